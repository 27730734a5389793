/*
 * Fills the injected fields of a DealerPublicProfilePresenterImp from nine javax.inject providers.
 * The providers are checked and stored once, through the constructor or the create factory. Each
 * later injectMembers call asks every provider for a value and writes it straight into the
 * matching field of the given instance. The static inject methods do the same for one field at a
 * time, so a caller can set or replace a single dependency without building an injector. Writing
 * the fields directly compiles only because they are visible from this package.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DealerPublicProfilePresenterImp_MembersInjector implements MembersInjector<DealerPublicProfilePresenterImp> {
  /**
   * Providers are held rather than their values, so each injection asks for a value afresh;
   * whether that yields a shared or a new object depends on how the provider was bound.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<UserApi> mUserApiProvider;

  /**
   * Supplies a Retrofit converter typed from ResponseBody to AdvertsBaseError; its value lands in
   * the instance's mNewErrorConverter field.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Each assert below runs only when assertions are enabled; without them a null provider is
   * stored as is and fails later, with a NullPointerException at its first get() call in
   * injectMembers.
   */
  public DealerPublicProfilePresenterImp_MembersInjector(Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider, Provider<UserApi> mUserApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<RuleUtils> mRuleUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory that passes its arguments unchanged and in the same order to the constructor,
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<DealerPublicProfilePresenterImp> create(
      Provider<Context> mContextProvider, Provider<Resources> mResourcesProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<RuleUtils> mRuleUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new DealerPublicProfilePresenterImp_MembersInjector(mContextProvider, mResourcesProvider, mUserApiProvider, mNewErrorConverterProvider, mSubscriptionsProvider, mRuleUtilsProvider, mAmplitudeManagerProvider, mXitiManagerProvider, mAnalyticsManagerProvider);
  }

  @Override
  public final void injectMembers(DealerPublicProfilePresenterImp instance) {
    // A null instance is rejected before any provider is asked, so no get() call happens for it,
    // and the exception message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets one get() call, in this order; if a get() throws, the fields set before it
    // keep their new values and the later ones stay untouched.
    instance.mContext = mContextProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mUserApi = mUserApiProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this and the other static single-field methods have no null check: a
   * null instance fails on the field write with a plain NullPointerException, and a null provider
   * fails on get().
   */
  public static void injectMContext(DealerPublicProfilePresenterImp instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMResources(DealerPublicProfilePresenterImp instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMUserApi(DealerPublicProfilePresenterImp instance,
      Provider<UserApi> mUserApiProvider) {
    instance.mUserApi = mUserApiProvider.get();
  }

  public static void injectMNewErrorConverter(DealerPublicProfilePresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMSubscriptions(DealerPublicProfilePresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMRuleUtils(DealerPublicProfilePresenterImp instance,
      Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  public static void injectMAmplitudeManager(DealerPublicProfilePresenterImp instance,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  public static void injectMXitiManager(DealerPublicProfilePresenterImp instance,
      Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAnalyticsManager(DealerPublicProfilePresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
