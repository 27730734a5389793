package com.zenrerio.adverts.modules.rx;

import d.a.b.a_2;
import d.h_2;

import javax.inject.Named;

public final class RxModule {

    public final CompositeSubscriptionFactory provideCompositeSubscription$Adverts_advertsCarsRelease() {
        return new CompositeSubscriptionFactory();
    }

    /**
     * The three schedulers share one type, so an injection point must pick one by its name:
     * "main", "new" or "io".
     */
    @Named("main")
    public final h_2 provideMainThreadScheduler$Adverts_advertsCarsRelease() {
        return a_2.a();
    }

    @Named("new")
    public final h_2 provideNewThreadScheduler$Adverts_advertsCarsRelease() {
        return d.h.a_2.b();
    }

    @Named("io")
    public final h_2 provideIOThreadScheduler() {
        return d.h.a_2.d();
    }

}
