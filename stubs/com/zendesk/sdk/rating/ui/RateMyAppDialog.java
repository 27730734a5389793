package com.zendesk.sdk.rating.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;

/**
 * Stand-in for the Zendesk SDK's RateMyAppDialog: show() opens a plain dialog with the buttons the app
 * asked for: rate the app (opens the app's store page), send feedback (ContactZendeskActivity with the
 * app's configuration) and don't remind me again. Once any of them is pressed the answer is kept in the
 * app's preferences and the dialog is not shown again; closed without an answer, it shows again next
 * time. One dialog at a time: show() does nothing while the activity shows one.
 */
public class RateMyAppDialog {
    private static final String PREFS = "zendesk_rate_my_app";
    private static final String ANSWERED = "answered";

    private static AlertDialog sShowing;

    private final boolean mStoreRatingButton;
    private final ZendeskFeedbackConfiguration mFeedbackConfiguration;
    private final boolean mDontRemindMeAgainButton;

    private RateMyAppDialog(Builder builder) {
        mStoreRatingButton = builder.mStoreRatingButton;
        mFeedbackConfiguration = builder.mFeedbackConfiguration;
        mDontRemindMeAgainButton = builder.mDontRemindMeAgainButton;
    }

    public void show(final FragmentActivity activity) {
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ANSWERED, false)
                || (sShowing != null && sShowing.isShowing() && sShowing.getOwnerActivity() == activity)) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Rate the app")
                .setMessage("Enjoying the app? Let us know what you think.");
        if (mStoreRatingButton) {
            dialog.setPositiveButton("Rate the app", (d, which) -> {
                answered(activity);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            });
        }
        if (mFeedbackConfiguration != null) {
            dialog.setNeutralButton("Send feedback", (d, which) -> {
                answered(activity);
                ContactZendeskActivity.startActivity(activity, mFeedbackConfiguration);
            });
        }
        if (mDontRemindMeAgainButton) {
            dialog.setNegativeButton("Don't remind me again", (d, which) -> answered(activity));
        }
        Log.i("Zendesk", "rate-my-app shown: store=" + mStoreRatingButton + " feedback="
                + (mFeedbackConfiguration != null) + " dontRemind=" + mDontRemindMeAgainButton);
        sShowing = dialog.show();
    }

    private static void answered(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ANSWERED, true).apply();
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
