/*
 * Event bus payload wrapping one ViewedAd; the constructor stores it and the getter returns that
 * same reference unchanged.
 */
package com.zenrerio.adverts.event.bus.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.event.bus.Event;
import com.zenrerio.adverts.models.ViewedAd;

public class AdViewAddedEvent extends Event {
    private ViewedAd mViewedAd;

    public AdViewAddedEvent(@NonNull ViewedAd viewedAd) {
        mViewedAd = viewedAd;
    }

    @NonNull
    public ViewedAd getViewedAd() {
        return mViewedAd;
    }
}
