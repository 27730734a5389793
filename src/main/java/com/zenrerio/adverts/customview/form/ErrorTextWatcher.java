package com.zenrerio.adverts.customview.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Registered on a field while it shows an error: the first character typed into the empty field
 * tells the listener to clear the error.
 */
public class ErrorTextWatcher implements TextWatcher {

    public interface ErrorTextWatcherListener {
        void setEditTextError(boolean error);
    }

    private EditText mEditText;
    private ErrorTextWatcherListener mListener;

    public ErrorTextWatcher(EditText editText, ErrorTextWatcherListener listener) {
        mEditText = editText;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start == 0 && count == 0 && after == 1) {
            mListener.setEditTextError(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public EditText getEditText() {
        return mEditText;
    }
}
