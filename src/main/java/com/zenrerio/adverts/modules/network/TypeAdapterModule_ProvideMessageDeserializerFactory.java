/*
 * Supplies a MessageDeserializer to Dagger by giving TypeAdapterModule a Timber.Tree and a
 * TimeUtils from two providers. Both providers are consulted on every get(), and the module method
 * runs each time, so this class keeps no instance.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.deserializers.MessageDeserializer;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class TypeAdapterModule_ProvideMessageDeserializerFactory implements Factory<MessageDeserializer> {
    private final TypeAdapterModule module;
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<TimeUtils> timeUtilsProvider;

    /**
     * The asserts are checked only when the JVM runs with assertions enabled.
     */
    public TypeAdapterModule_ProvideMessageDeserializerFactory(TypeAdapterModule module, Provider<Timber.Tree> timberProvider, Provider<TimeUtils> timeUtilsProvider) {
        assert module != null;
        this.module = module;
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert timeUtilsProvider != null;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public final MessageDeserializer get() {
        // Timber is resolved before TimeUtils; a null module result throws NullPointerException
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(this.module.provideMessageDeserializer(this.timberProvider.get(), this.timeUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<MessageDeserializer> create(TypeAdapterModule module, Provider<Timber.Tree> timberProvider, Provider<TimeUtils> timeUtilsProvider) {
        return new TypeAdapterModule_ProvideMessageDeserializerFactory(module, timberProvider, timeUtilsProvider);
    }
}
