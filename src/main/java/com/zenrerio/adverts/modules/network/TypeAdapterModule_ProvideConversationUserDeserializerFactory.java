/*
 * Supplies a ConversationUserDeserializer to Dagger from TypeAdapterModule, feeding it a
 * Timber.Tree and a TimeUtils taken from two providers. The providers are resolved and the module
 * called on every get(), so any sharing of instances depends on the providers and module, not this
 * class.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.ConversationUserDeserializer;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvideConversationUserDeserializerFactory implements Factory<ConversationUserDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<TimeUtils> timeUtilsProvider;

    /**
     * Asserts guard against nulls only when JVM assertions are on; otherwise nulls are kept and
     * fail at get().
     */
    public TypeAdapterModule_ProvideConversationUserDeserializerFactory(TypeAdapterModule module, Provider<Timber.Tree> timberProvider, Provider<TimeUtils> timeUtilsProvider) {
        assert module != null;
        this.module = module;
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public final ConversationUserDeserializer get() {
        // Rejects a null module result with NullPointerException rather than injecting it.
        return Preconditions.checkNotNull(this.module.provideConversationUserDeserializer(this.timberProvider.get(), this.timeUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<ConversationUserDeserializer> create(TypeAdapterModule module, Provider<Timber.Tree> timberProvider, Provider<TimeUtils> timeUtilsProvider) {
        return new TypeAdapterModule_ProvideConversationUserDeserializerFactory(module, timberProvider, timeUtilsProvider);
    }
}
