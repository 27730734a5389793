/*
 * Fills BuyNowShippingAutoForm's injected fields, which are only the three it inherits from
 * BaseAutoForm. After rejecting null, injectMembers delegates to the static helpers of
 * BaseAutoForm_MembersInjector, so the subclass gets exactly the base assignment of AdvertsCache,
 * Timber.Tree and ScreenUtils, one get() each.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class BuyNowShippingAutoForm_MembersInjector implements MembersInjector<BuyNowShippingAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public BuyNowShippingAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider, Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<BuyNowShippingAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider, Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new BuyNowShippingAutoForm_MembersInjector(mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(BuyNowShippingAutoForm instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAutoForm_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    BaseAutoForm_MembersInjector.injectMTimber(instance, mTimberProvider);
    BaseAutoForm_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
  }
}
