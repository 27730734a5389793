package com.zenrerio.adverts.activities.ad;

import d.c.b_2;

final class AdDetailsActivity$$Lambda$10 implements b_2 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$10(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static b_2 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$10(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast assumes the value is a Boolean. Any other type throws ClassCastException before
        // the handler runs.
        AdDetailsActivity._lambda$callSeller$10(this.arg$1, (Boolean) obj);
    }
}
