/*
 * Injects a NearbySearchResultsFragment with twenty-one dependencies in three layers. First come
 * the members handled by AdvertsBaseFragment_MembersInjector's static helpers. Next come those
 * handled by SearchResultsFragment_MembersInjector's helpers. Last are the fragment's own
 * sharedPrefsHelper and locationApiClient fields. Between the helper calls, subscriptions and
 * crashUtils are assigned directly. All providers are captured once at construction, and
 * injectMembers reads them again on every call, so one injector instance can serve many fragments.
 */
package com.zenrerio.adverts.search.nearby;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment_MembersInjector;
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

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class NearbySearchResultsFragment_MembersInjector implements MembersInjector<NearbySearchResultsFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  /**
   * RefWatcher is named by its full package rather than imported, and this provider goes only to
   * injectRefWatcher.
   */
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  /**
   * A single provider serves two injection points: the mSharedPrefsHelper slot filled through
   * SearchResultsFragment_MembersInjector and the fragment's own sharedPrefsHelper field. The name
   * joins both targets.
   */
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperAndSharedPrefsHelperProvider;
  /**
   * This field and the next share the identical type Converter<ResponseBody, AdvertsBaseError>, so
   * only argument position tells the new-error converter from the old one. Swapping them in create
   * or the constructor still compiles and puts each converter in the other's slot.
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
   * This is the only provider aimed at a member that neither helper class fills; it is written
   * directly at the end of injectMembers.
   */
  private final Provider<LocationApiClient> locationApiClientProvider;

  /**
   * The parameter order here must match the order used in create. Several parameters share a type,
   * notably the two error converters, so the compiler cannot catch every mix-up.
   */
  public NearbySearchResultsFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperAndSharedPrefsHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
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
      Provider<LocationApiClient> locationApiClientProvider) {
    // These checks run only with Java assertions enabled. Without them a null provider is stored
    // and fails later, inside injectMembers or inside whichever helper it is passed to.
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
    assert mSharedPrefsHelperAndSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperAndSharedPrefsHelperProvider = mSharedPrefsHelperAndSharedPrefsHelperProvider;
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
    assert locationApiClientProvider != null;
    this.locationApiClientProvider = locationApiClientProvider;
  }

  /**
   * Forwards all twenty-one providers to the constructor unchanged and in order. It returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NearbySearchResultsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperAndSharedPrefsHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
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
      Provider<LocationApiClient> locationApiClientProvider) {
    return new NearbySearchResultsFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider,
        timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider,
        mSharedPrefsHelperAndSharedPrefsHelperProvider, mNewErrorConverterProvider,
        mOldErrorConverterProvider, mSavedSearchApiProvider, mOldApiHelperProvider,
        mAdViewHelperProvider, mSkupeNetManagerProvider, mEventBusProvider, mColorUtilProvider,
        mScreenUtilsProvider, mWootricManagerProvider, mProfileManagerProvider, mAmplitudeManagerProvider,
        mSearchHistoryHelperProvider, locationApiClientProvider);
  }

  @Override
  public final void injectMembers(NearbySearchResultsFragment instance) {
    // A null fragment is rejected before any provider or helper is touched, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment helpers receive the provider itself rather than a value, so when get is
    // called for these members happens inside each helper.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Unlike its neighbours, this member is assigned here directly from
    // subscriptionsProvider.get(), so the field must be reachable from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Assigned directly like subscriptions, between the XITI, analytics, Timber and RefWatcher
    // helper calls and the SearchResultsFragment helpers.
    instance.crashUtils = crashUtilsProvider.get();
    // This is the first use of the shared SharedPrefsHelper provider; the same provider is read
    // again for sharedPrefsHelper at the end.
    SearchResultsFragment_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperAndSharedPrefsHelperProvider);
    // The new and old error converters go to separate helpers in the same order as their
    // constructor parameters, which is the only thing keeping them apart.
    SearchResultsFragment_MembersInjector.injectMNewErrorConverter(instance, mNewErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMOldErrorConverter(instance, mOldErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMSavedSearchApi(instance, mSavedSearchApiProvider);
    SearchResultsFragment_MembersInjector.injectMOldApiHelper(instance, mOldApiHelperProvider);
    SearchResultsFragment_MembersInjector.injectMAdViewHelper(instance, mAdViewHelperProvider);
    // These helpers, down to injectMSearchHistoryHelper, each take one provider in the order the
    // fields are declared. If one of them throws, the members before it stay set and the later
    // ones, including the fragment's own fields, are left untouched.
    SearchResultsFragment_MembersInjector.injectMSkupeNetManager(instance, mSkupeNetManagerProvider);
    SearchResultsFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    SearchResultsFragment_MembersInjector.injectMColorUtil(instance, mColorUtilProvider);
    SearchResultsFragment_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
    SearchResultsFragment_MembersInjector.injectMWootricManager(instance, mWootricManagerProvider);
    SearchResultsFragment_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    SearchResultsFragment_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    SearchResultsFragment_MembersInjector.injectMSearchHistoryHelper(instance, mSearchHistoryHelperProvider);
    // Calls get on the SharedPrefsHelper provider a second time, after injectMSharedPrefsHelper
    // has already received it. Whether this field and mSharedPrefsHelper end up with the same
    // object depends on how that provider is bound, not on this code.
    instance.sharedPrefsHelper = mSharedPrefsHelperAndSharedPrefsHelperProvider.get();
    // The location client is set last, after every helper-filled member, so a failure in any
    // earlier provider leaves this field unset.
    instance.locationApiClient = locationApiClientProvider.get();
  }
}
