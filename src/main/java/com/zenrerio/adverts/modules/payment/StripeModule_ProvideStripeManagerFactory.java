/*
 * Hands out StripeManager instances for injection: get() pulls a Resources and the "new" API URL
 * from its two providers, passes them to StripeModule.provideStripeManager, and rejects a null
 * result with a NullPointerException carrying the message below.
 */
package com.zenrerio.adverts.modules.payment;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.StripeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeModule_ProvideStripeManagerFactory implements Factory<StripeManager> {
    private final StripeModule module;

    private final Provider<Resources> resourcesProvider;

    private final Provider<String> newApiUrlProvider;

    /**
     * The asserts are checked only when Java assertions are enabled; otherwise null arguments are
     * stored and fail later, when get() dereferences them.
     */
    public StripeModule_ProvideStripeManagerFactory(StripeModule module, Provider<Resources> resourcesProvider, Provider<String> newApiUrlProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert newApiUrlProvider != null;
        this.newApiUrlProvider = newApiUrlProvider;
    }

    /**
     * Nothing is cached here, so each call builds a new StripeManager; any reuse of one instance
     * has to come from whatever wraps this factory.
     */
    @Override
    public final StripeManager get() {
        return Preconditions.checkNotNull(
                module.provideStripeManager(resourcesProvider.get(), newApiUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StripeManager> create(StripeModule module, Provider<Resources> resourcesProvider, Provider<String> newApiUrlProvider) {
        return new StripeModule_ProvideStripeManagerFactory(module, resourcesProvider, newApiUrlProvider);
    }
}
