package com.zendesk.sdk.rating.ui;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;

/**
 * Stand-in for the Zendesk SDK's RateMyAppDialog. The SDK decides from its own rules whether to show
 * the dialog; the stand-in's rules are never met, so show() only records the request in the local log
 * (tag "Zendesk") and shows nothing.
 */
public class RateMyAppDialog {
    private final boolean mStoreRatingButton;
    private final ZendeskFeedbackConfiguration mFeedbackConfiguration;
    private final boolean mDontRemindMeAgainButton;

    private RateMyAppDialog(Builder builder) {
        mStoreRatingButton = builder.mStoreRatingButton;
        mFeedbackConfiguration = builder.mFeedbackConfiguration;
        mDontRemindMeAgainButton = builder.mDontRemindMeAgainButton;
    }

    public void show(FragmentActivity activity) {
        Log.i("Zendesk", "rate-my-app not shown: store=" + mStoreRatingButton + " feedback="
                + (mFeedbackConfiguration != null) + " dontRemind=" + mDontRemindMeAgainButton);
    }

    public static class Builder {
        private boolean mStoreRatingButton;
        private ZendeskFeedbackConfiguration mFeedbackConfiguration;
        private boolean mDontRemindMeAgainButton;

        public Builder(FragmentActivity activity) {
        }

        public Builder withAndroidStoreRatingButton() {
            mStoreRatingButton = true;
            return this;
        }

        public Builder withSendFeedbackButton(ZendeskFeedbackConfiguration configuration) {
            mFeedbackConfiguration = configuration;
            return this;
        }

        public Builder withDontRemindMeAgainButton() {
            mDontRemindMeAgainButton = true;
            return this;
        }

        public RateMyAppDialog build() {
            return new RateMyAppDialog(this);
        }
    }
}
