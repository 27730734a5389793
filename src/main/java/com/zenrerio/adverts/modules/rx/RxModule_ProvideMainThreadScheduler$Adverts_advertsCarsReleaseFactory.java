/*
 * Supplies the Scheduler RxModule binds under the MAIN_THREAD name, rejecting a null result with
 * NullPointerException.
 */
package com.zenrerio.adverts.modules.rx;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The value is AndroidSchedulers.mainThread(), so work observed on it runs on the Android UI
     * thread and must stay short to keep the interface responsive.
     */
    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(
                module.provideMainThreadScheduler$Adverts_advertsCarsRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(RxModule module) {
        return new RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory(module);
    }
}
