/*
 * Fills every injected field of the picker fragment from Dagger providers. The constructor or
 * create() stores one provider per field. injectMembers() then sets the base-fragment fields, most
 * through AdvertsBaseFragment_MembersInjector's static helpers and two by direct assignment, and
 * finally the three fields the picker declares. Each call asks each provider once, so whether
 * instances are shared across fragments depends on how the providers are scoped.
 */
package com.zenrerio.adverts.fragments.location;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MultiLocationPickerFragment_MembersInjector
    implements MembersInjector<MultiLocationPickerFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<OldApi> mOldApiProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  public MultiLocationPickerFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later when injectMembers() calls get() on it.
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
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<MultiLocationPickerFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new MultiLocationPickerFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mOldErrorConverterProvider,
        mOldApiProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(
      MultiLocationPickerFragment instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are assigned directly instead of through a helper; the fragment
    // later adds its Rx requests to subscriptions.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // onActivityCreated() uses mOldErrorConverter and mListViewHelper, and init() uses mOldApi, so
    // injection has to happen before those run.
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mOldApi = mOldApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Fills one field from a provider without needing an injector instance, the same way this class
   * uses AdvertsBaseFragment_MembersInjector's helpers for the base fields.
   */
  public static void injectMOldErrorConverter(
      MultiLocationPickerFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMOldApi(
      MultiLocationPickerFragment instance, Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }

  public static void injectMListViewHelper(
      MultiLocationPickerFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }
}
