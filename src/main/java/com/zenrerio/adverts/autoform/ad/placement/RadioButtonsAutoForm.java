/*
 * Builds one checkable row per option and stores the chosen option's key under the form key. Each
 * row carries its Option as its tag, which is read back for key matching and for getValue. When a
 * row becomes checked, a listener unchecks every other row, and a click only ever checks a row, so
 * a selection can move but cannot be cleared by tapping. The temporary save and restore use the
 * row's index rather than its key.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.autoform.ad.placement.options.RadioButtonsFormOption;
import com.zenrerio.adverts.customview.CheckableListItem;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonsAutoForm extends BaseAutoForm {

    private RadioButtonsFormOption mFormOption;
    private List<CheckableListItem> mRadioButtons;

    public RadioButtonsAutoForm(RadioButtonsFormOption formOption, ViewGroup parent) {
        super(parent);
        mFormOption = formOption;
        mRadioButtons = new ArrayList<>();
        // One LayoutParams instance is shared by every row.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (Option option : formOption.getOptions()) {
            CheckableListItem radioButton = new CheckableListItem(parent.getContext());
            radioButton.setLayoutParams(layoutParams);
            radioButton.showCheck(true);
            radioButton.setTitle(option.mLabel);
            radioButton.setTag(option);

            // The default is compared with each option key without regard to case, so a default of
            // "yes" checks an option keyed "YES"; with no default, equalsIgnoreCase(null) is false
            // and no row starts checked.
            String deafaultValue = null;
            if (formOption.getDefaultValue() != null &&
                    formOption.getDefaultValue() instanceof String) {
                deafaultValue = formOption.getDefaultValue();
            }

            if (option.mKey.equalsIgnoreCase(deafaultValue)) {
                radioButton.setChecked(true);
            }

            mRadioButtons.add(radioButton);
        }

        // Listeners are attached only after the default checks are made, so those initial checks
        // do not trigger the unchecking of other rows.
        for (CheckableListItem radioButton : mRadioButtons) {
            radioButton.addOnCheckedChangeListener((checkedComponent, isChecked) -> {
                if (isChecked) processRadioButtonClick((CheckableListItem) checkedComponent);
            });

            // Clicking an already checked row does nothing; clicking an unchecked one checks it,
            // and the listener above then unchecks the rest.
            radioButton.setOnClickListener(v -> {
                if (!radioButton.isChecked())
                    radioButton.toggle();
            });

            mParent.addView(radioButton);
            addSeparator();
        }

        updateValue();
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void updateValue() {
        // The stored key is matched without regard to case, and only the first match is checked; a
        // null key keeps the current selection.
        String key = (String) mIFormInterface.getValue(mFormOption.key());
        if (key != null) {
            for (CheckableListItem radioButton : mRadioButtons) {
                if (((Option) radioButton.getTag()).mKey.equalsIgnoreCase(key)) {
                    radioButton.setChecked(true);
                    break;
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
        // Returns the key of the first checked row, or null when none is checked.
        for (CheckableListItem radioButton : mRadioButtons) {
            if (radioButton.isChecked()) {
                return ((Option) radioButton.getTag()).mKey;
            }
        }
        return null;
    }

    @Override
    public int validateData(PlaceAdvertForm form) {
        return 1;
    }

    @Override
    public void commitDataToForm() {
        mIFormInterface.setValue(mFormOption.key(), getValue());
    }

    @Override
    public void focus() {
        if (!mRadioButtons.isEmpty())
            mRadioButtons.get(0).requestFocus();
    }

    @Override
    public void clearFocus() {
        // Let the parent clear the focus.
        mParent.clearFocus();
    }

    @Override
    protected void setErrorMode(boolean errorMode) {

    }

    @Override
    public void setTempFormValue() {
        // Stores the index of the first checked row; when none is checked, nothing is written.
        for (int i = 0; i < mRadioButtons.size(); i++) {
            if (mRadioButtons.get(i).isChecked()) {
                mIFormInterface.setTempFormValue(mFormOption.key(), i);
                break;
            }
        }
    }

    @Override
    public void restoreTempFormValue() {
        // The position is taken as an index into the rows as they were when saved; checking that
        // row lets the listener uncheck the others.
        Integer restoredPos = (Integer) mIFormInterface.getTempFormValue(mFormOption.key());

        if (restoredPos != null) {
            mRadioButtons.get(restoredPos).setChecked(true);
        }
    }

    /**
     * Runs only when a row becomes checked; setting the other rows to false does not call it
     * again, because the listener acts only on true.
     */
    private void processRadioButtonClick(CheckableListItem clickedRadioButton) {
        for (CheckableListItem radioButton : mRadioButtons) {
            if (radioButton != clickedRadioButton) {
                radioButton.setChecked(false);
            }
        }
    }
}
