/*
 * A horizontal row that shows one feedback count, a positive or negative label, and a RoundedBar
 * filled to count out of max. It inflates feedback_overview into itself and binds the three views.
 * Values come either from XML attributes in the two-argument constructor or later from
 * setFeedbackGraph and setFeedbackType. Selection swaps the background.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;

public class FeedbackDetail extends LinearLayout {

    /**
     * Integer codes for the feedbackType attribute; getFeedbackType maps only these two values to
     * a type string.
     */
    public static final int POSITIVE_FEEDBACK = 0;
    public static final int NEGATIVE_FEEDBACK = 2;

    @BindView(R.id.feedback_count)
    protected TextView mFeedbackCount;
    @BindView(R.id.feedback_type)
    protected TextView mFeedbackType;
    @BindView(R.id.feedback_bar)
    protected RoundedBar mFeedbackBar;

    public FeedbackDetail(Context context) {
        super(context);

        init();

        // initialise item
        mFeedbackCount.setText("0");
        mFeedbackType.setText("");
    }

    public FeedbackDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The type defaults to positive, and count and max default to 0, when the attributes are
        // absent. The TypedArray is recycled before init, once all three values have been read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FeedbackDetail, 0, 0);

        int feedbackType = attributes.getInt(R.styleable.FeedbackDetail_feedbackType, POSITIVE_FEEDBACK);
        Integer feedbackCount = attributes.getInt(R.styleable.FeedbackDetail_feedbackCount, 0);
        Integer feedbackMax = attributes.getInt(R.styleable.FeedbackDetail_feedbackMax, 0);

        attributes.recycle();

        init();

        mFeedbackCount.setText(String.valueOf(feedbackCount));
        // Example: count 3, max 10 and type 2 show "3", the negative label and colours, and a bar
        // with total 10 and fill 3.
        setFeedbackType(getFeedbackType(feedbackType));
        mFeedbackBar.setTotalValue(feedbackMax);
        mFeedbackBar.setFillValue(feedbackCount);
    }

    protected void init() {
        setBackgroundResource(R.drawable.profile_detail_bg_statelist);

        setOrientation(LinearLayout.HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.feedback_overview, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void setFeedbackGraph(int val, int max) {
        mFeedbackCount.setText(String.valueOf(val));
        mFeedbackBar.setTotalValue(max);
        mFeedbackBar.setFillValue(val);
    }

    /**
     * Any string other than "positive" or "negative" leaves the label and bar unchanged, and a
     * null string throws NullPointerException from the switch. Colours are handed to the bar as
     * resource ids.
     */
    public void setFeedbackType(String type) {
        Resources res = getContext().getResources();
        switch (type) {
            case "positive":
                mFeedbackType.setText(res.getString(R.string.label_feedback_positive));
                mFeedbackBar.setBarColor(R.color.new_feedback_positive);
                mFeedbackBar.setBarPressedColor(R.color.new_feedback_positive_pressed);
                break;
            case "negative":
                mFeedbackType.setText(res.getString(R.string.label_feedback_negative));
                mFeedbackBar.setBarColor(R.color.new_feedback_negative);
                mFeedbackBar.setBarPressedColor(R.color.new_feedback_negative_pressed);
                break;
        }
    }

    /**
     * Returns an empty string for codes other than 0 and 2, and setFeedbackType then ignores it.
     */
    protected String getFeedbackType(int feedbackType) {
        String type = "";
        switch (feedbackType) {
            case POSITIVE_FEEDBACK:
                type = "positive";
                break;
            case NEGATIVE_FEEDBACK:
                type = "negative";
                break;
        }
        return type;
    }

    /**
     * A selected row gets a fixed selected drawable; deselecting restores the state-list
     * background that init sets.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        int resId = selected
            ? R.drawable.profile_detail_selected
            : R.drawable.profile_detail_bg_statelist;
        setBackgroundResource(resId);
    }

}
