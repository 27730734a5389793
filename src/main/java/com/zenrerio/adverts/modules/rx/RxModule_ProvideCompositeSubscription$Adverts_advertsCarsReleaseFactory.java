/*
 * Supplies CompositeSubscriptionFactory objects from RxModule, checking the module's result for
 * null before returning it.
 */
package com.zenrerio.adverts.modules.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory implements Factory<CompositeSubscriptionFactory> {
    private final RxModule module;

    /**
     * The assert is checked only when Java assertions are enabled.
     */
    public RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory(RxModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Each call yields a new CompositeSubscriptionFactory, so two injection points served directly
     * by this factory never share subscriptions.
     */
    @Override
    public final CompositeSubscriptionFactory get() {
        return Preconditions.checkNotNull(
                module.provideCompositeSubscription$Adverts_advertsCarsRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeSubscriptionFactory> create(RxModule module) {
        return new RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory(module);
    }
}
