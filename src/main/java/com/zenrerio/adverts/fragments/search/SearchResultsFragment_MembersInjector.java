/*
 * Fills the dependency fields of a SearchResultsFragment from twenty providers passed in at
 * construction. injectMembers sets the base-fragment fields first, four through
 * AdvertsBaseFragment_MembersInjector helpers and two by direct assignment. It then sets the
 * fourteen fields from mSharedPrefsHelper to mSearchHistoryHelper, each from one get() on its
 * provider. The fourteen static injectM methods each set one of those fields from a provider the
 * caller supplies, so code holding only a provider can set that field without building this
 * injector. Apart from the providers, the class keeps no state.
 */
package com.zenrerio.adverts.fragments.search;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Reusable across any number of fragments because it holds only providers. Two fragments injected
 * by it share a dependency object only if that provider returns the same object each time.
 */
public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * Has the same generic type as mOldErrorConverterProvider, so position alone separates the new
   * converter from the old one.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<SavedSearchApi> mSavedSearchApiProvider;

  private final Provider<OldApiHelper> mOldApiHelperProvider;

  private final Provider<AdViewHelper> mAdViewHelperProvider;

  private final Provider<BaseSkupeNetManager> mSkupeNetManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ColorUtil> mColorUtilProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<WootricManager> mWootricManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<SearchHistoryHelper> mSearchHistoryHelperProvider;

  /**
   * Parameter order is the only link between a provider and its field. Because the two converter
   * parameters have identical types, swapping them still compiles, and mNewErrorConverter would
   * then receive what was meant for mOldErrorConverter.
   */
  public SearchResultsFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider, Provider<SavedSearchApi> mSavedSearchApiProvider, Provider<OldApiHelper> mOldApiHelperProvider, Provider<AdViewHelper> mAdViewHelperProvider, Provider<BaseSkupeNetManager> mSkupeNetManagerProvider, Provider<EventBus> mEventBusProvider, Provider<ColorUtil> mColorUtilProvider, Provider<ScreenUtils> mScreenUtilsProvider, Provider<WootricManager> mWootricManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider, Provider<SearchHistoryHelper> mSearchHistoryHelperProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null provider is kept and fails
    // later with a NullPointerException inside injectMembers.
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
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mSavedSearchApiProvider != null;
    this.mSavedSearchApiProvider = mSavedSearchApiProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mAdViewHelperProvider != null;
    this.mAdViewHelperProvider = mAdViewHelperProvider;
    assert mSkupeNetManagerProvider != null;
    this.mSkupeNetManagerProvider = mSkupeNetManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mWootricManagerProvider != null;
    this.mWootricManagerProvider = mWootricManagerProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mSearchHistoryHelperProvider != null;
    this.mSearchHistoryHelperProvider = mSearchHistoryHelperProvider;
  }

  @Override
  public final void injectMembers(SearchResultsFragment instance) {
    // Fails fast with a NullPointerException and a message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment fields come first. If any get() or helper call throws, the fields before
    // it stay set and those after it stay unset, so the fragment is left partly injected.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Written once and without a cast because the instance's declared type is
    // SearchResultsFragment, unlike the alert-notification injector, which writes this name twice.
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    // The two converters come from two distinct providers. If both were bound to the same
    // converter, the fragment would hold one object in both fields.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mSavedSearchApi = mSavedSearchApiProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mAdViewHelper = mAdViewHelperProvider.get();
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mColorUtil = mColorUtilProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mWootricManager = mWootricManagerProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    // The last field written. A call that reaches this line without an exception has set every
    // field assigned in this method.
    instance.mSearchHistoryHelper = mSearchHistoryHelperProvider.get();
  }

  /**
   * Hands the twenty providers to the constructor unchanged and in the same order, with no extra
   * validation.
   */
  public static MembersInjector<SearchResultsFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider, Provider<SavedSearchApi> mSavedSearchApiProvider, Provider<OldApiHelper> mOldApiHelperProvider, Provider<AdViewHelper> mAdViewHelperProvider, Provider<BaseSkupeNetManager> mSkupeNetManagerProvider, Provider<EventBus> mEventBusProvider, Provider<ColorUtil> mColorUtilProvider, Provider<ScreenUtils> mScreenUtilsProvider, Provider<WootricManager> mWootricManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider, Provider<SearchHistoryHelper> mSearchHistoryHelperProvider) {  
      return new SearchResultsFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mSharedPrefsHelperProvider, mNewErrorConverterProvider, mOldErrorConverterProvider, mSavedSearchApiProvider, mOldApiHelperProvider, mAdViewHelperProvider, mSkupeNetManagerProvider, mEventBusProvider, mColorUtilProvider, mScreenUtilsProvider, mWootricManagerProvider, mProfileManagerProvider, mAmplitudeManagerProvider, mSearchHistoryHelperProvider);
  }

  /**
   * Like every static setter below, it calls get() once and writes one field, with no null check
   * on instance or provider, so a null argument surfaces as a NullPointerException. Calling it
   * again replaces the field with whatever the provider returns on that call.
   */
  public static void injectMSharedPrefsHelper(SearchResultsFragment instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  /**
   * The caller must pass the new-error provider. Both converter setters take the same parameter
   * type, so the compiler cannot catch a swap between them.
   */
  public static void injectMNewErrorConverter(SearchResultsFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Counterpart of the setter above, taking the same parameter type, so the caller alone
   * guarantees that the old-error provider is the one passed.
   */
  public static void injectMOldErrorConverter(SearchResultsFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  /**
   * Replaces mSavedSearchApi with the provider's current value, the same assignment injectMembers
   * performs.
   */
  public static void injectMSavedSearchApi(SearchResultsFragment instance, Provider<SavedSearchApi> mSavedSearchApiProvider) {
    instance.mSavedSearchApi = mSavedSearchApiProvider.get();
  }

  public static void injectMOldApiHelper(SearchResultsFragment instance, Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMAdViewHelper(SearchResultsFragment instance, Provider<AdViewHelper> mAdViewHelperProvider) {
    instance.mAdViewHelper = mAdViewHelperProvider.get();
  }

  /**
   * The field is typed BaseSkupeNetManager, so any subtype the provider returns is stored as that
   * type.
   */
  public static void injectMSkupeNetManager(SearchResultsFragment instance, Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
  }

  /**
   * Only assigns mEventBus and does not register the fragment with the bus.
   */
  public static void injectMEventBus(SearchResultsFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMColorUtil(SearchResultsFragment instance, Provider<ColorUtil> mColorUtilProvider) {
    instance.mColorUtil = mColorUtilProvider.get();
  }

  public static void injectMScreenUtils(SearchResultsFragment instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMWootricManager(SearchResultsFragment instance, Provider<WootricManager> mWootricManagerProvider) {
    instance.mWootricManager = mWootricManagerProvider.get();
  }

  /**
   * Fetches a fresh value from the provider on each call rather than reusing one stored earlier.
   */
  public static void injectMProfileManager(SearchResultsFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAmplitudeManager(SearchResultsFragment instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  /**
   * Last of the fourteen per-field setters. It mirrors the final assignment in injectMembers and
   * touches no other field.
   */
  public static void injectMSearchHistoryHelper(SearchResultsFragment instance, Provider<SearchHistoryHelper> mSearchHistoryHelperProvider) {
    instance.mSearchHistoryHelper = mSearchHistoryHelperProvider.get();
  }
}
