/*
 * Fills the fields of an AccountHistoryFragment from twelve providers kept by the constructor or
 * by create. injectMembers first sets the six base-class fields: four through
 * AdvertsBaseFragment_MembersInjector helpers, plus subscriptions and crashUtils set directly. It
 * then sets the six fields the fragment itself declares. Each value is taken by calling get on its
 * provider at injection time. The static inject methods set one fragment field each without
 * running the rest.
 */
package com.zenrerio.adverts.fragments.history;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import rx.Scheduler;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AccountHistoryFragment_MembersInjector implements MembersInjector<AccountHistoryFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<PaymentApi> mPaymentApiProvider;

  /**
   * These providers carry no qualifier of their own. Which converter, and which Scheduler for
   * mIoSchedulerProvider, they supply is decided by the caller that passes them in.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Scheduler> mIoSchedulerProvider;

  public AccountHistoryFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<PaymentApi> mPaymentApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Scheduler> mIoSchedulerProvider) {
    // The asserts take effect only with assertions enabled. Otherwise a null provider is kept and
    // fails later, when injectMembers calls get.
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
    assert mPaymentApiProvider != null;
    this.mPaymentApiProvider = mPaymentApiProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
    assert mUrlUtilsProvider != null;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mIoSchedulerProvider != null;
    this.mIoSchedulerProvider = mIoSchedulerProvider;
  }

  public static MembersInjector<AccountHistoryFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<PaymentApi> mPaymentApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Scheduler> mIoSchedulerProvider) {
    // Argument order must match the constructor exactly. Three pairs of parameters share a type,
    // so swapping them would still compile.
    return new AccountHistoryFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mPaymentApiProvider,
        mNewErrorConverterProvider,
        mListViewHelperProvider,
        mUrlUtilsProvider,
        mEventBusProvider,
        mIoSchedulerProvider);
  }

  @Override
  public final void injectMembers(AccountHistoryFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, followed by the fragment's own fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // These fields must be set before onActivityCreated uses mListViewHelper, and before
    // startGetPaymentsRequest uses mPaymentApi, mEventBus, mNewErrorConverter and mIoScheduler.
    instance.mPaymentApi = mPaymentApiProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    instance.mUrlUtils = mUrlUtilsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mIoScheduler = mIoSchedulerProvider.get();
  }

  /**
   * Like the other single-field methods below, this sets one fragment field from a new get call on
   * the given provider.
   */
  public static void injectMPaymentApi(
      AccountHistoryFragment instance, Provider<PaymentApi> mPaymentApiProvider) {
    instance.mPaymentApi = mPaymentApiProvider.get();
  }

  public static void injectMNewErrorConverter(
      AccountHistoryFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMListViewHelper(
      AccountHistoryFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMUrlUtils(
      AccountHistoryFragment instance, Provider<UrlUtils> mUrlUtilsProvider) {
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }

  public static void injectMEventBus(
      AccountHistoryFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMIoScheduler(
      AccountHistoryFragment instance, Provider<Scheduler> mIoSchedulerProvider) {
    instance.mIoScheduler = mIoSchedulerProvider.get();
  }
}
