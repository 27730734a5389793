package com.zenrerio.adverts.activities.ad;

import d.c.b_2;

final class AdDetailsActivity$$Lambda$15 implements b_2 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$15(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static b_2 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$15(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        // Passes the failure on to the activity. A value that is not a Throwable fails the cast
        // with ClassCastException.
        AdDetailsActivity._lambda$updateViewedAdInDb$15(this.arg$1, (Throwable) obj);
    }
}
