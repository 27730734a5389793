/*
 * Dagger members injector that fills the four injected fields of AdPlacementDetailsPresenterImp
 * from providers. create builds an injector from the providers. injectMembers sets all four fields
 * in one call, while each static inject method sets a single field on a given instance. Each field
 * gets whatever its provider's get returns at the time of the call.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.AdvertsCache;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdPlacementDetailsPresenterImp_MembersInjector implements MembersInjector<AdPlacementDetailsPresenterImp> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<EventBus> mEventBusProvider;

  public AdPlacementDetailsPresenterImp_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<AdPlacementDetailsPresenterImp> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdPlacementDetailsPresenterImp_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mResourcesProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(AdPlacementDetailsPresenterImp instance) {
    // A null instance fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per field per injection, so injecting twice can set different
    // objects if a provider does not return a shared one.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mAdvertsCache, calling its provider once; the other fields are left as they are.
   */
  public static void injectMAdvertsCache(
      AdPlacementDetailsPresenterImp instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMTimber(
      AdPlacementDetailsPresenterImp instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMResources(
      AdPlacementDetailsPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMEventBus(
      AdPlacementDetailsPresenterImp instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
