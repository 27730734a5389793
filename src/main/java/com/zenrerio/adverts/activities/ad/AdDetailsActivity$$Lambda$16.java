/*
 * A stateless Func1 whose call casts its input to Intent and returns the result of
 * AdDetailsActivity._lambda$null$2. lambdaFactory$ returns one shared instance, created when the
 * class loads.
 */
package com.zenrerio.adverts.activities.ad;

import android.content.Intent;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$16 implements Func1 {
    private static final AdDetailsActivity$$Lambda$16 instance = new AdDetailsActivity$$Lambda$16();

    private AdDetailsActivity$$Lambda$16() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$null$2((Intent) obj);
    }
}
