/*
 * Fills a FreeTextSearchResultsFragment's injected fields from twenty providers. The providers are
 * stored once, through the constructor or create, and each one is resolved inside injectMembers.
 * The base-fragment fields come first: three go through static helpers of
 * AdvertsBaseFragment_MembersInjector that take the provider itself, and the rest are assigned
 * directly. The search history helper is written twice, once into the SearchResultsFragment field
 * and once into the field this subclass declares.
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

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class FreeTextSearchResultsFragment_MembersInjector implements MembersInjector<FreeTextSearchResultsFragment> {
    /**
     * Providers are kept unresolved; get() runs only in injectMembers, so every injection takes
     * whatever instance each provider returns at that time.
     */
    private final Provider<XitiManager> xitiManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Timber.Tree> timberProvider;

    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<CrashUtils> crashUtilsProvider;

    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    /**
     * This provider and the next have the identical type Converter<ResponseBody,
     * AdvertsBaseError>, so only argument position tells them apart; swapping them in a call still
     * compiles and puts each converter into the other's field.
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
     * The parameter order is the contract shared with create and every caller. Each provider sits
     * at a fixed position, and several positions share a type.
     */
    public FreeTextSearchResultsFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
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
        // These checks run only when JVM assertions are enabled. Without them a null provider is
        // stored as-is and fails later, when injectMembers calls get() on it.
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
     * Static factory that takes the same twenty providers in the same order and returns the
     * injector as the MembersInjector interface.
     */
    public static MembersInjector<FreeTextSearchResultsFragment> create(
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
        return new FreeTextSearchResultsFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mSharedPrefsHelperProvider, mNewErrorConverterProvider, mOldErrorConverterProvider, mSavedSearchApiProvider, mOldApiHelperProvider, mAdViewHelperProvider, mSkupeNetManagerProvider, mEventBusProvider, mColorUtilProvider, mScreenUtilsProvider, mWootricManagerProvider, mProfileManagerProvider, mAmplitudeManagerProvider, mSearchHistoryHelperProvider);
    }

    /**
     * Pulls one value from every provider and writes it into the fragment, starting with the
     * base-fragment fields and ending with the search history helper.
     */
    @Override
    public void injectMembers(FreeTextSearchResultsFragment instance) {
        // A null instance is rejected at once with a message, before any provider is resolved.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three base-class fields are set through AdvertsBaseFragment_MembersInjector, which
        // receives the provider rather than a resolved value.
        AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
        // Direct assignment from this class requires these fields to be visible from this package,
        // so making any of them private breaks this line.
        instance.subscriptions = subscriptionsProvider.get();
        AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        instance.crashUtils = crashUtilsProvider.get();
        instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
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
        ((SearchResultsFragment) instance).mSearchHistoryHelper = mSearchHistoryHelperProvider.get();
        // This is a second, separate get() call, so the two fields hold the same object only if
        // the provider returns a single instance.
        instance.mSearchHistoryHelper = mSearchHistoryHelperProvider.get();
    }
}
