package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

/**
 * Supplies TimeUtils built from an Timber.Tree value.
 */
public final class UtilsModule_ProvideTimeUtilsFactory implements Factory<TimeUtils> {
  private final UtilsModule module;

  private final Provider<Timber.Tree> timberProvider;

  public UtilsModule_ProvideTimeUtilsFactory(
      UtilsModule module, Provider<Timber.Tree> timberProvider) {
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
  }

  /**
   * The Timber.Tree provider is queried on every call; a null from provideTimeUtils throws
   * NullPointerException with the message below.
   */
  @Override
  public final TimeUtils get() {
    return Preconditions.checkNotNull(
        module.provideTimeUtils(timberProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeUtils> create(
      UtilsModule module, Provider<Timber.Tree> timberProvider) {
    return new UtilsModule_ProvideTimeUtilsFactory(module, timberProvider);
  }
}
