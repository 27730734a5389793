package com.google.android.gms.analytics;

/** Stand-in for Google Analytics' Logger. */
public interface Logger {
    void setLogLevel(int level);
}
