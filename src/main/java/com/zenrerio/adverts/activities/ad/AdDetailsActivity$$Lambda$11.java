/*
 * A stateless Func1 that maps each Boolean to what AdDetailsActivity._lambda$attemptPostComment$11
 * returns. Since nothing is captured, lambdaFactory$ always hands out the one shared instance.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$11 implements Func1 {
    private static final AdDetailsActivity$$Lambda$11 instance = new AdDetailsActivity$$Lambda$11();

    private AdDetailsActivity$$Lambda$11() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$attemptPostComment$11((Boolean) obj);
    }
}
