/*
 * Shows one labelled numeric text field inside a parent layout and moves its value between that
 * field and a shared form interface. The constructor inflates the layout, sets the label and a
 * capitalised hint, attaches the view, sets number-only input, loads any stored value and adds a
 * separator. Validation parses the trimmed text as an int and shows error styling when parsing
 * fails; a text watcher clears that styling once any text is typed. Committing writes the parsed
 * Integer under the option's key, while the temporary save and restore pass the raw text string
 * instead.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TextUtils;

public class NumericFieldAutoForm extends BaseAutoForm {
    protected NumericFormOption mFormOption;
    /**
     * Installed only while the field is in error mode; the first edit that leaves non-empty text
     * switches back to normal styling, which also detaches this watcher.
     */
    private TextWatcher mErrorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = mEditText.getText().toString();
            if (str.length() > 0) {
                setEditTextError(false);
            }
        }
    };
    private EditText mEditText;
    private EditTextError mErrorHelper;

    public NumericFieldAutoForm(NumericFormOption formOption, ViewGroup parent) {
        super(parent);
        mFormOption = formOption;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_label_field, parent, false);
        // The label id comes from a different R class than the layout and the edit text; if the
        // lookup returns null, the label text is skipped.
        TextView label = (TextView) view.findViewById(com.zenrerio.adverts.cars.R.id.label);
        mEditText = (EditText) view.findViewById(R.id.edittext);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (label != null) {
            label.setText(mFormOption.label());
        }

        if (StringUtils.isNotNull(mFormOption.placeholder())) {
            mEditText.setHint(TextUtils.capitalizeFirstLetter(mFormOption.placeholder(), true));
        }

        mParent.addView(view);

        mErrorHelper =  new EditTextError(parent.getContext(),
                R.drawable.error_background_red,
                R.color.edittext_error_colour,
                R.color.secondary_error_text_color,
                R.drawable.background_white,
                R.color.autoform_text_color,
                R.color.autoform_edittext_hint);

        setInputType();
        updateValue();
        addSeparator();
    }

    @Override
    protected void inject() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void updateValue() {
        // Without a form interface, or with no stored value, the field keeps its current text; a
        // stored Integer 42 appears as "42".
        if (mIFormInterface != null) {
            Object data = mIFormInterface.getValue(getKey());
            if (data != null) {
                mEditText.setText(data.toString());
            }
        }
    }

    @Override
    public String getKey() {
        return mFormOption.key();
    }

    @NonNull
    @Override
    protected Integer getValue() throws NumberFormatException {
        String str = mEditText.getText().toString();
        if (str.length() > 0) {
            str = str.trim();
        }
        return Integer.parseInt(str);
    }

    @Override
    protected void setErrorMode(boolean errorMode) {
        setEditTextError(errorMode);
    }

    @Override
    public void focus() {
        mEditText.requestFocus();
    }

    @Override
    public void clearFocus() {
        mEditText.clearFocus();
    }

    @Override
    public int validateData(PlaceAdvertForm form) {
        // 1 means valid and -1 invalid. Optional fields are never parsed, so they pass even with
        // non-numeric text, while required ones fail on empty or unparsable input.
        int errCode = 1;
        try {
            if (!mFormOption.isOptional()) {
                getValue();
            }
        } catch (NumberFormatException e) {
            errCode = -1;
        } catch (NullPointerException e) {
            errCode = -1;
        }
        setErrorMode(errCode != 1);
        return errCode;
    }

    @Override
    public void commitDataToForm() {
        // On unparsable input nothing is written, so the form keeps whatever value it already held
        // for this key.
        try {
            mIFormInterface.setValue(mFormOption.key(), getValue());
        } catch (NumberFormatException e) {
            // Non-numeric input is not committed.
        }
    }

    @Override
    public void setTempFormValue() {
        // Stores the raw text, not the parsed number, so partial or invalid input comes back
        // unchanged after a save and restore.
        mIFormInterface.setTempFormValue(mFormOption.key(), mEditText.getText().toString());
    }

    @Override
    public void restoreTempFormValue() {
        // The cast expects the String that setTempFormValue wrote; a null leaves the current text
        // untouched.
        String tempValue = (String) mIFormInterface.getTempFormValue(mFormOption.key());

        if (tempValue != null) {
            mEditText.setText(tempValue);
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    private void setInputType() {
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void setEditTextError(boolean errorMode) {
        // Removing the watcher before adding it keeps it registered at most once, however often
        // error mode is switched on.
        if (errorMode) {
            removeTextWatcher(mErrorWatcher);
            mErrorHelper.setErrorStyle(mEditText);
            addTextWatcher(mErrorWatcher);
        } else {
            removeTextWatcher(mErrorWatcher);
            mErrorHelper.setNormalStateStyle(mEditText);
        }
    }
}
