package com.crashlytics.android.core;

import android.util.Log;

/**
 * Stand-in for Crashlytics' CrashlyticsCore (log, setUserIdentifier, setUserName). Everything
 * goes to the local log (tag "Crashlytics"); nothing is uploaded.
 */
public class CrashlyticsCore {
    static final String TAG = "Crashlytics";

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void setUserIdentifier(String identifier) {
        Log.d(TAG, "user id: " + identifier);
    }

    public void setUserName(String name) {
        Log.d(TAG, "user name: " + name);
    }
}
