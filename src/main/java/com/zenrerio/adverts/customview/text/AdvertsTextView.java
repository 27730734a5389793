/*
 * Adds an XML-driven selectable-text switch to a plain text view. On versions below Lollipop it
 * also parks the text and movement method in fields while the view is off the window.
 * onDetachedFromWindow copies both out and blanks the view before calling super.
 * onAttachedToWindow puts them back after super, and it reapplies selectability on every attach
 * rather than once in the constructor.
 */
package com.zenrerio.adverts.customview.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrerio.adverts.R;

/**
 * Text view whose selectability comes from the selectableText attribute, defaulting to false.
 */
public class AdvertsTextView extends TextView {
    // Below Lollipop the text and movement method are moved out when the view is detached
    // and put back when it is attached again.

    private boolean mSelectableText;

    /**
     * Saved on detach and read on attach; it stays null until the first pre-Lollipop detach.
     */
    private MovementMethod mDetachedMovementMethod;
    /**
     * Held as a plain String, so spans on the original text are not restored.
     */
    private String mDetachedText;

    public AdvertsTextView(final Context context) {
        this(context, null);
    }

    public AdvertsTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertsTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The style arguments are 0, so the defStyleAttr passed to this constructor has no effect
        // on this attribute.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvertsTextView, 0, 0);
        mSelectableText = a.getBoolean(R.styleable.AdvertsTextView_selectableText, false);
        a.recycle();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        setTextIsSelectable(mSelectableText);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            if (mDetachedMovementMethod != null) {
                setMovementMethod(mDetachedMovementMethod);
            }

            // Saved text is written back only if the view is still empty, so text set while
            // detached is kept.
            if (mDetachedText != null && getText().length() == 0) {
                setText(mDetachedText);
            }
        }
    }

    @Override protected void onDetachedFromWindow() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getViewTreeObserver().removeOnPreDrawListener(this);

            // Both are captured before clearing and before super, while the view still holds its
            // own state.
            mDetachedMovementMethod = getMovementMethod();
            mDetachedText = getText().toString();

            setMovementMethod(null);
            setText("");
        }

        super.onDetachedFromWindow();
    }
}
