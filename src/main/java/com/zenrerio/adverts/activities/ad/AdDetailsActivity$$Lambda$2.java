/*
 * A stateless Func1 that passes each Boolean to AdDetailsActivity._lambda$onCreate$1 and returns
 * its result. lambdaFactory$ reuses a single static instance because nothing is captured.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$2 implements Func1 {
    private static final AdDetailsActivity$$Lambda$2 instance = new AdDetailsActivity$$Lambda$2();

    private AdDetailsActivity$$Lambda$2() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$onCreate$1((Boolean) obj);
    }
}
