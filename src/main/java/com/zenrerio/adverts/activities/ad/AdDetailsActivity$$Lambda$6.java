/*
 * A shared, stateless Func1 that casts each input to Boolean and returns what
 * AdDetailsActivity._lambda$showSendPmDialog$6 gives back. lambdaFactory$ always returns the same
 * static instance.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$6 implements Func1 {
    private static final AdDetailsActivity$$Lambda$6 instance = new AdDetailsActivity$$Lambda$6();

    private AdDetailsActivity$$Lambda$6() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$showSendPmDialog$6((Boolean) obj);
    }
}
