/*
 * Assigns the presenter's injected fields from one Provider per field. A caller builds the
 * injector through create with the ten providers and then calls injectMembers on a presenter. That
 * method calls get on every provider and writes each result into the matching field, while the
 * static injectM methods each write a single field from a given provider. The fields it writes are
 * package-visible in the presenter, so this class has to stay in the same package to compile.
 * Injection needs an existing instance, so the presenter's constructor has always finished before
 * any field here is assigned.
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

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Implements Dagger's MembersInjector for the presenter. Its only state is the final providers, so
 * one injector can fill any number of presenters.
 */
public final class ServicePublicProfilePresenterImp_MembersInjector
    implements MembersInjector<ServicePublicProfilePresenterImp> {
  private final Provider<Context> mContextProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<UserApi> mUserApiProvider;
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
  private final Provider<XitiManager> mXitiManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<RuleUtils> mRuleUtilsProvider;

  public ServicePublicProfilePresenterImp_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // Each assert runs only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later with a NullPointerException on get.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and adds no
   * checks of its own.
   */
  public static MembersInjector<ServicePublicProfilePresenterImp> create(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new ServicePublicProfilePresenterImp_MembersInjector(
        mContextProvider,
        mResourcesProvider,
        mTimberProvider,
        mNewErrorConverterProvider,
        mUserApiProvider,
        mSubscriptionsProvider,
        mAmplitudeManagerProvider,
        mXitiManagerProvider,
        mAnalyticsManagerProvider,
        mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(ServicePublicProfilePresenterImp instance) {
    // Rejects a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, and whether get returns the same object or a new one
    // depends on its binding. Fields are written in declaration order, so a get that throws leaves
    // the earlier fields set and the later ones unassigned.
    instance.mContext = mContextProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mUserApi = mUserApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check the instance. With a null instance, get is
   * still called first, and the field write then throws a NullPointerException.
   */
  public static void injectMContext(
      ServicePublicProfilePresenterImp instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMResources(
      ServicePublicProfilePresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMTimber(
      ServicePublicProfilePresenterImp instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMNewErrorConverter(
      ServicePublicProfilePresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMUserApi(
      ServicePublicProfilePresenterImp instance, Provider<UserApi> mUserApiProvider) {
    instance.mUserApi = mUserApiProvider.get();
  }

  public static void injectMSubscriptions(
      ServicePublicProfilePresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMAmplitudeManager(
      ServicePublicProfilePresenterImp instance,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  public static void injectMXitiManager(
      ServicePublicProfilePresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      ServicePublicProfilePresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Last of the single-field setters; together they cover the same ten fields that injectMembers
   * writes.
   */
  public static void injectMRuleUtils(
      ServicePublicProfilePresenterImp instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
