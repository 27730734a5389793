package com.zenrerio.adverts.config;

/**
 * Example: 12 × 60 × 60 × 1000 = 43,200,000 milliseconds.
 */
public final class FirebaseConfigManagerKt {

    /**
     * Cache duration for the remote config values: 12 hours in milliseconds.
     */
    public static final long CONFIG_CACHE_DURATION = 43200000L;
}
