/*
 * Fills RecentlyViewedAdsAdapter's two injected fields from Dagger providers. injectMembers sets
 * both fields with one get call each, create wraps the providers in a new injector, and the two
 * static methods each set a single field for callers that inject field by field.
 */
package com.zenrerio.adverts.adapters;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyViewedAdsAdapter_MembersInjector implements MembersInjector<RecentlyViewedAdsAdapter> {
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<BaseSkupeNetManager> mSkupeNetManagerProvider;

  public RecentlyViewedAdsAdapter_MembersInjector(
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mSkupeNetManagerProvider != null;
    this.mSkupeNetManagerProvider = mSkupeNetManagerProvider;
  }

  @Override
  public final void injectMembers(RecentlyViewedAdsAdapter instance) {
    // Rejects a null adapter with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether adapters share an instance depends on the provider's
    // scope.
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
  }

  public static MembersInjector<RecentlyViewedAdsAdapter> create(
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {
    return new RecentlyViewedAdsAdapter_MembersInjector(
        mSharedPrefsHelperProvider, mSkupeNetManagerProvider);
  }

  public static void injectMSharedPrefsHelper(
      RecentlyViewedAdsAdapter instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMSkupeNetManager(
      RecentlyViewedAdsAdapter instance, Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
  }
}
