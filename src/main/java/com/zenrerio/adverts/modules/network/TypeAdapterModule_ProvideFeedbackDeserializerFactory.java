/*
 * Supplies a FeedbackDeserializer to Dagger by passing a TimeUtils from its provider to
 * TypeAdapterModule; each get() repeats both the lookup and the module call.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.FeedbackDeserializer;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvideFeedbackDeserializerFactory implements Factory<FeedbackDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<TimeUtils> timeUtilsProvider;

    /**
     * Without JVM assertions enabled these asserts do nothing, so nulls surface only at get().
     */
    public TypeAdapterModule_ProvideFeedbackDeserializerFactory(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        assert module != null;
        this.module = module;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public final FeedbackDeserializer get() {
        // A null deserializer from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideFeedbackDeserializer(this.timeUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor; callers see only the Factory type.
     */
    public static Factory<FeedbackDeserializer> create(TypeAdapterModule module, Provider<TimeUtils> timeUtilsProvider) {
        return new TypeAdapterModule_ProvideFeedbackDeserializerFactory(module, timeUtilsProvider);
    }
}
