/*
 * Shows two feedback tallies side by side, each as a number and a progress bar whose maximum is
 * the combined total. The constructors inflate an inner layout into this horizontal row and keep
 * its two labels and two bars. Callers then push counts through the two setters, and each setter
 * touches only its own half.
 */
package com.zenrerio.adverts.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrerio.adverts.R;

public class FeedbackAdView extends LinearLayout {
    private TextView mPositiveFeedback;
    private TextView mNegativeFeedback;
    private ProgressBar mPositveFeedbackGraph;
    private ProgressBar mNegativeFeedbackGraph;

    public FeedbackAdView(Context context) {
        super(context);
        init(context);
    }

    public FeedbackAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with attachToRoot true returns this view, so the lookups below search the inflated
     * children; both setters rely on these four fields being non-null.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.feedback_ad_view_inner,this,true);
        mPositiveFeedback = (TextView)rootView.findViewById(R.id.positiveFeedback);
        mNegativeFeedback = (TextView)rootView.findViewById(R.id.negativeFeedback);
        mPositveFeedbackGraph = (ProgressBar) rootView.findViewById(R.id.positiveFeedbackGraph);
        mNegativeFeedbackGraph = (ProgressBar) rootView.findViewById(R.id.negativeFeedbackGraph);
    }

    public void setPositiveFeedback(int positive, int positivePlusNegative) {
        mPositiveFeedback.setText(String.valueOf(positive));
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max, so a count above the previous max would otherwise be cut short. Example: 3 of 4
        // fills three quarters of the bar.
        mPositveFeedbackGraph.setMax(positivePlusNegative);
        mPositveFeedbackGraph.setProgress(positive);
    }

    public void setNegativeFeedback(int negative, int positivePlusNegative) {
        mNegativeFeedback.setText(String.valueOf(negative));
        mNegativeFeedbackGraph.setMax(positivePlusNegative);
        mNegativeFeedbackGraph.setProgress(negative);
    }
}
