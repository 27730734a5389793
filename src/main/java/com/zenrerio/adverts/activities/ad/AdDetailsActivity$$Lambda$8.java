/*
 * A stateless Func1 that returns AdDetailsActivity._lambda$handleWatchAd$8 applied to each Boolean
 * input. Since nothing is captured, lambdaFactory$ reuses one static instance.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$8 implements Func1 {
    private static final AdDetailsActivity$$Lambda$8 instance = new AdDetailsActivity$$Lambda$8();

    private AdDetailsActivity$$Lambda$8() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$handleWatchAd$8((Boolean) obj);
    }
}
