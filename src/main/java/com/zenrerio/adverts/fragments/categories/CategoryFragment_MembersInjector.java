/*
 * Fills the injected fields of a CategoryFragment from one provider per field. create or the
 * constructor stores the twelve providers. injectMembers then calls get on each and writes the
 * results into the instance. It sets the inherited fields first, xitiManager through crashUtils,
 * partly via AdvertsBaseFragment_MembersInjector helpers, and then the six fields CategoryFragment
 * declares. Each static inject method sets a single fragment field from the provider it is given.
 */
package com.zenrerio.adverts.fragments.categories;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether get returns a new or a shared
   * object depends on how the provider was built.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;
  private final Provider<AdViewHelper> mAdViewHelperProvider;
  private final Provider<OldApiHelper> mOldApiHelperProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;

  public CategoryFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // Java asserts run only when assertions are enabled, so with them off a null provider surfaces
    // later as a NullPointerException in injectMembers.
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
    assert mFirebaseConfigManagerProvider != null;
    this.mFirebaseConfigManagerProvider = mFirebaseConfigManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mAdViewHelperProvider != null;
    this.mAdViewHelperProvider = mAdViewHelperProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // Forwards the providers to the constructor in the same order and adds nothing else.
    return new CategoryFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mFirebaseConfigManagerProvider,
        mEventBusProvider,
        mOldErrorConverterProvider,
        mAdViewHelperProvider,
        mOldApiHelperProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(CategoryFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first. subscriptions and crashUtils are written directly instead of
    // through the base injector helpers.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // These six are the fields marked with Inject in CategoryFragment; mOldErrorConverter receives
    // the Converter provided under the name old.
    instance.mFirebaseConfigManager = mFirebaseConfigManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mAdViewHelper = mAdViewHelperProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Sets only this one field from the provider, leaving every other field untouched.
   */
  public static void injectMFirebaseConfigManager(
      CategoryFragment instance, Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider) {
    instance.mFirebaseConfigManager = mFirebaseConfigManagerProvider.get();
  }

  public static void injectMEventBus(
      CategoryFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMOldErrorConverter(
      CategoryFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMAdViewHelper(
      CategoryFragment instance, Provider<AdViewHelper> mAdViewHelperProvider) {
    instance.mAdViewHelper = mAdViewHelperProvider.get();
  }

  public static void injectMOldApiHelper(
      CategoryFragment instance, Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMListViewHelper(
      CategoryFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }
}
