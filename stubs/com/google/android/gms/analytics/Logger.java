package com.google.android.gms.analytics;

/** Stand-in for Google Analytics' Logger (obfuscated a(level) = setLogLevel). */
public interface Logger {
    void setLogLevel(int level);
}
