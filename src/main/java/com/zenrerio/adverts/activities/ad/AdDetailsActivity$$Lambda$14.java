package com.zenrerio.adverts.activities.ad;

import com.zenrerio.adverts.models.ViewedAd;

import d.c.b_2;

final class AdDetailsActivity$$Lambda$14 implements b_2 {
    /**
     * No captured state, so a single static instance is shared by all subscribers.
     */
    private static final AdDetailsActivity$$Lambda$14 instance = new AdDetailsActivity$$Lambda$14();

    private AdDetailsActivity$$Lambda$14() {
    }

    public static b_2 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$updateViewedAdInDb$14((ViewedAd) obj);
    }
}
