/*
 * An Action1 bound to one AdDetailsActivity. It forwards each item uncast, as a plain Object, to
 * AdDetailsActivity._lambda$onCreate$4, so no ClassCastException can arise here whatever the item
 * type.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$4 implements Action1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$4(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$4(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        AdDetailsActivity._lambda$onCreate$4(this.arg$1, obj);
    }
}
