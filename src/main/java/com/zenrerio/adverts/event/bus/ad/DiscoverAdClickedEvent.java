/*
 * Event bus payload carrying the AdvertSR passed to the constructor; getClickedAd returns that
 * same object, with no copying or checks.
 */
package com.zenrerio.adverts.event.bus.ad;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.event.bus.Event;

public class DiscoverAdClickedEvent extends Event {
    private AdvertSR mClickedAd;

    public DiscoverAdClickedEvent(@NonNull AdvertSR clickedAd) {
        mClickedAd = clickedAd;
    }

    @NonNull
    public AdvertSR getClickedAd() {
        return mClickedAd;
    }
}
