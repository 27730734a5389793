package com.zenrerio.adverts.utils;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkUtil {

    /* Will return the Level equivalent of what is to be specified during debugging. */
    public static HttpLoggingInterceptor.Level toLogLevel(String hLevel) {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        try {
            // valueOf needs an exact, case-sensitive name; null or any other value falls back to
            // NONE.
            level = HttpLoggingInterceptor.Level.valueOf(hLevel);
        } catch (Exception ignored) {

        }
        return level;
    }
}
