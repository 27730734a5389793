/*
 * Fills every dependency field of a UserAdsFragment from twenty javax.inject Providers.
 * UserAdsFragment declares no injected fields of its own, so injectMembers only delegates. It
 * first fills the six base fragment fields, through AdvertsBaseFragment_MembersInjector's static
 * helpers plus two direct writes. It then fills the fourteen fields set by
 * SearchResultsFragment_MembersInjector's static helpers. Providers are stored at construction and
 * each is called once per injectMembers call, never earlier. A field added to either ancestor is
 * only filled here if a matching provider, constructor parameter, create parameter and call are
 * added too.
 */
package com.zenrerio.adverts.fragments.ad;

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
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

import timber.log.Timber;

public final class UserAdsFragment_MembersInjector implements MembersInjector<UserAdsFragment> {
  /**
   * Kept final for the injector's lifetime, so one injector can fill many fragments, getting
   * values anew from the providers each time.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * First of the fourteen providers that feed fields handled by
   * SearchResultsFragment_MembersInjector; the six above feed the base fragment.
   */
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * mNewErrorConverterProvider and mOldErrorConverterProvider have the same generic type, so only
   * argument position keeps them apart. Swapping the two at any call site still compiles and
   * silently crosses the converters.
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

  public UserAdsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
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
      Provider<SearchHistoryHelper> mSearchHistoryHelperProvider) {
    // Java asserts run only with assertions enabled; without them a null provider is accepted and
    // first fails when injectMembers calls get() on it.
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
    // The two converter providers are checked and stored in parameter order, new before old, and
    // create follows the same order.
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

  /**
   * Forwards the twenty providers to the constructor unchanged and in the same order; the two
   * converter arguments must keep their new-then-old positions.
   */
  public static MembersInjector<UserAdsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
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
      Provider<SearchHistoryHelper> mSearchHistoryHelperProvider) {
    return new UserAdsFragment_MembersInjector(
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
        mSearchHistoryHelperProvider);
  }

  @Override
  public final void injectMembers(UserAdsFragment instance) {
    // A null fragment is rejected before any get(), so no provider is invoked for an injection
    // that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields come first. Four go through AdvertsBaseFragment_MembersInjector's
    // helpers, while subscriptions and crashUtils are assigned directly, which requires those two
    // fields to be reachable from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here on, SearchResultsFragment_MembersInjector's helpers set the remaining fields; they
    // accept this instance because UserAdsFragment extends SearchResultsFragment.
    SearchResultsFragment_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    // The new and old error converters go to separate helpers; passing the providers the other way
    // round would put each converter into the other's field.
    SearchResultsFragment_MembersInjector.injectMNewErrorConverter(instance, mNewErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMOldErrorConverter(instance, mOldErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMSavedSearchApi(instance, mSavedSearchApiProvider);
    SearchResultsFragment_MembersInjector.injectMOldApiHelper(instance, mOldApiHelperProvider);
    SearchResultsFragment_MembersInjector.injectMAdViewHelper(instance, mAdViewHelperProvider);
    SearchResultsFragment_MembersInjector.injectMSkupeNetManager(instance, mSkupeNetManagerProvider);
    SearchResultsFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    SearchResultsFragment_MembersInjector.injectMColorUtil(instance, mColorUtilProvider);
    SearchResultsFragment_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
    SearchResultsFragment_MembersInjector.injectMWootricManager(instance, mWootricManagerProvider);
    SearchResultsFragment_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    SearchResultsFragment_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // Ends the sequence; each of the twenty providers has now been called exactly once for this
    // instance.
    SearchResultsFragment_MembersInjector.injectMSearchHistoryHelper(instance, mSearchHistoryHelperProvider);
  }
}
