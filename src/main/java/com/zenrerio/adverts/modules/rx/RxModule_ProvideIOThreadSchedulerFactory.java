package com.zenrerio.adverts.modules.rx;

import d.h_2;

import dagger.internal.Factory;
import dagger.internal.c_2;

public final class RxModule_ProvideIOThreadSchedulerFactory implements Factory<h_2> {
    private final RxModule module;

    public RxModule_ProvideIOThreadSchedulerFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls the module on every get(). The scheduler is not stored, so each request goes back to
     * the "io" provider method.
     */
    @Override
    public final h_2 get() {
        return c_2.a(
                module.provideIOThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<h_2> create(RxModule module) {
        return new RxModule_ProvideIOThreadSchedulerFactory(module);
    }
}
