/*
 * Supplies a PlaceAdResourceDeserializer to Dagger by calling TypeAdapterModule's no-argument
 * provide method on each get(); nothing is cached here.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.PlaceAdResourceDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvidePlaceAdResourceDeserializerFactory implements Factory<PlaceAdResourceDeserializer> {
    private final TypeAdapterModule module;

    /**
     * Effective only when JVM assertions are enabled; a null module is otherwise caught at get().
     */
    public TypeAdapterModule_ProvidePlaceAdResourceDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final PlaceAdResourceDeserializer get() {
        // Null results throw NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePlaceAdResourceDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor.
     */
    public static Factory<PlaceAdResourceDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvidePlaceAdResourceDeserializerFactory(module);
    }
}
