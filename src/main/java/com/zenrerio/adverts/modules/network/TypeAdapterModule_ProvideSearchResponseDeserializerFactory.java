/*
 * Supplies a SearchResponseDeserializer to Dagger by first obtaining a
 * SearchParametersDeserializer from its provider and passing it to TypeAdapterModule. Each get()
 * repeats that lookup, so the search-parameters deserializer must be resolvable before this one;
 * whether the two share an instance depends on that provider.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.SearchParametersDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SearchResponseDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvideSearchResponseDeserializerFactory implements Factory<SearchResponseDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<SearchParametersDeserializer> searchParametersDeserializerProvider;

    /**
     * Assert-based null checks run only with JVM assertions enabled.
     */
    public TypeAdapterModule_ProvideSearchResponseDeserializerFactory(TypeAdapterModule module, Provider<SearchParametersDeserializer> searchParametersDeserializerProvider) {
        assert module != null;
        this.module = module;
        assert searchParametersDeserializerProvider != null;
        this.searchParametersDeserializerProvider = searchParametersDeserializerProvider;
    }

    @Override
    public final SearchResponseDeserializer get() {
        // The nested provider call runs first; a null module result then throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSearchResponseDeserializer(this.searchParametersDeserializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper for the constructor.
     */
    public static Factory<SearchResponseDeserializer> create(TypeAdapterModule module, Provider<SearchParametersDeserializer> searchParametersDeserializerProvider) {
        return new TypeAdapterModule_ProvideSearchResponseDeserializerFactory(module, searchParametersDeserializerProvider);
    }
}
