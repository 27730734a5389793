/*
 * Dagger injector that sets DiscoverAdSection's analytics manager from a provider, taking a new
 * get() result on every injection and refusing a null instance.
 */
package com.zenrerio.adverts.customview.discover;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverAdSection_MembersInjector
    implements MembersInjector<DiscoverAdSection> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public DiscoverAdSection_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // injection time.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<DiscoverAdSection> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new DiscoverAdSection_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(DiscoverAdSection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Static form for setting the field alone, without the null check on instance.
   */
  public static void injectMAnalyticsManager(
      DiscoverAdSection instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
