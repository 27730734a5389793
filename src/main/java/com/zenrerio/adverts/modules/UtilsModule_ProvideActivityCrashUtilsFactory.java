/*
 * Wraps UtilsModule.provideActivityCrashUtils as a Dagger Factory. It holds the module plus
 * providers for Crashlytics and Resources, and each get() asks both providers for a value and
 * passes them to the module method.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideActivityCrashUtilsFactory
    implements Factory<CrashUtils> {
  private final UtilsModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<Resources> resourcesProvider;

  public UtilsModule_ProvideActivityCrashUtilsFactory(
      UtilsModule module,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Resources> resourcesProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null is stored and fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final CrashUtils get() {
    CrashUtils provided =
        module.provideActivityCrashUtils(crashlyticsProvider.get(), resourcesProvider.get());
    // A null would break the non-null contract of a plain @Provides method, so it is rejected here
    // rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CrashUtils> create(
      UtilsModule module,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Resources> resourcesProvider) {
    return new UtilsModule_ProvideActivityCrashUtilsFactory(module, crashlyticsProvider, resourcesProvider);
  }
}
