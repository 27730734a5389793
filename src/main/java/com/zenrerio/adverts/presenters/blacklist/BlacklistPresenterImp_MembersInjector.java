/*
 * Fills the injectable fields of a BlacklistPresenterImp from nine javax.inject providers. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * calls get on each provider once and assigns each result to its matching field, in this fixed
 * order: resources, logging tree, URL utilities, event bus, Xiti manager, analytics, subscription
 * factory, background scheduler and error converter. The static injectM helpers each set a single
 * field from a given provider, for callers that need one dependency rather than all nine. Only the
 * stored providers carry over between calls.
 */
package com.zenrerio.adverts.presenters.blacklist;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.UrlUtils;

import rx.Scheduler;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class BlacklistPresenterImp_MembersInjector
    implements MembersInjector<BlacklistPresenterImp> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<Scheduler> mBackgroundSchedulerProvider;

  /**
   * Supplies the Retrofit converter that turns an OkHttp ResponseBody into an AdvertsBaseError;
   * its result lands in the presenter's mNewErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  public BlacklistPresenterImp_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Scheduler> mBackgroundSchedulerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null provider is stored and fails later with a NullPointerException when
    // injectMembers calls get on it.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mUrlUtilsProvider != null;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mBackgroundSchedulerProvider != null;
    this.mBackgroundSchedulerProvider = mBackgroundSchedulerProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
  }

  /**
   * Static factory equivalent to the constructor; all nine providers have distinct types, so
   * passing them in a different order fails to compile rather than misassigning fields.
   */
  public static MembersInjector<BlacklistPresenterImp> create(
      Provider<Resources> mResourcesProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Scheduler> mBackgroundSchedulerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    return new BlacklistPresenterImp_MembersInjector(
        mResourcesProvider,
        mTimberProvider,
        mUrlUtilsProvider,
        mEventBusProvider,
        mXitiManagerProvider,
        mAnalyticsManagerProvider,
        mSubscriptionsProvider,
        mBackgroundSchedulerProvider,
        mNewErrorConverterProvider);
  }

  @Override
  public final void injectMembers(BlacklistPresenterImp instance) {
    // Fails fast with an explicit message instead of letting the first field write throw, and
    // unlike the asserts above this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider's get is called again on each injection, so whether the presenter shares an
    // instance with other objects depends on how each provider is bound, not on this class.
    instance.mResources = mResourcesProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mUrlUtils = mUrlUtilsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mBackgroundScheduler = mBackgroundSchedulerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only mResources; there is no null check on the instance here, so a null instance throws a
   * NullPointerException at the field write.
   */
  public static void injectMResources(
      BlacklistPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMTimber(
      BlacklistPresenterImp instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMUrlUtils(
      BlacklistPresenterImp instance, Provider<UrlUtils> mUrlUtilsProvider) {
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }

  public static void injectMEventBus(
      BlacklistPresenterImp instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMXitiManager(
      BlacklistPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      BlacklistPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMSubscriptions(
      BlacklistPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Like the other single-field helpers, this calls get once per invocation and leaves every other
   * field of the instance untouched.
   */
  public static void injectMBackgroundScheduler(
      BlacklistPresenterImp instance, Provider<Scheduler> mBackgroundSchedulerProvider) {
    instance.mBackgroundScheduler = mBackgroundSchedulerProvider.get();
  }

  public static void injectMNewErrorConverter(
      BlacklistPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }
}
