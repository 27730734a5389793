/*
 * Fills the dependency fields of a FollowedUsersFragment from eleven javax.inject Providers, as a
 * Dagger MembersInjector. The Providers are given once, through create or the constructor, and
 * kept in final fields. Each injectMembers call then calls get() on them and stores the results in
 * the instance. Fields declared on the base fragment go through the static helpers of
 * AdvertsBaseFragment_MembersInjector, and the rest are assigned directly. The static inject
 * methods at the end set a single field from a single Provider, without building a whole injector.
 */
package com.zenrerio.adverts.fragments.watchlist;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import com.squareup.leakcanary.RefWatcher;

public final class FollowedUsersFragment_MembersInjector implements MembersInjector<FollowedUsersFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  /**
   * The only Provider of CompositeSubscriptionFactory; injectMembers uses it for two different
   * fields, subscriptions and mSubscriptions.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  /**
   * Supplies a Retrofit Converter that turns an error ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider;
  private final Provider<AccountApi> mAccountApiProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<UrlUtils> mUrlUtilsProvider;
  private final Provider<DetachedNetworkApiHelper> mDetachedNetworkApiHelperProvider;

  public FollowedUsersFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<DetachedNetworkApiHelper> mDetachedNetworkApiHelperProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them, a null Provider is
    // stored silently and fails later with a NullPointerException when injectMembers calls get()
    // on it.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;  
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;  
    assert timberProvider != null;
    this.timberProvider = timberProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;  
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;  
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert mUrlUtilsProvider != null;
    this.mUrlUtilsProvider = mUrlUtilsProvider;  
    assert mDetachedNetworkApiHelperProvider != null;
    this.mDetachedNetworkApiHelperProvider = mDetachedNetworkApiHelperProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor. Several parameters share
   * generic shapes, so the argument order must match the constructor's parameter order exactly.
   */
  public static MembersInjector<FollowedUsersFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<DetachedNetworkApiHelper> mDetachedNetworkApiHelperProvider) {   
    return new FollowedUsersFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mNewErrorConverterProvider,
        mAccountApiProvider,
        mEventBusProvider,
        mUrlUtilsProvider,
        mDetachedNetworkApiHelperProvider);
  }

  @Override
  public final void injectMembers(FollowedUsersFragment instance) {
    // Rejects a null target before any Provider is touched, so a failed call leaves every Provider
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set first, through AdvertsBaseFragment_MembersInjector helpers that
    // take the Provider itself rather than an already fetched value.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Assigned directly rather than through a helper, in between the base-helper calls, so the
    // assignment order follows the field order of the injector.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    // Calls subscriptionsProvider.get() a second time. Whether mSubscriptions and subscriptions
    // end up holding the same object depends on how that Provider is bound.
    instance.mSubscriptions = subscriptionsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mUrlUtils = mUrlUtilsProvider.get();
    instance.mDetachedNetworkApiHelper = mDetachedNetworkApiHelperProvider.get();
  }

  /**
   * Sets only mNewErrorConverter. Unlike injectMembers, it has no null check on instance, so a
   * null target throws a plain NullPointerException at the assignment.
   */
  public static void injectMNewErrorConverter(FollowedUsersFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAccountApi(FollowedUsersFragment instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMSubscriptions(FollowedUsersFragment instance, Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    instance.mSubscriptions = subscriptionsProvider.get();
  }

  public static void injectMEventBus(FollowedUsersFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMUrlUtils(FollowedUsersFragment instance, Provider<UrlUtils> mUrlUtilsProvider) {
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }

  public static void injectMDetachedNetworkApiHelper(FollowedUsersFragment instance, Provider<DetachedNetworkApiHelper> mDetachedNetworkApiHelperProvider) {
    instance.mDetachedNetworkApiHelper = mDetachedNetworkApiHelperProvider.get();
  }
}
