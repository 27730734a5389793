/*
 * Supplies a RefineOptionDeserializer to Dagger by calling TypeAdapterModule's no-argument provide
 * method on every get(), caching nothing.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.RefineOptionDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideRefineOptionDeserializerFactory implements Factory<RefineOptionDeserializer> {
    private final TypeAdapterModule module;

    /**
     * Only enforced when JVM assertions are enabled; a null module otherwise fails at get().
     */
    public TypeAdapterModule_ProvideRefineOptionDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final RefineOptionDeserializer get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideRefineOptionDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor, typed as Factory.
     */
    public static Factory<RefineOptionDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideRefineOptionDeserializerFactory(module);
    }
}
