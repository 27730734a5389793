/*
 * An Action1 that pairs its captured AdDetailsActivity with each Boolean item and calls
 * AdDetailsActivity._lambda$handleWatchAd$9. lambdaFactory$ creates a separate instance for every
 * activity passed in.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$9 implements Action1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$9(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$9(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$handleWatchAd$9(this.arg$1, (Boolean) obj);
    }
}
