package com.zenrerio.adverts.modules.rx;

import d.h_2;

import dagger.internal.Factory;
import dagger.internal.c_2;

public final class RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory implements Factory<h_2> {
    private final RxModule module;

    public RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Each get() asks the module's "new" provider method again, because this factory keeps no
     * instance. The constructor's null assert works only with assertions enabled.
     */
    @Override
    public final h_2 get() {
        return c_2.a(
                module.provideNewThreadScheduler$Adverts_advertsCarsRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<h_2> create(RxModule module) {
        return new RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory(module);
    }
}
