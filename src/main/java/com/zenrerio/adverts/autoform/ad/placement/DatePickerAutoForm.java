/*
 * Shows one date field of the ad placement form as a tappable row that opens a dialog with a
 * DatePicker, and turns the chosen day into a stored string. The public constructor builds the
 * row, loads any stored value through updateValue, then builds the dialog with setUpDatePicker,
 * which reads the mSet flag and date fields that updateValue left. mYear, mMonth and mDay are
 * shared by the picker listener, the Set button and the value getters, while mSet marks whether a
 * date has been fixed. getValue, validateData and commitDataToForm read that state, and
 * setTempFormValue and restoreTempFormValue carry it across a temporary save.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.DatePickerFormOption;
import com.zenrerio.adverts.customview.AdPlacementRowItem;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DatePickerAutoForm extends BaseAutoForm {

    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    TimeUtils mTimeUtils;

    protected DatePicker mDatePicker;
    protected int mYear;
    /**
     * Zero-based like Calendar and DatePicker; it is raised by one only when a date string is
     * built.
     */
    protected int mMonth;
    protected int mDay;
    /**
     * True once a date is confirmed by the Set button, loaded by updateValue or restored; while
     * false, getValue and getFormattedDate return null.
     */
    protected boolean mSet = false;
    protected Dialog mDialog;
    /**
     * Keeps the fields in step with every change in the picker and clears the row's error, but
     * does not set mSet, so scrolling alone never commits a date.
     */
    protected DatePicker.OnDateChangedListener mDateChangeListener = new DatePicker.OnDateChangedListener() {
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            mDateRow.setErrorState(false);
        }
    };

    protected AdPlacementRowItem mDateRow;
    protected Context mContext;

    private DatePickerFormOption mFormOption;

    /**
     * Inflates the row into parent and adds a separator below it; it does not touch the form
     * option or the dialog.
     */
    protected DatePickerAutoForm(ViewGroup parent) {
        super(parent);

        mContext = mParent.getContext();
        mDateRow = (AdPlacementRowItem) LayoutInflater.from(mContext).inflate(R.layout.adplacement_autoform_multiselection, parent, false);
        mDateRow.setLabelStyle(1);
        mDateRow.setClickable(true);
        parent.addView(mDateRow);
        addSeparator();
    }

    public DatePickerAutoForm(DatePickerFormOption formOption, LinearLayout parent) {
        this(parent);

        mFormOption = formOption;

        // Must run before setUpDatePicker, which seeds the picker from the fields and mSet this
        // call fills in, and after mFormOption is set, because it reads getKey.
        updateValue();

        setUpDatePicker();
        mDateRow.setText(formOption.label());
        mDateRow.setTag(formOption.key());
        // mDialog was built by setUpDatePicker just above, so the listener can show it without a
        // null check.
        mDateRow.setOnClickListener(view -> mDialog.show());
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void updateValue() {

        // When no form interface is set, the fields and the row text are left untouched.
        if(mIFormInterface != null) {
            String value =  (String)mIFormInterface.getValue(getKey());

            // No stored value: the fields default to today but mSet stays false, so the row shows
            // no text and getValue still returns null.
            if(value == null) {
                setDateValuesFromCurrentTime();
                mDateRow.setRightText(null);
            }
            else {
                //Stored values use the ISO-8601 UTC format.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

                Date date = null;

                // A string that fails to parse leaves the fields, mSet and the row text as they
                // were; the exception is only printed.
                try {
                    date = format.parse(value);
                    setDateValuesFromGivenTime(date);
                    mSet = true;
                    mDateRow.setRightText(getFormattedDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    @Override
    protected String getValue() {
        if(!mSet)
            return null;

        // Builds a local "yyyy-MM-dd 10:00:00" string, always at ten o'clock, and hands it to
        // mTimeUtils.getFormattedUTCDate; the month goes from zero-based to one-based and both
        // parts are padded, so mMonth 2 and mDay 7 give "-03-07".
        return mTimeUtils.getFormattedUTCDate(mYear + "-" + TextUtils.formatNumberToTwoDigits((mMonth+1)) + "-" + TextUtils.formatNumberToTwoDigits(mDay) + " " + "10:00:00");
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

        setErrorMode((ret != 1));

        return ret;
    }

    @Override
    public void commitDataToForm() {
        // Passes null when mSet is false.
        mIFormInterface.setValue(mFormOption.key(), getValue());
    }

    @Override
    public void setTempFormValue() {
        // Entries are saved under the key plus "Year", "Month" and "Day" only when a date is set;
        // restoreTempFormValue uses the "Year" entry to tell whether the other two exist.
        if(mSet){
            mIFormInterface.setTempFormValue(mFormOption.key() + "Year", mYear);
            mIFormInterface.setTempFormValue(mFormOption.key()+ "Month", mMonth);
            mIFormInterface.setTempFormValue(mFormOption.key() + "Day", mDay);
        }
    }

    @Override
    public void restoreTempFormValue() {
        Integer year = (Integer) mIFormInterface.getTempFormValue(mFormOption.key() + "Year");
        if(year != null){

            mSet = true;
            mYear = year;
            // Month and Day are unboxed without a null check, so they must have been saved
            // together with Year.
            mMonth = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Month");
            mDay = (int)mIFormInterface.getTempFormValue(mFormOption.key() + "Day");

            // Needs mDatePicker, which setUpDatePicker creates during construction.
            mDatePicker.updateDate(mYear, mMonth, mDay);

            mDateRow.setRightText(getFormattedDate());
        }
    }

    /**
     * Any earlier dialog is dismissed and replaced, so the row always opens the newest dialog and
     * its picker.
     */
    protected void setUpDatePicker() {

        if(mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(R.layout.date_picker);
        mDialog.setCancelable(true);

        TextView title = mDialog.findViewById(com.zenrerio.adverts.cars.R.id.text_title);
        TextView errorText = mDialog.findViewById(com.zenrerio.adverts.cars.R.id.text_error_message);
        Button setDateButton = mDialog.findViewById(R.id.button_set_date);
        mDatePicker = (DatePicker)mDialog.findViewById(R.id.date_picker);

        title.setText(mFormOption.placeholder());

        setDateButton.setOnClickListener(view -> {

            // Ticket adverts may not pick a past day: the chosen day is taken at 23:59:59 and must
            // be after now, so at noon today still passes while yesterday fails.
            if(mAdvertsCache.getPlaceAdvertForm().isTicketAd()) {

                Calendar currentDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(mYear, mMonth, mDay, 23, 59, 59);

                if(selectedDate.after(currentDate)) {
                    mSet = true;
                    mDateRow.setRightText(getFormattedDate());
                    errorText.setVisibility(View.GONE);
                    mDialog.dismiss();
                }else{
                    // The dialog stays open with the error message shown and the row text cleared;
                    // mSet is not changed here.
                    mDateRow.setRightText("");
                    errorText.setVisibility(View.VISIBLE);
                }

            }else{
                mSet = true;
                mDateRow.setRightText(getFormattedDate());
                mDialog.dismiss();
            }
        });


        // Without a confirmed date the picker opens on today; otherwise it opens on the loaded or
        // chosen date.
        if(!mSet)
            setDateValuesFromCurrentTime();

        mDatePicker.init(mYear, mMonth, mDay, mDateChangeListener);
    }

    protected void setDateValuesFromCurrentTime() {
        Calendar calendar = Calendar.getInstance(); //set calendar to current time
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    protected void setDateValuesFromGivenTime(Date date){
        // Calendar.getInstance works in the device's default time zone, so the parts are read in
        // local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    protected String getFormattedDate() {

        if(!mSet)
            return null;

        // Same ten o'clock string as getValue, but formatted with FORMAT_DATE for the row's
        // display text.
        return mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, mYear + "-" + TextUtils.formatNumberToTwoDigits(mMonth+1) + "-" + TextUtils.formatNumberToTwoDigits(mDay) + " " + "10:00:00");
    }
}
