/*
 * Builds a labelled text input from a layout and styles it from XML attributes: hint, label text,
 * colors, background and whether it is a password field. For password fields, a show/hide button
 * appears only while the field has text, and clicking it flips between hidden and visible password
 * input types. Text and focus changes are exposed as RxJava observables created once in the
 * constructor. The remaining setters pass straight through to the inner field or label.
 */
package com.zenrerio.adverts.customview.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import rx.Observable;

/**
 * Edit text with a label above it and, for password fields, a show/hide button.
 */
public class TopHintEditText extends RelativeLayout {

    @BindView(R.id.input_field)
    EditText mInputField;

    @BindView(R.id.text_top_hint)
    TextView mTopHintText;

    @BindView(R.id.button_show_hide)
    Button mShowHideButton;

    /**
     * The getters return these same instances, both created from mInputField.
     */
    private Observable<TextViewTextChangeEvent> mTextChangeObservable;
    private Observable<Boolean> mFocusChangeObservable;

    /**
     * Set only from XML; it decides whether text changes toggle the show/hide button.
     */
    private boolean mIsPasswordField;

    public TopHintEditText(final Context context) {
        this(context, null);
    }

    public TopHintEditText(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopHintEditText(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View view = LayoutInflater.from(context).inflate(R.layout.top_hint_edit_text, this, true);
        // Must run before the attributes are applied, since those calls write to the bound views.
        ButterKnife.bind(this, view);

        // Passing defStyleAttr lets a theme-level style supply defaults for these attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopHintEditText, defStyleAttr, 0);

        if (a != null) {
            context.getResources();
            mIsPasswordField = a.getBoolean(R.styleable.TopHintEditText_isPasswordField, false);
            final String hint = a.getString(R.styleable.TopHintEditText_hintText);
            final String topHint = a.getString(R.styleable.TopHintEditText_topHintText);
            // A missing color defaults to -1, which as an ARGB int is opaque white; the hint color
            // is also used for the label.
            final int hintColor = a.getColor(R.styleable.TopHintEditText_hintTextColor, -1);
            final int textColor = a.getColor(R.styleable.TopHintEditText_inputTextColor, -1);
            final Drawable background = a.getDrawable(R.styleable.TopHintEditText_inputBackground);

            mInputField.setHint(hint);
            mTopHintText.setText(topHint);
            mInputField.setHintTextColor(hintColor);
            mTopHintText.setTextColor(hintColor);
            mInputField.setTextColor(textColor);

            // setBackground replaces the padding with the drawable's own, so the field's earlier
            // padding is saved and put back.
            if (background != null) {
                final int paddingLeft = mInputField.getPaddingLeft();
                final int paddingTop = mInputField.getPaddingTop();
                final int paddingRight = mInputField.getPaddingRight();
                final int paddingBottom = mInputField.getPaddingBottom();

                mInputField.setBackground(background);
                mInputField.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }


            if (mIsPasswordField) {
                // A password input type switches the TextView to a monospace typeface, so the
                // default typeface is set back on the next line.
                mInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mInputField.setTypeface(Typeface.DEFAULT);
                // The right padding widens to the button's width, so typed text does not run under
                // the show/hide button.
                mInputField.setPadding(mInputField.getPaddingLeft(), mInputField.getPaddingTop(),
                    getResources().getDimensionPixelOffset(R.dimen.button_show_hide_width),
                    mInputField.getPaddingBottom());
            }

            a.recycle();
        }

        mTextChangeObservable = RxTextView.textChangeEvents(mInputField);
        mFocusChangeObservable = RxView.focusChanges(mInputField);

        // Non-password fields ignore these events. Password fields show the button while the text
        // length is above 0 and hide it at 0, so deleting the last character hides it.
        mTextChangeObservable.subscribe(textChangeEvent -> {
            if (textChangeEvent.text().length() > 0) {
                if (mIsPasswordField) {
                    mShowHideButton.setVisibility(VISIBLE);
                }
            } else {
                if (mIsPasswordField) {
                    mShowHideButton.setVisibility(GONE);
                }
            }
        });
    }

    @OnClick(R.id.button_show_hide)
    public void toggleShowHidePassword() {
        // Only an exact match of the hidden-password type flips to visible; any other type,
        // including one set through setInputType, switches to hidden.
        if (mInputField.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            mInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mInputField.setTypeface(Typeface.DEFAULT);
            mInputField.setSelection(mInputField.getText().length());
            // The button label names the action the next click will perform.
            mShowHideButton.setText(getResources().getString(R.string.button_hide));
        } else {
            mInputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mInputField.setTypeface(Typeface.DEFAULT);
            mInputField.setSelection(mInputField.getText().length());
            mShowHideButton.setText(getResources().getString(R.string.button_show));
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mInputField.setOnEditorActionListener(listener);
    }

    /**
     * Replaces the whole input type; a later toggle compares against the exact hidden-password
     * value.
     */
    public void setInputType(int inputType) {
        mInputField.setInputType(inputType);
    }

    public void setInputTypeface(Typeface typeface) {
        mInputField.setTypeface(typeface);
    }

    public void setInputFieldText(@Nullable String text) {
        mInputField.setText(text);
    }

    public void setTopHintText(String hint) {
        mTopHintText.setText(hint);
    }

    public void setTopHintTextColor(@ColorInt int color) {
        mTopHintText.setTextColor(color);
    }

    /**
     * INVISIBLE keeps the label's space, so the field does not shift when the label hides.
     */
    public void showTopHint(boolean show) {
        if (show) {
            mTopHintText.setVisibility(VISIBLE);
        } else {
            mTopHintText.setVisibility(INVISIBLE);
        }
    }

    public String getText() {
        return mInputField.getText().toString();
    }

    public Observable<TextViewTextChangeEvent> getTextChanges() {
        return mTextChangeObservable;
    }

    public Observable<Boolean> getFocusChanges() {
        return mFocusChangeObservable;
    }
}
