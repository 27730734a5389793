/*
 * Extends the date field with an hour and minute: its dialog holds a DatePicker and a TimePicker
 * in a ViewSwitcher, and only the time page's button confirms the choice. The constructor uses the
 * parent's protected constructor to build the row, then stores its own form option, loads any
 * stored value and builds the dialog, in the order the parent needs. The inherited updateValue
 * reaches the overridden getKey, setDateValuesFromGivenTime and getFormattedDate, so loading also
 * fills hours and minutes. mHours and mMinutes join the inherited date fields in the value string,
 * the row text and the temporary save.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ViewSwitcher;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.DateTimePickerFormOption;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class DateTimePickerAutoForm extends DatePickerAutoForm {

    /**
     * Declares its own field, hiding the parent's; getFormattedDate and getValue in this class
     * read this one.
     */
    @Inject
    TimeUtils mTimeUtils;

    private int mHours;
    private int mMinutes;
    private ViewSwitcher mViewSwitcher;
    private TimePicker mTimePicker;

    /**
     * Child indexes of the ViewSwitcher: 0 is the date page and 1 the time page.
     */
    private static final int FLIP_TO_DATEPICKER = 0;
    private static final int FLIP_TO_TIMEPICKER = 1;

    /**
     * Hides the parent's private option; getKey is overridden so inherited code such as
     * updateValue reads this one.
     */
    private DateTimePickerFormOption mFormOption;

    public DateTimePickerAutoForm(DateTimePickerFormOption formOption, ViewGroup parent) {
        super(parent);

        mFormOption = formOption;
        // mFormOption must be set first because updateValue calls getKey, and setUpDatePicker then
        // needs the fields and mSet that updateValue leaves.
        updateValue();

        setUpDatePicker();

        mDateRow.setText(mFormOption.label());
        mDateRow.setTag(formOption.key());

        mDateRow.setOnClickListener(view -> {
            mDialog.show();
            // Each opening starts on the date page, even if the dialog was last closed on the time
            // page.
            mViewSwitcher.setDisplayedChild(FLIP_TO_DATEPICKER);
        });
    }

    public String getKey() {
        return mFormOption.key();
    }

    protected String getFormattedDate(){

        if(!mSet)
            return null;

        return mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE_TIME,mYear + "-" + TextUtils.formatNumberToTwoDigits((mMonth+1)) +
                "-" + mDay + " " + TextUtils.formatNumberToTwoDigits(mHours) + ":" +
                TextUtils.formatNumberToTwoDigits(mMinutes) + ":00");
    }

    @Override
    protected String getValue() {

        if(!mSet)
            return null;

        // Same pattern as the parent but with the chosen hour and minute and zero seconds, so
        // mHours 9 and mMinutes 5 end in " 09:05:00".
        return mTimeUtils.getFormattedUTCDate(mYear + "-" + TextUtils.formatNumberToTwoDigits((mMonth+1)) +
                "-" + mDay + " " + TextUtils.formatNumberToTwoDigits(mHours) + ":" +
                TextUtils.formatNumberToTwoDigits(mMinutes) + ":00");
    }

    @Override
    protected void setErrorMode(boolean shouldPlayMode) {
        mDateRow.setErrorState(shouldPlayMode);
    }

    @Override
    public void focus() {
        mDateRow.setFocusableInTouchMode(true);
        mDateRow.requestFocus();
        mDateRow.setFocusableInTouchMode(false);
    }

    @Override
    public void clearFocus() {
        mDateRow.clearFocus();
    }

    @Override
    public int validateData(PlaceAdvertForm placeAdvertForm) {
        int ret = 1;

        String formValue = getValue();

        if(!mFormOption.isOptional() && formValue == null )
            ret = -1;

        // Unlike the parent, validation also writes the value into the form, including null when
        // no time was confirmed.
        mIFormInterface.setValue(mFormOption.key(), formValue);

        setErrorMode((ret != 1));

        return ret;
    }

    protected void setUpDatePicker() {

        if(mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(R.layout.date_time_picker);
        mDialog.setCancelable(true);

        mViewSwitcher = mDialog.findViewById(R.id.flipper);

        TextView title = mDialog.findViewById(R.id.title);
        title.setText(mFormOption.placeholder());

        mDatePicker = mDialog.findViewById(R.id.datePicker);
        mTimePicker = mDialog.findViewById(R.id.timePicker);

        Button setDateButton = mDialog.findViewById(R.id.setDate);
        Button setTimeButton = mDialog.findViewById(R.id.setTime);

        mTimePicker.setIs24HourView(true);

        // Set Date only flips to the time page; the date parts are already in the fields through
        // the change listener.
        setDateButton.setOnClickListener(view -> mViewSwitcher.setDisplayedChild(FLIP_TO_TIMEPICKER));

        setTimeButton.setOnClickListener(view -> {
            // The only place this dialog turns mSet on; hours and minutes are read from the picker
            // here rather than through a listener.
            mSet = true;
            mHours = mTimePicker.getCurrentHour();
            mMinutes = mTimePicker.getCurrentMinute();

            mDateRow.setRightText(getFormattedDate());

            mDialog.dismiss();
        });

        // An unset field opens the date picker on today; the time picker keeps its own default
        // unless a time was set.
        Calendar calendar = Calendar.getInstance();
        if (mSet) {
            mDatePicker.init(mYear, mMonth, mDay, mDateChangeListener);
        }else{

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            mDatePicker.init(year, month, day, mDateChangeListener);
        }

        if(mSet){
            mTimePicker.setCurrentHour(mHours);
            mTimePicker.setCurrentMinute(mMinutes);
        }
    }

    @Override
    protected void setDateValuesFromCurrentTime() {
        Calendar calendar = Calendar.getInstance(); //set calendar to current time
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Also takes the current hour and minute, which the inherited updateValue relies on when
        // no value is stored.
        mHours = calendar.get(Calendar.HOUR_OF_DAY);
        mMinutes = calendar.get(Calendar.MINUTE);
    }

    @Override
    protected void setDateValuesFromGivenTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHours = calendar.get(Calendar.HOUR_OF_DAY);
        mMinutes = calendar.get(Calendar.MINUTE);
    }

    @Override
    public void setTempFormValue() {
        super.setTempFormValue();

        if(mSet){
            // Hour and Minute are stored beside the three date entries, under the key plus "Hour"
            // and "Minute".
            mIFormInterface.setTempFormValue(mFormOption.key()+ "Hour", mHours);
            mIFormInterface.setTempFormValue(mFormOption.key() + "Minute", mMinutes);
        }
    }

    @Override
    public void restoreTempFormValue() {

        // Year decides, as in the parent; the other four entries are unboxed without a check, so
        // all five must have been saved together.
        if((Integer)mIFormInterface.getTempFormValue(mFormOption.key() + "Year") != null){

            mSet = true;
            mYear = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Year");
            mMonth = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Month");
            mDay = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Day");
            mHours = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Hour");
            mMinutes = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Minute");

            // Needs both pickers, which setUpDatePicker creates during construction.
            mDatePicker.updateDate(mYear, mMonth, mDay);

            mTimePicker.setCurrentHour(mHours);
            mTimePicker.setCurrentMinute(mMinutes);

            mDateRow.setRightText(getFormattedDate());
        }
    }
}
