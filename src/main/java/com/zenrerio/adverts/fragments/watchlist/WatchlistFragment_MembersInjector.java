/*
 * Fills every injected field of a WatchlistFragment from twenty-one Providers, as a Dagger
 * MembersInjector. injectMembers sets fields from the top of the class chain down. It starts with
 * the six base fragment fields, through AdvertsBaseFragment_MembersInjector helpers or direct
 * assignment. Next come the fourteen SearchResultsFragment fields, through
 * SearchResultsFragment_MembersInjector's static helpers. Last comes mOldApi, WatchlistFragment's
 * own field. The Providers are fixed at construction, and each is asked for its value once per
 * injectMembers call.
 */
package com.zenrerio.adverts.fragments.watchlist;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment_MembersInjector;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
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

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import com.squareup.leakcanary.RefWatcher;

/**
 * The target type is WatchlistFragment, but most of the work goes to the injectors of its
 * superclasses, so fields added to those classes must also be wired in here.
 */
public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  /**
   * Used only for the base fragment's subscriptions field; WatchlistFragment's startSearchRequest
   * adds its watchlist request to that field.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;
  /**
   * Has the same type as mOldErrorConverterProvider below. Swapping the two in create or the
   * constructor would still compile but would swap mNewErrorConverter and mOldErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>  mOldErrorConverterProvider;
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
   * The only Provider for a field declared on WatchlistFragment itself; startSearchRequest calls
   * getWatchlist on the OldApi it supplies.
   */
  private final Provider<OldApi> mOldApiProvider;

  public WatchlistFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mOldErrorConverterProvider,
      Provider<SavedSearchApi> mSavedSearchApiProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<WootricManager> mWootricManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<SearchHistoryHelper> mSearchHistoryHelperProvider,
      Provider<OldApi> mOldApiProvider) {  
    // The asserts check for null only when assertions are enabled; otherwise a null Provider shows
    // up later as a NullPointerException inside injectMembers.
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
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;
  }

  /**
   * Static factory that forwards its twenty-one Providers, in order, to the constructor. The two
   * Converter parameters share a type, so their positions are what tells them apart.
   */
  public static MembersInjector<WatchlistFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>>  mOldErrorConverterProvider,
      Provider<SavedSearchApi> mSavedSearchApiProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<WootricManager> mWootricManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<SearchHistoryHelper> mSearchHistoryHelperProvider,
      Provider<OldApi> mOldApiProvider) {   
    // The argument order here matches the constructor signature one for one.
    return new WatchlistFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mSharedPrefsHelperProvider,
        mNewErrorConverterProvider,
        mOldErrorConverterProvider,
        mSavedSearchApiProvider,
        mOldApiHelperProvider,
        mAdViewHelperProvider,
        mSkupeNetManagerProvider,
        mEventBusProvider,
        mColorUtilProvider,
        mScreenUtilsProvider,
        mWootricManagerProvider,
        mProfileManagerProvider,
        mAmplitudeManagerProvider,
        mSearchHistoryHelperProvider,
        mOldApiProvider);
  }

  @Override
  public final void injectMembers(WatchlistFragment instance) {
    // Fails fast with a clear message before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields come first, so superclass state is set before the subclasses' own
    // fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The base fields subscriptions and crashUtils are assigned directly, while the other base
    // fields go through helpers; both ways store the result of get().
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Each SearchResultsFragment field is set through that class's static helper, which calls
    // get() on the Provider and assigns the result.
    SearchResultsFragment_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    SearchResultsFragment_MembersInjector.injectMNewErrorConverter(instance, mNewErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMOldErrorConverter(instance, mOldErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMSavedSearchApi(instance, mSavedSearchApiProvider);
    SearchResultsFragment_MembersInjector.injectMOldApiHelper(instance, mOldApiHelperProvider);
    SearchResultsFragment_MembersInjector.injectMAdViewHelper(instance, mAdViewHelperProvider);
    SearchResultsFragment_MembersInjector.injectMSkupeNetManager(instance, mSkupeNetManagerProvider);
    // mEventBus is injected here as a SearchResultsFragment field; WatchlistFragment's onEvent
    // method is annotated with @Subscribe to receive AdWatchEvent.
    SearchResultsFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    SearchResultsFragment_MembersInjector.injectMColorUtil(instance, mColorUtilProvider);
    SearchResultsFragment_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
    SearchResultsFragment_MembersInjector.injectMWootricManager(instance, mWootricManagerProvider);
    SearchResultsFragment_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    SearchResultsFragment_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    SearchResultsFragment_MembersInjector.injectMSearchHistoryHelper(instance, mSearchHistoryHelperProvider);
    // WatchlistFragment's own field is set last, after all inherited fields are in place.
    instance.mOldApi = mOldApiProvider.get();
  }

  /**
   * Sets only mOldApi from the given Provider, the same way the SearchResultsFragment helpers set
   * their single fields. It does not check instance for null.
   */
  public static void injectMOldApi(WatchlistFragment instance, Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }
}
