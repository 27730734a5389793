package com.zenrerio.adverts.activities.ad;

import d.c.e_2;

final class AdDetailsActivity$$Lambda$11 implements e_2 {
    /**
     * Captures nothing, so one shared instance serves every call instead of allocating per use.
     */
    private static final AdDetailsActivity$$Lambda$11 instance = new AdDetailsActivity$$Lambda$11();

    private AdDetailsActivity$$Lambda$11() {
    }

    public static e_2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return AdDetailsActivity._lambda$attemptPostComment$11((Boolean) obj);
    }
}
