package com.zenrerio.adverts.event.bus.ad;

import com.zenrerio.adverts.event.bus.Event;

/**
 * Posted when an ad was added to (WATCH) or removed from (UNWATCH) the watch list.
 */
public class AdWatchEvent extends Event {

    public static final int WATCH = 1;
    public static final int UNWATCH = 2;

    private final int mAction;
    private final long mAdId;

    public AdWatchEvent(int action, long adId) {
        mAction = action;
        mAdId = adId;
    }

    public int getAction() {
        return mAction;
    }

    public long getAdId() {
        return mAdId;
    }
}
