package com.zenrerio.adverts.modules.analytics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import timber.log.Timber;

/**
 * Sends analytics hits through a Google Analytics Tracker and logs each one to a Timber tree
 * first. Every resource-id overload turns its ids into text with the Context and falls through to
 * the String version, so only the String methods and the two custom setters use the tracker. When
 * the tracker is null, every send and log is skipped.
 */
class AnalyticsManagerImpl implements AnalyticsManager {

    /**
     * May be null, which is what AnalyticsModule passes when Google Play services are unavailable;
     * each sending method checks it first.
     */
    @Nullable
    private final Tracker mTracker;

    @NonNull
    private final Context mContext;
    private Timber.Tree mTimber;

    public AnalyticsManagerImpl(@Nullable Tracker tracker, @NonNull Context context, Timber.Tree logTree) {
        mTracker = tracker;
        mContext = context;
        mTimber = logTree;
    }

    @Override
    public void trackEvent(String category, String action, String label, long value) {
        if (mTracker != null) {
            mTimber.d("Event: " + category + " " + action + " " + label + " " + value);
            mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
        }
    }

    @Override
    public void trackEvent(@StringRes int category, String action, String label, long value) {
        trackEvent(mContext.getString(category), action, label, value);
    }

    @Override
    public void trackEvent(@StringRes int category, @StringRes int action, String label, long value) {
        trackEvent(category, mContext.getString(action), label, value);
    }

    @Override
    public void trackEvent(@StringRes int category, @StringRes int action, @StringRes int label, long value) {
        trackEvent(category, action, mContext.getString(label), value);
    }

    @Override
    public void trackScreen(String screen) {
        if (mTracker != null) {
            mTimber.d("Page View: " + screen);
            mTracker.setScreenName(screen);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void trackScreen(@StringRes int screen) {
        trackScreen(mContext.getString(screen));
    }

    @Override
    public void trackScreen(@StringRes int screen, Object... formatArgs) {
        // formatArgs are substituted into the resource text by Context.getString before the screen
        // name is set.
        trackScreen(mContext.getString(screen, formatArgs));
    }

    @Override
    public void setCustomDimension(int index, String dimension) {
        if (mTracker != null) {
            mTimber.d("Custom dimension: " + index + " = " + dimension);
            // Sends an event hit that carries only this dimension; the dimension is not stored on
            // the tracker for later hits.
            mTracker.send(new HitBuilders.EventBuilder().setCustomDimension(index, dimension).build());
        }
    }

    @Override
    public void setCustomMetric(int index, float metric) {
        if (mTracker != null) {
            mTimber.d("Custom metric: " + index + " = " + metric);
            mTracker.send(new HitBuilders.EventBuilder().setCustomMetric(index, metric).build());
        }
    }
}
