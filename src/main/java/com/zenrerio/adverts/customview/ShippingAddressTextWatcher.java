/*
 * Puts an EditText back into its normal style through EditTextError when a single character is
 * typed at the start of the text; the other two callbacks do nothing.
 */
package com.zenrerio.adverts.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenrerio.adverts.models.EditTextError;

public class ShippingAddressTextWatcher implements TextWatcher {

  private EditText mEditText;
  private EditTextError mEditTextError;

  public ShippingAddressTextWatcher(EditText editText, EditTextError editTextError) {
    mEditText = editText;
    mEditTextError = editTextError;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Matches one character inserted at position 0 that replaces nothing, for example the first
    // key typed into an empty field; pasting two characters at once does not match.
    if (start == 0 && count == 0 && after == 1) {
      mEditTextError.setNormalStyle(mEditText);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
