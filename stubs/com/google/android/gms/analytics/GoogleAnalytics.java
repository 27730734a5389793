package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics' GoogleAnalytics (play-services-analytics is not on the class path).
 * Trackers record hits locally (AnalyticsRecord); nothing is dispatched.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;
    private static final Logger LOGGER = new Logger() {
        @Override
        public void setLogLevel(int level) {
        }
    };

    private boolean mDryRun;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public void setDryRun(boolean dryRun) {
        mDryRun = dryRun;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(String.valueOf(configResId));
    }
}
