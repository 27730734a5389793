/*
 * An Action1 that captures an activity, an Advert, an int and a String when it is created. On each
 * Boolean item it passes all four, plus that item, to
 * AdDetailsActivity._lambda$attemptPostComment$12.
 */
package com.zenrerio.adverts.activities.ad;

import com.zenrerio.adverts.api.responses.ads.Advert;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$12 implements Action1 {
    /**
     * lambdaFactory$ builds a fresh instance on every call, and these captured values never change
     * afterwards.
     */
    private final AdDetailsActivity arg$1;
    private final Advert arg$2;
    private final int arg$3;
    private final String arg$4;

    private AdDetailsActivity$$Lambda$12(AdDetailsActivity adDetailsActivity, Advert advert, int i, String str) {
        this.arg$1 = adDetailsActivity;
        this.arg$2 = advert;
        this.arg$3 = i;
        this.arg$4 = str;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity, Advert advert, int i, String str) {
        return new AdDetailsActivity$$Lambda$12(adDetailsActivity, advert, i, str);
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$attemptPostComment$12(this.arg$1, this.arg$2, this.arg$3, this.arg$4, (Boolean) obj);
    }
}
