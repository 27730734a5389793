/*
 * Supplies the Scheduler RxModule binds under the NEW_THREAD name, rejecting a null result with
 * NullPointerException.
 */
package com.zenrerio.adverts.modules.rx;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The value is Schedulers.newThread(), which starts a fresh thread for each worker instead of
     * reusing a pool, unlike the IO scheduler.
     */
    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(
                module.provideNewThreadScheduler$Adverts_advertsCarsRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(RxModule module) {
        return new RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory(module);
    }
}
