/*
 * Dagger members injector for CarAdPlacementDetailsPresenterImp. It holds providers for all eight
 * injected fields: the four inherited from AdPlacementDetailsPresenterImp and the four the
 * subclass declares. injectMembers sets every one of them directly rather than through the base
 * class injector. The static inject methods cover only the four subclass fields.
 */
package com.zenrerio.adverts.presenters.ad.placement;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class CarAdPlacementDetailsPresenterImp_MembersInjector implements MembersInjector<CarAdPlacementDetailsPresenterImp> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Supplies the error converter that setUpFailureActions passes to the vehicle lookup failure
   * action.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  /**
   * Supplies mContext, which the vehicle lookup failure action also receives.
   */
  private final Provider<Context> mContextProvider;

  public CarAdPlacementDetailsPresenterImp_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Context> mContextProvider) {
    // These null checks run only with Java assertions enabled; without them, a null provider is
    // kept and fails at injection time.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  /**
   * create only forwards the eight providers to the constructor, in the same order.
   */
  public static MembersInjector<CarAdPlacementDetailsPresenterImp> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Context> mContextProvider) {
    return new CarAdPlacementDetailsPresenterImp_MembersInjector(
        mAdvertsCacheProvider,
        mTimberProvider,
        mResourcesProvider,
        mEventBusProvider,
        mNewErrorConverterProvider,
        mAdvertApiProvider,
        mSubscriptionsProvider,
        mContextProvider);
  }

  @Override
  public final void injectMembers(CarAdPlacementDetailsPresenterImp instance) {
    // A null instance fails before any provider is called, so no field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four inherited fields come first, in the base injector's order, followed by the four
    // subclass fields; each provider is asked once per call.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    // mNewErrorConverter and mContext must be set before setUpScreen, which builds the failure
    // action from them.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only mNewErrorConverter; the inherited fields and the other subclass fields are
   * untouched.
   */
  public static void injectMNewErrorConverter(
      CarAdPlacementDetailsPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only mAdvertApi, the client that performVehicleLookup calls.
   */
  public static void injectMAdvertApi(
      CarAdPlacementDetailsPresenterImp instance, Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  /**
   * Sets only mSubscriptions, where each lookup's subscription is added.
   */
  public static void injectMSubscriptions(
      CarAdPlacementDetailsPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only mContext, the context the failure action receives.
   */
  public static void injectMContext(
      CarAdPlacementDetailsPresenterImp instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
