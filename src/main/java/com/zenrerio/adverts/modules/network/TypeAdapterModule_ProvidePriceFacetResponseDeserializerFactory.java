/*
 * Supplies a PriceFacetsResponseDeserializer to Dagger by calling
 * TypeAdapterModule.providePriceFacetResponseDeserializer on each get(), with no caching in this
 * class.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.PriceFacetsResponseDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvidePriceFacetResponseDeserializerFactory implements Factory<PriceFacetsResponseDeserializer> {
    private final TypeAdapterModule module;

    /**
     * The assert has effect only when JVM assertions are enabled.
     */
    public TypeAdapterModule_ProvidePriceFacetResponseDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final PriceFacetsResponseDeserializer get() {
        // A null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providePriceFacetResponseDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor.
     */
    public static Factory<PriceFacetsResponseDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvidePriceFacetResponseDeserializerFactory(module);
    }
}
