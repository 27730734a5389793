package com.zenrerio.adverts.modules.rx;

import rx.android.schedulers.AndroidSchedulers;
import rx.Scheduler;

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
    public final Scheduler provideMainThreadScheduler$Adverts_advertsCarsRelease() {
        return AndroidSchedulers.mainThread();
    }

    @Named("new")
    public final Scheduler provideNewThreadScheduler$Adverts_advertsCarsRelease() {
        return rx.schedulers.Schedulers.newThread();
    }

    @Named("io")
    public final Scheduler provideIOThreadScheduler() {
        return rx.schedulers.Schedulers.io();
    }

}
