/*
 * Fills the dependency fields of a PrivateAdsFragment from eleven javax.inject Providers passed to
 * create or the constructor. The providers are only stored there and are not called until
 * injectMembers runs. injectMembers asks each provider once for a value. It fills the fields
 * inherited from the base fragment first, then the fragment's own five fields. The public static
 * inject methods each set one of the fragment's own fields, so other code can fill them one at a
 * time.
 */
package com.zenrerio.adverts.fragments.ad;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class PrivateAdsFragment_MembersInjector implements MembersInjector<PrivateAdsFragment> {
  /**
   * Each provider is final and kept for the injector's whole life, so one injector can fill any
   * number of fragments, calling get() again for every instance.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public PrivateAdsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Java asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and first fails with a NullPointerException when injectMembers calls get()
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
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mUrlUtilsProvider != null;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  /**
   * Static factory that forwards its eleven providers to the constructor in the same order and
   * adds no checks of its own.
   */
  public static MembersInjector<PrivateAdsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new PrivateAdsFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAccountApiProvider,
        mEventBusProvider,
        mSharedPrefsHelperProvider,
        mUrlUtilsProvider,
        amplitudeManagerProvider);
  }

  @Override
  public final void injectMembers(PrivateAdsFragment instance) {
    // The explicit null check runs before any provider is called, so a null fragment fails with a
    // clear message and triggers no get() at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, mostly through the base fragment injector's static
    // helpers, but subscriptions and crashUtils are assigned directly, so those two fields must
    // stay reachable from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // The fragment's own fields follow; get() is called at this point, so a provider that builds a
    // new object yields a fresh one for every injected fragment.
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mUrlUtils = mUrlUtilsProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
  }

  /**
   * Sets only mAccountApi; unlike injectMembers there is no null check, so a null instance fails
   * with a plain NullPointerException on the assignment.
   */
  public static void injectMAccountApi(
      PrivateAdsFragment instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMEventBus(
      PrivateAdsFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMSharedPrefsHelper(
      PrivateAdsFragment instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMUrlUtils(
      PrivateAdsFragment instance, Provider<UrlUtils> mUrlUtilsProvider) {
    instance.mUrlUtils = mUrlUtilsProvider.get();
  }

  /**
   * Same single-field pattern as the helpers above; the parameter is typed PrivateAdsFragment, so
   * any subclass instance can be passed in.
   */
  public static void injectAmplitudeManager(
      PrivateAdsFragment instance, Provider<AmplitudeManager> amplitudeManagerProvider) {
    instance.amplitudeManager = amplitudeManagerProvider.get();
  }
}
