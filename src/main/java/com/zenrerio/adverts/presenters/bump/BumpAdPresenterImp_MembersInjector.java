/*
 * Fills the two injectable fields of a BumpAdPresenterImp, the AnalyticsManager and the Resources,
 * from providers stored at construction. injectMembers calls get on each provider once per call
 * and rejects a null instance; the static helpers set one field each without that check.
 */
package com.zenrerio.adverts.presenters.bump;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BumpAdPresenterImp_MembersInjector
    implements MembersInjector<BumpAdPresenterImp> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  public BumpAdPresenterImp_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Resources> mResourcesProvider) {
    // Java asserts, checked only when assertions are enabled; otherwise a null provider fails
    // later at get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BumpAdPresenterImp> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Resources> mResourcesProvider) {
    return new BumpAdPresenterImp_MembersInjector(mAnalyticsManagerProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(BumpAdPresenterImp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    // mResources must be in place before the presenter's setUpScreen lazily creates its
    // BumpAdTextHelper from it.
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(
      BumpAdPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMResources(
      BumpAdPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
