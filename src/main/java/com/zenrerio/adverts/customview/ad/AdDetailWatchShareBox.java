/*
 * Wraps the watch and share buttons that sit inside an existing ad detail layout, injecting
 * dependencies and binding view fields in the constructor. Each button click records an analytics
 * event with fixed category, action and label resources and a value of 0, then forwards to the
 * optional ClickListener. Callers can switch the watch button between watched and unwatched looks
 * and can hide or show either button. These view methods depend on the constructor having bound
 * the views.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import javax.inject.Inject;

/**
 * Holds WatchShareBox, a view that shows a watch button and a share button in the ad detail page.
 */

public class AdDetailWatchShareBox {
    @BindView(R.id.holder_watch_button) ViewGroup mWatchButton;
    @BindView(R.id.image_watch_icon) ImageView mWatchIcon;
    @BindView(R.id.text_watch_state) TextView mWatchText;

    @BindView(R.id.holder_share_button) ViewGroup mShareButton;
    @BindView(R.id.image_share_icon) ImageView mShareIcon;
    @BindView(R.id.text_share_text) TextView mShareText;

    /**
     * When null, clicks are still tracked but go nowhere else.
     */
    private ClickListener mClickListener;

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject Resources mResources;

    /**
     * Injection runs before binding. adDetailRootView must contain all six bound ids, or
     * ButterKnife.bind throws.
     */
    public AdDetailWatchShareBox(FragmentComponent fragmentComponent, View adDetailRootView) {
        fragmentComponent.inject(this);
        ButterKnife.bind(this, adDetailRootView);
    }

    @OnClick(R.id.holder_watch_button)
    public void onWatchClicked() {
        // The analytics event is recorded before the listener check, so it is sent even when no
        // listener is set.
        mAnalyticsManager.trackEvent(R.string.event_smi_events, R.string.action_watch, R.string.label_ad_body_watch, 0);
        if (mClickListener != null) {
            mClickListener.onWatchClicked();
        }
    }

    @OnClick(R.id.holder_share_button)
    public void onShareClicked() {
        mAnalyticsManager.trackEvent(R.string.event_smi_events, R.string.action_share, R.string.label_ad_body_share, 0);
        if (mClickListener != null) {
            mClickListener.onShareClicked();
        }
    }

    public void setClickListener(@Nullable ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * true shows the watched icon, the "watching" text and the new_label_text color. false
     * restores the watch icon, text and new_header_two_text color, so repeated calls always leave
     * a consistent look.
     */
    public void updateWatchButtonState(boolean isWatched) {
        if (isWatched) {
            mWatchIcon.setImageResource(R.drawable.icon_watched_svg);
            mWatchText.setText(R.string.button_watching);
            mWatchText.setTextColor(mResources.getColor(R.color.new_label_text));
        } else {
            mWatchIcon.setImageResource(R.drawable.icon_watch_svg);
            mWatchText.setText(R.string.button_watch);
            mWatchText.setTextColor(mResources.getColor(R.color.new_header_two_text));
        }
    }

    public void showShareButton(boolean isSocialEnabled) {
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        if (isSocialEnabled) mShareButton.setVisibility(View.VISIBLE);
        else mShareButton.setVisibility(View.GONE);
    }

    public void showWatchButton(boolean shouldShowWatchBox) {
        if (shouldShowWatchBox) mWatchButton.setVisibility(View.VISIBLE);
        else mWatchButton.setVisibility(View.GONE);
    }

    /**
     * Receives forwarded clicks after the analytics event has been recorded.
     */
    public interface ClickListener {
        void onWatchClicked();

        void onShareClicked();
    }
}
