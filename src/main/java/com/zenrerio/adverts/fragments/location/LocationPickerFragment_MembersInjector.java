/*
 * Fills a LocationPickerFragment's injected fields from nine providers, one per field. The base
 * fragment's fields are set first, partly through AdvertsBaseFragment's static injector helpers
 * and partly by direct assignment, and then this fragment's own converter, API and list helper.
 * The static injectX methods each set one of this fragment's fields on their own, for callers that
 * inject a single member.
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

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LocationPickerFragment_MembersInjector
    implements MembersInjector<LocationPickerFragment> {
  /**
   * Each provider is held rather than its value; get() runs only inside injectMembers or a static
   * helper, so every injection asks the provider again.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;
  private final Provider<OldApi> mOldApiProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;

  public LocationPickerFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails with a NullPointerException at its first
    // get().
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
   * Forwards to the constructor in the same argument order, so the nine providers must be passed
   * in the constructor's order.
   */
  public static MembersInjector<LocationPickerFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new LocationPickerFragment_MembersInjector(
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
  public final void injectMembers(LocationPickerFragment instance) {
    // A null fragment is rejected up front with a NullPointerException carrying a message, before
    // any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Xiti, analytics, timber and ref-watcher go through the base class's static helpers, while
    // subscriptions and crashUtils are assigned directly here; both routes end with the provider's
    // current value in the field.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // This provider is the one bound for Converter<ResponseBody, AdvertsBaseError>, which the
    // fragment marks @Named("old"); the fragment passes the converter to both of its failure
    // actions.
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mOldApi = mOldApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Sets only mOldErrorConverter and leaves every other field untouched; injectMOldApi and
   * injectMListViewHelper below follow the same pattern.
   */
  public static void injectMOldErrorConverter(LocationPickerFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMOldApi(LocationPickerFragment instance,
      Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }

  public static void injectMListViewHelper(LocationPickerFragment instance,
      Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }
}
