/*
 * Fills the three @Inject fields of BumpAdSuccessPresenterImp from Providers stored at
 * construction. injectMembers sets all three fields at once, and each static inject method sets a
 * single field from a Provider given by the caller. Every assignment calls get() at injection
 * time, so the presenter holds whatever the provider returns at that moment.
 */
package com.zenrerio.adverts.presenters.bump;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BumpAdSuccessPresenterImp_MembersInjector implements MembersInjector<BumpAdSuccessPresenterImp> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public BumpAdSuccessPresenterImp_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, with a NullPointerException, when injectMembers calls get().
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<BumpAdSuccessPresenterImp> create(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {  
      return new BumpAdSuccessPresenterImp_MembersInjector(
          mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(BumpAdSuccessPresenterImp instance) {  
    // A null target is rejected before any provider is called, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields after it keep their
    // old values.
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Sets one field without needing a full injector instance; the instance must be non-null, since
   * it is not checked here.
   */
  public static void injectMResources(BumpAdSuccessPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(BumpAdSuccessPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(BumpAdSuccessPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
