/*
 * An RxJava Action1 bound to one AdDetailsActivity. Each emitted item goes, with that activity, to
 * AdDetailsActivity._lambda$callSeller$10.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Action1;

final class AdDetailsActivity$$Lambda$10 implements Action1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$10(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Action1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$10(adDetailsActivity);
    }

    @Override
    public void call(Object obj) {
        // A non-Boolean item fails here with ClassCastException before the activity method runs.
        AdDetailsActivity._lambda$callSeller$10(this.arg$1, (Boolean) obj);
    }
}
