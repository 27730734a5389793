/*
 * Supplies a NotificationsResponseDeserializer to Dagger through TypeAdapterModule's no-argument
 * provide method, called anew on each get() with no caching here.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.NotificationsResponseDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeAdapterModule_ProvideNotificationsResponseDeserializerFactory implements Factory<NotificationsResponseDeserializer> {
    private final TypeAdapterModule module;

    /**
     * The assert runs only with JVM assertions enabled; a null module otherwise fails in get().
     */
    public TypeAdapterModule_ProvideNotificationsResponseDeserializerFactory(TypeAdapterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final NotificationsResponseDeserializer get() {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideNotificationsResponseDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor.
     */
    public static Factory<NotificationsResponseDeserializer> create(TypeAdapterModule module) {
        return new TypeAdapterModule_ProvideNotificationsResponseDeserializerFactory(module);
    }
}
