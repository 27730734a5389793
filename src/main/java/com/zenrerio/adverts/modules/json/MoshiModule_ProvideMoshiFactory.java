/*
 * Supplies Moshi for dependency injection. The constructor or create stores a MoshiModule and a
 * payment adapter provider. get() passes the provider's current adapter to provideMoshi and throws
 * a NullPointerException with the given message if the result is null.
 */
package com.zenrerio.adverts.modules.json;

import com.zenrerio.adverts.api.retrofit.deserializers.PaymentDeserializerAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no Moshi of its own; each get() fetches a payment adapter from the provider and calls
 * provideMoshi again.
 */
public final class MoshiModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final MoshiModule module;
    private final Provider<PaymentDeserializerAdapter> paymentAdapterProvider;

    public MoshiModule_ProvideMoshiFactory(MoshiModule module, Provider<PaymentDeserializerAdapter> paymentAdapterProvider) {
        // These assert checks run only with Java assertions enabled. With assertions off, a null
        // module or provider is stored and fails on the first get() call.
        assert module != null;
        this.module = module;
        assert paymentAdapterProvider != null;
        this.paymentAdapterProvider = paymentAdapterProvider;
    }

    @Override
    public final Moshi get() {
        return Preconditions.checkNotNull(module.provideMoshi(paymentAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Moshi> create(MoshiModule module, Provider<PaymentDeserializerAdapter> paymentAdapterProvider) {
        return new MoshiModule_ProvideMoshiFactory(module, paymentAdapterProvider);
    }
}
