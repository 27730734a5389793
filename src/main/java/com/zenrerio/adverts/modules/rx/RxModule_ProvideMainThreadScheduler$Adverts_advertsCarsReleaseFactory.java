package com.zenrerio.adverts.modules.rx;

import d.h_2;

import dagger.internal.Factory;
import dagger.internal.c_2;

public final class RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory implements Factory<h_2> {
    private final RxModule module;

    public RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Not cached here: each get() calls the module's "main" provider method again. The
     * constructor's assert fires only with assertions enabled.
     */
    @Override
    public final h_2 get() {
        return c_2.a(
                module.provideMainThreadScheduler$Adverts_advertsCarsRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<h_2> create(RxModule module) {
        return new RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory(module);
    }
}
