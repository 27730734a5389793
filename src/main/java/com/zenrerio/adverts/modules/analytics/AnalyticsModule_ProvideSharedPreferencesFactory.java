/*
 * Exposes the review-tracker SharedPreferences from AnalyticsModule as a Factory, calling the
 * module each time get runs.
 */
package com.zenrerio.adverts.modules.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideSharedPreferencesFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Repeated calls reach the same named preferences file, opened in private mode; the check
    // guards only against the module returning null.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideSharedPreferencesFactory(module);
  }
}
