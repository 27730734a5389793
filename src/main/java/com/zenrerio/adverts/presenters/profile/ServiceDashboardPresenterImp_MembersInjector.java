/*
 * Fills the nine dependency fields of a ServiceDashboardPresenterImp, including its named error
 * converter and activity context, from javax.inject providers. The providers are stored once, by
 * the constructor or the create factory. injectMembers then asks each provider for a value and
 * writes it into the presenter's package-visible fields. Nine static helpers each set one field
 * from a caller-supplied provider.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.PhoneUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class ServiceDashboardPresenterImp_MembersInjector
    implements MembersInjector<ServiceDashboardPresenterImp> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PhoneUtils> mPhoneUtilsProvider;

  private final Provider<Context> mContextProvider;

  public ServiceDashboardPresenterImp_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<PhoneUtils> mPhoneUtilsProvider,
      Provider<Context> mContextProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is accepted here
    // and fails later on its first get() call.
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mDraftAdsHelperProvider != null;
    this.mDraftAdsHelperProvider = mDraftAdsHelperProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mPhoneUtilsProvider != null;
    this.mPhoneUtilsProvider = mPhoneUtilsProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory that forwards its nine providers to the constructor in the same order and
   * returns the result typed as MembersInjector.
   */
  public static MembersInjector<ServiceDashboardPresenterImp> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<PhoneUtils> mPhoneUtilsProvider,
      Provider<Context> mContextProvider) {
    return new ServiceDashboardPresenterImp_MembersInjector(
        mProfileManagerProvider,
        mDraftAdsHelperProvider,
        mAccountApiProvider,
        mResourcesProvider,
        mNewErrorConverterProvider,
        mSubscriptionsProvider,
        mEventBusProvider,
        mPhoneUtilsProvider,
        mContextProvider);
  }

  @Override
  public void injectMembers(ServiceDashboardPresenterImp instance) {
    // A null presenter is rejected before any provider is touched, so no partial injection
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes follow the constructor's parameter order. No field here reads another during
    // injection, so the order does not change the result.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mPhoneUtils = mPhoneUtilsProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Static helpers set one field from a given provider without building an injector. Each calls
   * get() once and overwrites whatever the field held.
   */
  public static void injectMProfileManager(
      ServiceDashboardPresenterImp instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMDraftAdsHelper(
      ServiceDashboardPresenterImp instance, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
  }

  public static void injectMAccountApi(
      ServiceDashboardPresenterImp instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMResources(
      ServiceDashboardPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMNewErrorConverter(
      ServiceDashboardPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMSubscriptions(
      ServiceDashboardPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMEventBus(
      ServiceDashboardPresenterImp instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMPhoneUtils(
      ServiceDashboardPresenterImp instance, Provider<PhoneUtils> mPhoneUtilsProvider) {
    instance.mPhoneUtils = mPhoneUtilsProvider.get();
  }

  /**
   * Accepts any Provider<Context>; the ACTIVITY qualifier on the field is not checked by this
   * method.
   */
  public static void injectMContext(
      ServiceDashboardPresenterImp instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
