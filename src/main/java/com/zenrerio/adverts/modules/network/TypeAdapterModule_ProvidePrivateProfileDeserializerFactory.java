/*
 * Supplies a PrivateProfileDeserializer to Dagger by resolving a TimeUtils from its provider and
 * passing it to TypeAdapterModule. Both steps repeat on every get(), so whether instances are
 * shared depends on the provider and module.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.PrivateProfileDeserializer;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvidePrivateProfileDeserializerFactory implements Factory<PrivateProfileDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<TimeUtils> timeUtilsProvider;

    /**
     * The asserts run only with JVM assertions enabled; nulls otherwise fail at get().
     */
    public TypeAdapterModule_ProvidePrivateProfileDeserializerFactory(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        assert module != null;
        this.module = module;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public final PrivateProfileDeserializer get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.providePrivateProfileDeserializer(this.timeUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor.
     */
    public static Factory<PrivateProfileDeserializer> create(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        return new TypeAdapterModule_ProvidePrivateProfileDeserializerFactory(module, timeUtilsProvider);
    }
}
