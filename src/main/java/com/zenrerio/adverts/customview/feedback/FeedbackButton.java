/*
 * A button that reads an integer feedback type from its layout attributes, styles itself for some
 * types, and reports that type to a registered listener on each click. The constructor reads the
 * attribute and applies the styling, then makes the button its own click listener. setListener
 * must be called before the first click, or onClick throws UnsetListenerException.
 */
package com.zenrerio.adverts.customview.feedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.exceptions.UnsetListenerException;

public class FeedbackButton extends AppCompatButton
        implements View.OnClickListener {
    /**
     * Receives the type read from the layout attribute, unchanged, on every click.
     */
    public interface FeedbackButtonListener {
        void feedbackButtonSelected(int feedbackType);
    }
    private int mFeedbackType;
    private FeedbackButtonListener mListener;

    public FeedbackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array;

        // The attribute is read here, before setStateLists uses it, and the array is recycled
        // afterwards because TypedArray instances are pooled.
        array = context.obtainStyledAttributes(attrs, R.styleable.FeedbackButton, 0, 0);

        // The type is 0 when the attribute is absent.
        mFeedbackType = array.getInt(R.styleable.FeedbackButton_feedbackButtonType, 0);
        setStateLists();
        array.recycle();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            throw new UnsetListenerException(FeedbackButtonListener.class.getSimpleName(),
                                             getClass().getSimpleName());
        }
        mListener.feedbackButtonSelected(mFeedbackType);
    }

    public void setListener(FeedbackButtonListener listener) {
        mListener = listener;
    }

    /**
     * Type 1 gets the negative styles and type 3 the positive ones; any other value, including the
     * default 0, keeps the background and text colour from the layout.
     */
    private void setStateLists() {
        switch (mFeedbackType) {
            case 1:
                setBackgroundResource(R.drawable.statelist_feedback_button_negative);
                setTextColor(getResources().getColorStateList(R.color.statelist_feedback_negative_text));
                break;
            case 3:
                setBackgroundResource(R.drawable.statelist_feedback_button_positive);
                setTextColor(getResources()
                                     .getColorStateList(R.color.statelist_feedback_positive_text));
        }
    }
}
