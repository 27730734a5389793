/*
 * Supplies the Scheduler that RxModule binds under the IO name, failing with NullPointerException
 * if the module returns null.
 */
package com.zenrerio.adverts.modules.rx;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideIOThreadSchedulerFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideIOThreadSchedulerFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Returns Schedulers.io(), RxJava's shared pool for blocking work, rather than creating a
     * scheduler per call.
     */
    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(
                module.provideIOThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(RxModule module) {
        return new RxModule_ProvideIOThreadSchedulerFactory(module);
    }
}
