/*
 * Dagger members injector for AdDetailWatchShareBox. It holds one provider per injected field.
 * injectMembers asks each provider for a value and writes it into the instance's package-visible
 * fields. Whether each call yields a new or shared object depends on the provider.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailWatchShareBox_MembersInjector implements MembersInjector<AdDetailWatchShareBox>  {
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public AdDetailWatchShareBox_MembersInjector(Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    // Java assertions run only when enabled, so in a normal run a null provider is caught only
    // when get is first called on it.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }


  public static MembersInjector<AdDetailWatchShareBox> create(
      Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider){
      return new AdDetailWatchShareBox_MembersInjector(mResourcesProvider, mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(AdDetailWatchShareBox instance) {
    // Rejects a null instance up front, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * The static helpers set a single field without the null-instance check. Each one calls its
   * provider on every use.
   */
  public static void injectMResources(AdDetailWatchShareBox instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(AdDetailWatchShareBox instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
