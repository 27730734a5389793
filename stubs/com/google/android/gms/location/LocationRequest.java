package com.google.android.gms.location;

/** Stand-in for Play services' LocationRequest: the wanted priority and interval. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long mInterval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Any value is kept here; Play services rejects unknown priorities.
     */
    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public int getPriority() {
        return mPriority;
    }

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
