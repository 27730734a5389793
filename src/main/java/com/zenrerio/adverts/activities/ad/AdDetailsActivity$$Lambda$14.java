/*
 * A shared, stateless Action1 that casts each emitted item to ViewedAd and hands it to
 * AdDetailsActivity._lambda$updateViewedAdInDb$14. No activity is captured, so one instance serves
 * every caller.
 */
package com.zenrerio.adverts.activities.ad;

import com.zenrerio.adverts.models.ViewedAd;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$14 implements Action1 {
    private static final AdDetailsActivity$$Lambda$14 instance = new AdDetailsActivity$$Lambda$14();

    private AdDetailsActivity$$Lambda$14() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$updateViewedAdInDb$14((ViewedAd) obj);
    }
}
