/*
 * Fills the injectable fields of a CurrencyFieldAutoForm from four Providers: the cache, Timber
 * tree and screen helper inherited from its base class, plus the subscription factory that its
 * constructor uses. The create factory and the constructor only store the providers. Nothing is
 * fetched until injectMembers runs, and it asks each provider for a value on every call.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class CurrencyFieldAutoForm_MembersInjector implements MembersInjector<CurrencyFieldAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<ScreenUtils> mScreenUtilsProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  public CurrencyFieldAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<CurrencyFieldAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    return new CurrencyFieldAutoForm_MembersInjector(mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(CurrencyFieldAutoForm instance) {
    // A null target is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
