/*
 * Puts provideAnalyticsManager behind the Factory interface. Every get builds a new
 * AnalyticsManager from the current tracker and log tree.
 */
package com.zenrerio.adverts.modules.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;
  /**
   * Its get may yield null, because provideTracker is nullable; the manager accepts a null tracker
   * and then skips sending.
   */
  private final Provider<Tracker> trackerProvider;
  private final Provider<Timber.Tree> logTreeProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(
      AnalyticsModule module,
      Provider<Tracker> trackerProvider,
      Provider<Timber.Tree> logTreeProvider) {
    assert module != null;
    this.module = module;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert logTreeProvider != null;
    this.logTreeProvider = logTreeProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The null check covers only the manager returned by the module, which is always a new object,
    // and not the tracker passed into it.
    return Preconditions.checkNotNull(
        module.provideAnalyticsManager(trackerProvider.get(), logTreeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsManager> create(
      AnalyticsModule module,
      Provider<Tracker> trackerProvider,
      Provider<Timber.Tree> logTreeProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(
        module, trackerProvider, logTreeProvider);
  }
}
