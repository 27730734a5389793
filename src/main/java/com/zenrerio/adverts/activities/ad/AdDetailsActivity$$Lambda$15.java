/*
 * An Action1 bound to one AdDetailsActivity. It casts each item to Throwable and passes both to
 * AdDetailsActivity._lambda$updateViewedAdInDb$15, and lambdaFactory$ creates a new instance on
 * every call.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$15 implements Action1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$15(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$15(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$updateViewedAdInDb$15(this.arg$1, (Throwable) obj);
    }
}
