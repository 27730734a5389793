/*
 * Supplies a PublicUserDeserializer to Dagger by passing a TimeUtils from its provider into
 * TypeAdapterModule; each get() performs a fresh lookup and module call.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.PublicUserDeserializer;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvidePublicUserDeserializerFactory implements Factory<PublicUserDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<TimeUtils> timeUtilsProvider;

    /**
     * Nulls pass these asserts unless JVM assertions are enabled, and would then fail in get().
     */
    public TypeAdapterModule_ProvidePublicUserDeserializerFactory(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        assert module != null;
        this.module = module;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public final PublicUserDeserializer get() {
        // The module result is null-checked here; null throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.providePublicUserDeserializer(this.timeUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper for the constructor.
     */
    public static Factory<PublicUserDeserializer> create(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        return new TypeAdapterModule_ProvidePublicUserDeserializerFactory(module, timeUtilsProvider);
    }
}
