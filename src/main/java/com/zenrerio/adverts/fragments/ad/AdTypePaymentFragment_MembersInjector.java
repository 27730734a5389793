/*
 * Fills the injectable fields of an AdTypePaymentFragment from twelve Dagger providers held by the
 * injector. The constructor or the static create factory stores the providers. injectMembers then
 * sets four fields through the static helpers of AdvertsBaseFragment_MembersInjector and sets the
 * rest by direct assignment, calling get() on each provider except the event bus, which is wrapped
 * lazily. The static inject helpers at the end each set one field from a provider passed in, with
 * no injector instance needed.
 */
package com.zenrerio.adverts.fragments.ad;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdTypePaymentFragment_MembersInjector implements MembersInjector<AdTypePaymentFragment> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injectMembers call;
   * whether get() returns a fresh or a shared object depends on the binding's scope, not on this
   * class.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<ButtonHelper> mButtonHelperProvider;
  private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;
  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
  private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

  public AdTypePaymentFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    // Java assert runs only when assertions are enabled, so without them a null provider is stored
    // here and the failure surfaces later as a NullPointerException inside injectMembers.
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
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mAndroidPayUtilsProvider != null;
    this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mAmplitudeUtilsProvider != null;
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface; the arguments keep the constructor's order.
   */
  public static MembersInjector<AdTypePaymentFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    return new AdTypePaymentFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAdvertsCacheProvider,
        mEventBusProvider,
        mButtonHelperProvider,
        mAndroidPayUtilsProvider,
        mAmplitudeManagerProvider,
        mAmplitudeUtilsProvider);
  }

  @Override
  public final void injectMembers(AdTypePaymentFragment instance) {
    // This check runs even when assertions are off, so a null fragment fails at once with a clear
    // message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields handled by the base-class injector are set through its static helpers, so that
    // class's rules for those fields apply here too.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // get() is called once per injection and the result is stored on the fragment, so later
    // changes to what the provider returns do not reach an already injected fragment.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    // Unlike the other fields, the event bus is obtained through DoubleCheck.lazy instead of
    // get(). The field holds a Lazy that builds the bus on first use.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }

  /**
   * Sets only the ad cache field, using the same get() call as injectMembers; the other fields are
   * left untouched.
   */
  public static void injectMAdvertsCache(
      AdTypePaymentFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * Matches the handling in injectMembers: the bus is wrapped by DoubleCheck.lazy rather than
   * fetched immediately.
   */
  public static void injectMEventBus(
      AdTypePaymentFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
  }

  public static void injectMButtonHelper(
      AdTypePaymentFragment instance, Provider<ButtonHelper> mButtonHelperProvider) {
    instance.mButtonHelper = mButtonHelperProvider.get();
  }

  public static void injectMAndroidPayUtils(
      AdTypePaymentFragment instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }

  public static void injectMAmplitudeManager(
      AdTypePaymentFragment instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  public static void injectMAmplitudeUtils(
      AdTypePaymentFragment instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }
}
