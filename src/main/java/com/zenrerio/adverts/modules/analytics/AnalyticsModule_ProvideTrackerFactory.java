/*
 * Supplies a Tracker on demand by reading the current value of an Integer provider, named as a log
 * level, and passing it to the module's provideTracker method each time get() runs.
 */
package com.zenrerio.adverts.modules.analytics;

import android.support.annotation.Nullable;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<Integer> logLevelProvider;

  public AnalyticsModule_ProvideTrackerFactory(
      AnalyticsModule module, Provider<Integer> logLevelProvider) {
    assert module != null;
    this.module = module;
    assert logLevelProvider != null;
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  @Nullable
  public Tracker get() {
    // No null check wraps this call because the method is marked @Nullable, so a null from
    // provideTracker reaches the caller.
    return module.provideTracker(logLevelProvider.get());
  }

  public static Factory<Tracker> create(AnalyticsModule module,
      Provider<Integer> logLevelProvider) {
    return new AnalyticsModule_ProvideTrackerFactory(module, logLevelProvider);
  }
}
