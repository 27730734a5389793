package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics. Keys, logs and exceptions go to the local log (tag "Crashlytics");
 * nothing is uploaded.
 */
public class Crashlytics extends Kit {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static void setString(String key, String value) {
        Log.d("Crashlytics", key + " = " + value);
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal", throwable);
    }
}
