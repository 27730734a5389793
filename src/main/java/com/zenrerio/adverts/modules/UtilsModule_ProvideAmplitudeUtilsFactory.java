/*
 * Supplies AmplitudeUtils by calling UtilsModule.provideAmplitudeUtils with a TimeUtils and a
 * ProfileManager pulled from their providers on each get(). create is a static shortcut to the
 * constructor.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideAmplitudeUtilsFactory implements Factory<AmplitudeUtils> {
  private final UtilsModule module;

  private final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Held as a Provider rather than an instance, so the ProfileManager is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public UtilsModule_ProvideAmplitudeUtilsFactory(
      UtilsModule module,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    assert module != null;
    this.module = module;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public final AmplitudeUtils get() {
    // No instance is kept here. Each get() fetches fresh values from both providers and calls the
    // module again, so repeated calls build separate AmplitudeUtils objects unless the caller
    // keeps the result.
    AmplitudeUtils provided =
        module.provideAmplitudeUtils(timeUtilsProvider.get(), profileManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AmplitudeUtils> create(UtilsModule module,
      Provider<TimeUtils> timeUtilsProvider, Provider<ProfileManager> profileManagerProvider) {
    return new UtilsModule_ProvideAmplitudeUtilsFactory(module, timeUtilsProvider,
        profileManagerProvider);
  }
}
