package com.zenrerio.adverts.models;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;

import com.zenrerio.adverts.customview.CurrencyEditText;

/**
 * Switches an input between its error look and its normal look: background, text colour and hint
 * colour. The resources are given once, when the helper is built.
 */
public class EditTextError {

    private final Context mContext;
    @DrawableRes private final int mErrorBackground;
    @ColorRes private final int mErrorTextColor;
    @ColorRes private final int mErrorHintColor;
    @DrawableRes private final int mNormalBackground;
    @ColorRes private final int mNormalTextColor;
    @ColorRes private final int mNormalHintColor;

    public EditTextError(Context context, @DrawableRes int errorBackground, @ColorRes int errorTextColor,
                         @ColorRes int errorHintColor, @DrawableRes int normalBackground,
                         @ColorRes int normalTextColor, @ColorRes int normalHintColor) {
        mContext = context;
        mErrorBackground = errorBackground;
        mErrorTextColor = errorTextColor;
        mErrorHintColor = errorHintColor;
        mNormalBackground = normalBackground;
        mNormalTextColor = normalTextColor;
        mNormalHintColor = normalHintColor;
    }

    public void setErrorStyle(EditText editText) {
        apply(editText, mErrorBackground, mErrorTextColor, mErrorHintColor);
    }

    public void setErrorStyle(CurrencyEditText currencyEditText) {
        setErrorStyle(currencyEditText.getEditText());
    }

    /**
     * Back to the normal background, text and hint colours.
     */
    public void setNormalStateStyle(EditText editText) {
        apply(editText, mNormalBackground, mNormalTextColor, mNormalHintColor);
    }

    public void setNormalStateStyle(CurrencyEditText currencyEditText) {
        setNormalStateStyle(currencyEditText.getEditText());
    }

    /**
     * Back to the normal background and text colour as the user types; the hint, hidden while
     * there is text, keeps its colour.
     */
    public void setNormalStyle(EditText editText) {
        editText.setBackgroundResource(mNormalBackground);
        editText.setTextColor(ContextCompat.getColor(mContext, mNormalTextColor));
    }

    public void setNormalStyle(CurrencyEditText currencyEditText) {
        setNormalStyle(currencyEditText.getEditText());
    }

    private void apply(EditText editText, int background, int textColor, int hintColor) {
        editText.setBackgroundResource(background);
        editText.setTextColor(ContextCompat.getColor(mContext, textColor));
        editText.setHintTextColor(ContextCompat.getColor(mContext, hintColor));
    }
}
