package com.zenrerio.adverts.modules.rx;

import rx.android.schedulers.AndroidSchedulers;
import rx.Scheduler;

import com.zenrerio.adverts.utils.constants.RxConstants;

import javax.inject.Named;

public final class RxModule {

    public final CompositeSubscriptionFactory provideCompositeSubscription$Adverts_advertsCarsRelease() {
        return new CompositeSubscriptionFactory();
    }

    /**
     * The three schedulers share one type, so an injection point must pick one by its name:
     * MAIN_THREAD, NEW_THREAD or IO.
     */
    @Named(RxConstants.MAIN_THREAD)
    public final Scheduler provideMainThreadScheduler$Adverts_advertsCarsRelease() {
        return AndroidSchedulers.mainThread();
    }

    @Named(RxConstants.NEW_THREAD)
    public final Scheduler provideNewThreadScheduler$Adverts_advertsCarsRelease() {
        return rx.schedulers.Schedulers.newThread();
    }

    @Named(RxConstants.IO)
    public final Scheduler provideIOThreadScheduler() {
        return rx.schedulers.Schedulers.io();
    }

}
