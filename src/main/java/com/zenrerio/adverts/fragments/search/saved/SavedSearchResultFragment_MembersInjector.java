/*
 * Injects the dependencies of a SavedSearchResultFragment through Dagger's MembersInjector
 * interface. Twenty providers are taken in once and kept in final fields. Each injectMembers call
 * first fills the fields declared on AdvertsBaseFragment, then the fields declared on
 * SearchResultsFragment, through the static helpers of those classes' injectors. The fragment
 * declares no injected fields of its own, so this class has no per-field static helpers.
 */
package com.zenrerio.adverts.fragments.search.saved;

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

import com.squareup.leakcanary.RefWatcher;

/**
 * Keeps one provider per injected field. Each injectMembers call pulls one fresh value from every
 * provider, so two fragments injected by the same injector get whatever each provider returns on
 * its own get() call.
 */
public final class SavedSearchResultFragment_MembersInjector
    implements MembersInjector<SavedSearchResultFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * This provider and the next one have the identical type Converter<ResponseBody,
   * AdvertsBaseError>. Only their position in the constructor tells them apart: the eighth
   * argument feeds mNewErrorConverter and the ninth feeds mOldErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<SavedSearchApi> mSavedSearchApiProvider;

  /**
   * Supplies the helper that SavedSearchResultFragment.startSearchRequest calls to run its search.
   */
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
   * Arguments are stored in declared order and never checked against one another. For example,
   * passing the old error converter as the eighth argument would compile, and the fragment would
   * then receive it as its new error converter.
   */
  public SavedSearchResultFragment_MembersInjector(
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
    // Each assert runs only when assertions are enabled. Otherwise a null provider is kept, and
    // the NullPointerException appears later, at that provider's get() inside injectMembers.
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

  /**
   * Passes all twenty providers to the constructor unchanged, in the same order. Any change to the
   * constructor's parameter list must be repeated here.
   */
  public static MembersInjector<SavedSearchResultFragment> create(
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
    // Builds a new injector on each call, so two calls with the same providers give two separate
    // instances.
    return new SavedSearchResultFragment_MembersInjector(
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
  public final void injectMembers(SavedSearchResultFragment instance) {
    // Fails fast on a null fragment, so no provider is called and no field is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited base-fragment fields are filled first, in the same order as
    // SavedSearchFragment_MembersInjector uses. subscriptions and crashUtils are written directly,
    // while the other three go through AdvertsBaseFragment_MembersInjector.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions must be set before startSearchRequest runs, because that method adds its
    // request to this field.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here on every field belongs to SearchResultsFragment, and its injector's static helpers
    // write each one. An exception thrown by any provider stops the sequence and leaves the later
    // fields unset.
    SearchResultsFragment_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    SearchResultsFragment_MembersInjector.injectMNewErrorConverter(instance, mNewErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMOldErrorConverter(instance, mOldErrorConverterProvider);
    SearchResultsFragment_MembersInjector.injectMSavedSearchApi(instance, mSavedSearchApiProvider);
    // This is the mOldApiHelper that startSearchRequest uses, so a fragment that has not been
    // injected fails when its first search starts.
    SearchResultsFragment_MembersInjector.injectMOldApiHelper(instance, mOldApiHelperProvider);
    SearchResultsFragment_MembersInjector.injectMAdViewHelper(instance, mAdViewHelperProvider);
    SearchResultsFragment_MembersInjector.injectMSkupeNetManager(instance, mSkupeNetManagerProvider);
    // This event bus is written through the SearchResultsFragment helper, not the edit-mode helper
    // used by SavedSearchFragment_MembersInjector, because the two fragments have different base
    // classes.
    SearchResultsFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    SearchResultsFragment_MembersInjector.injectMColorUtil(instance, mColorUtilProvider);
    SearchResultsFragment_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
    SearchResultsFragment_MembersInjector.injectMWootricManager(instance, mWootricManagerProvider);
    SearchResultsFragment_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    SearchResultsFragment_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // The search history helper is the last field filled, so it is set only if every earlier
    // provider returned without throwing.
    SearchResultsFragment_MembersInjector.injectMSearchHistoryHelper(instance, mSearchHistoryHelperProvider);
  }
}
