/*
 * Supplies a SearchParametersSerializer, the only serializer among these factories, to Dagger by
 * calling TypeAdapterModule's no-argument provide method on each get().
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.serializer.SearchParametersSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideSearchParametersSerializerFactory implements Factory<SearchParametersSerializer> {
    private final TypeAdapterModule module;

    /**
     * The assert has effect only when JVM assertions are enabled.
     */
    public TypeAdapterModule_ProvideSearchParametersSerializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final SearchParametersSerializer get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSearchParametersSerializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor.
     */
    public static Factory<SearchParametersSerializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideSearchParametersSerializerFactory(module);
    }
}
