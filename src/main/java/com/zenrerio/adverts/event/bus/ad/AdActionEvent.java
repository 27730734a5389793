/*
 * Event bus payload pairing an ad action string with an optional ad id.
 */
package com.zenrerio.adverts.event.bus.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.event.bus.Event;

public class AdActionEvent extends Event {
    private String mAdAction;
    private long mAdId;

    public AdActionEvent(@NonNull String adAction) {
        mAdAction = adAction;
        // With no id supplied, -1 is stored, so getAdId returns -1 for events built this way.
        mAdId = -1;
    }

    public AdActionEvent(@NonNull String adAction, long adId) {
        mAdAction = adAction;
        mAdId = adId;
    }

    @NonNull
    public String getAdAction() {
        return mAdAction;
    }

    public long getAdId() {
        return mAdId;
    }
}
