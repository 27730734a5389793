/*
 * Supplies a PushNotificationsSettingsDeserializer to Dagger by handing TypeAdapterModule a
 * Timber.Tree from its provider. Unlike several sibling factories it needs no TimeUtils; each
 * get() resolves the provider and calls the module again.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.PushNotificationsSettingsDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvidePushNotificationsSettingsDeserializerFactory implements Factory<PushNotificationsSettingsDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<Timber.Tree> timberProvider;

    /**
     * The asserts only take effect with JVM assertions enabled; otherwise a null reaches get() and
     * fails there.
     */
    public TypeAdapterModule_ProvidePushNotificationsSettingsDeserializerFactory(TypeAdapterModule module, Provider<Timber.Tree> timberProvider) {
        assert module != null;
        this.module = module;
        assert timberProvider != null;
        this.timberProvider = timberProvider;
    }

    @Override
    public final PushNotificationsSettingsDeserializer get() {
        // A null deserializer throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providePushNotificationsSettingsDeserializer(this.timberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<PushNotificationsSettingsDeserializer> create(TypeAdapterModule module, Provider<Timber.Tree> timberProvider) {
        return new TypeAdapterModule_ProvidePushNotificationsSettingsDeserializerFactory(module, timberProvider);
    }
}
