/*
 * Fills the AnalyticsManager and Resources fields of a BumpAdShopPresenterImp from two providers
 * kept since construction. injectMembers refuses a null instance and calls get on both providers
 * once per call, while the static helpers each assign a single field with no instance check.
 */
package com.zenrerio.adverts.presenters.bump;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BumpAdShopPresenterImp_MembersInjector
    implements MembersInjector<BumpAdShopPresenterImp> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  public BumpAdShopPresenterImp_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Resources> mResourcesProvider) {
    // Plain Java asserts, active only when assertions are enabled; a null provider otherwise
    // surfaces at the first get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<BumpAdShopPresenterImp> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Resources> mResourcesProvider) {
    return new BumpAdShopPresenterImp_MembersInjector(mAnalyticsManagerProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(BumpAdShopPresenterImp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    // Resources has to be assigned before the presenter's setUpScreen builds its BumpAdTextHelper
    // from mResources.
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(
      BumpAdShopPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMResources(
      BumpAdShopPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
