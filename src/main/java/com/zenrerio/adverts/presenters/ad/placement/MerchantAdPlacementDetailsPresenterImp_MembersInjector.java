/*
 * Fills four dependency fields of a merchant ad placement details presenter from Dagger providers.
 * The providers are kept from construction, and each injectMembers call asks every provider for a
 * value and writes it straight into the presenter's fields. Those fields therefore cannot be
 * private to the presenter.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.AdvertsCache;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MerchantAdPlacementDetailsPresenterImp_MembersInjector
    implements MembersInjector<MerchantAdPlacementDetailsPresenterImp> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<EventBus> mEventBusProvider;

  public MerchantAdPlacementDetailsPresenterImp_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory that passes all four providers straight to the constructor.
   */
  public static MembersInjector<MerchantAdPlacementDetailsPresenterImp> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {
    return new MerchantAdPlacementDetailsPresenterImp_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mResourcesProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(MerchantAdPlacementDetailsPresenterImp instance) {
    // A null target is rejected before any provider is asked for a value, so no field is ever half
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }
}
