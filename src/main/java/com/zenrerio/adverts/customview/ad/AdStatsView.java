/*
 * A vertical LinearLayout that inflates its own stats layout and shows an ad's title, view count,
 * lead count and expiry text. All three constructors chain to the three-argument one. That
 * constructor injects dependencies from the app component and then inflates and binds the child
 * views, so the display methods work as soon as construction returns. The view count animates from
 * a start value to an end value over 500 ms with deceleration; the other values are set directly
 * as text.
 */
package com.zenrerio.adverts.customview.ad;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;

import javax.inject.Inject;

public class AdStatsView extends LinearLayout {
    /**
     * Duration in milliseconds, passed straight to ValueAnimator.setDuration.
     */
    public static final int VIEW_COUNT_ANIMATION_DURATION = 500;
    private static final int MIN_VIEW_COUNT_ANIMATION_AMOUNT = 20;

    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title) TextView mAdTitleText;
    @BindView(R.id.text_view_count) TextView mViewCountText;
    @BindView(R.id.text_lead_count) TextView mLeadCountText;
    @BindView(R.id.text_ad_expiry) TextView mAdExpiryText;

    @Inject PreviewAdHelper mPreviewAdHelper;

    public AdStatsView(Context context) {
        this(context, null);
    }

    public AdStatsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection runs before setUpView, so injected fields are already set when the layout is
        // built.
        App.Companion.getApp().getAppComponent().inject(this);
        setUpView();
    }

    public void displayAdTitle(String title) {
        mAdTitleText.setText(title);
    }

    public void displayViewCount(int startCount, int endCount) {
        animateViewCount(startCount, endCount);
    }

    public void displayLeadCount(int leadCount) {
        mLeadCountText.setText(String.valueOf(leadCount));
    }

    public void displayAdExpiry(String expiryDate) {
        mAdExpiryText.setText(expiryDate);
    }

    private void setUpView() {
        // Requests full parent width and a height that wraps the inflated content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.white_button_statelist);

        // With attachToRoot true, inflate returns this view itself, so the binding below searches
        // the children just added under it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ad_stats_preview, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Example: from 10 to 110 shows integers climbing quickly at first and slowing as they near
     * 110, finishing at 110 after 500 ms. When from equals to, the text simply shows that one
     * value.
     */
    private void animateViewCount(int from, int to) {
        ValueAnimator viewCountAnimator = ValueAnimator.ofInt(from, to);
        viewCountAnimator.setDuration(VIEW_COUNT_ANIMATION_DURATION);
        viewCountAnimator.setInterpolator(new DecelerateInterpolator());
        viewCountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields boxed Integer values, so the cast unboxes each frame's value before
                // it is written as text.
                int value = (int) animation.getAnimatedValue();
                mViewCountText.setText(String.valueOf(value));
            }
        });
        viewCountAnimator.start();
    }

}
