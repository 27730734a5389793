/*
 * Event bus payload carrying the ViewedAd that was clicked; the constructor stores it and
 * getViewedAd returns that same reference.
 */
package com.zenrerio.adverts.event.bus.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.event.bus.Event;
import com.zenrerio.adverts.models.ViewedAd;

public class RecentlyViewedAdClickedEvent extends Event {
    private ViewedAd mViewedAd;

    public RecentlyViewedAdClickedEvent(@NonNull ViewedAd viewedAd) {
        mViewedAd = viewedAd;
    }

    @NonNull
    public ViewedAd getViewedAd() {
        return mViewedAd;
    }
}
