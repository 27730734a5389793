/*
 * Supplies an AdvertsGraphDeserializer to Dagger by calling TypeAdapterModule's no-argument
 * provide method on every get(); nothing is cached here.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.AdvertsGraphDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideAdvertsGraphDeserializerFactory implements Factory<AdvertsGraphDeserializer> {
    private final TypeAdapterModule module;

    /**
     * The assert is skipped unless JVM assertions are enabled, so a null module surfaces only at
     * get().
     */
    public TypeAdapterModule_ProvideAdvertsGraphDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final AdvertsGraphDeserializer get() {
        // A null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideAdvertsGraphDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdvertsGraphDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideAdvertsGraphDeserializerFactory(module);
    }
}
