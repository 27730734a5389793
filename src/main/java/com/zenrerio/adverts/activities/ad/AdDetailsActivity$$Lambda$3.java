/*
 * A Func1 bound to the activity given to lambdaFactory$, which builds a new instance on each call.
 * call casts its input to Boolean and returns AdDetailsActivity._lambda$onCreate$3 applied to that
 * activity and value.
 */
package com.zenrerio.adverts.activities.ad;

import rx.functions.Func1;

final class AdDetailsActivity$$Lambda$3 implements Func1 {
    private final AdDetailsActivity arg$1;

    private AdDetailsActivity$$Lambda$3(AdDetailsActivity adDetailsActivity) {
        this.arg$1 = adDetailsActivity;
    }

    public static Func1 lambdaFactory$(AdDetailsActivity adDetailsActivity) {
        return new AdDetailsActivity$$Lambda$3(adDetailsActivity);
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$onCreate$3(this.arg$1, (Boolean) obj);
    }
}
