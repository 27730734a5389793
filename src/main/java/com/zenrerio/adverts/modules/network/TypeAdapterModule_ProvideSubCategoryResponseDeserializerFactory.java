/*
 * Supplies a SubCategoryResponseDeserializer to Dagger by calling TypeAdapterModule's no-argument
 * provide method on each get(); nothing is stored between calls.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.SubCategoryResponseDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideSubCategoryResponseDeserializerFactory implements Factory<SubCategoryResponseDeserializer> {
    private final TypeAdapterModule module;

    /**
     * The assert runs only with JVM assertions enabled; a null module otherwise fails at get().
     */
    public TypeAdapterModule_ProvideSubCategoryResponseDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final SubCategoryResponseDeserializer get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSubCategoryResponseDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor.
     */
    public static Factory<SubCategoryResponseDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideSubCategoryResponseDeserializerFactory(module);
    }
}
