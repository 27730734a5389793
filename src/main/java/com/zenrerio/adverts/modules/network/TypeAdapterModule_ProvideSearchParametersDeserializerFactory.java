/*
 * Supplies a SearchParametersDeserializer to Dagger by calling TypeAdapterModule's no-argument
 * provide method on each get(); the search-response factory also takes this type through a
 * Provider.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.SearchParametersDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideSearchParametersDeserializerFactory implements Factory<SearchParametersDeserializer> {
    private final TypeAdapterModule module;

    /**
     * Effective only with JVM assertions enabled.
     */
    public TypeAdapterModule_ProvideSearchParametersDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final SearchParametersDeserializer get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSearchParametersDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchParametersDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideSearchParametersDeserializerFactory(module);
    }
}
