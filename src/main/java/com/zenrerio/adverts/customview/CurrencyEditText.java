/*
 * Puts a label, a euro sign and an amount field from one inflated layout into a vertical
 * LinearLayout. Text, hint, selection and watcher calls are handed straight to the inner EditText,
 * so callers can use the whole widget like a single field.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrerio.adverts.R;

/**
 * A price input: a label above a euro sign and the amount field. The label is shown only on
 * request (showLabel); text, selection, hint and watchers go to the inner field.
 */
public class CurrencyEditText extends LinearLayout {

    private TextView mLabel;
    private TextView mEuroSymbol;
    private EditText mEditText;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    /**
     * With attachToRoot true, the layout's views become children of this view. The three
     * findViewById lookups therefore work only after the inflate call, and they find nothing if
     * the layout lacks those ids.
     */
    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_currency_edit_text, this, true);
        mLabel = (TextView) findViewById(R.id.text_currency_label);
        mEuroSymbol = (TextView) findViewById(R.id.text_euro_symbol);
        mEditText = (EditText) findViewById(R.id.edit_currency);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel.setText(label);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden label takes no space and the euro sign and field
     * move up into its place.
     */
    public void showLabel(boolean show) {
        mLabel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHint(@StringRes int hint) {
        mEditText.setHint(hint);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setSelection(int index) {
        mEditText.setSelection(index);
    }

    /**
     * Watchers go on the inner EditText, so they see only the amount text. Removal has to pass the
     * same watcher instance that was added.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    public TextView getEuroSymbol() {
        return mEuroSymbol;
    }
}
