/*
 * Fills every injected field of the draft placement fragment from a fixed set of fourteen
 * providers. The static create method wraps the constructor, which stores the providers. Each
 * injectMembers call asks every provider for a value and writes it into the fragment. Fields
 * declared on the shared base fragment go through that base class's static inject helpers, and the
 * other fields are assigned directly. The draft helper is written last, and a separate static
 * helper can set only that one field.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.FileUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdPlacementDraftMainFragment_MembersInjector implements MembersInjector<AdPlacementDraftMainFragment> {
    /**
     * One provider per injected field, in the same order as the constructor parameters and the
     * assignments in injectMembers.
     */
    private final Provider<XitiManager> xitiManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<CrashUtils> crashUtilsProvider;
    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<CameraUtils> mCameraUtilsProvider;
    private final Provider<FileUtils> mFileUtilsProvider;
    private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

    /**
     * The null checks are Java assert statements, so they run only when assertions are enabled
     * with -ea. Otherwise a null provider is stored as is and fails later inside injectMembers.
     */
    public AdPlacementDraftMainFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<UploadImageEventManager> mUploadImageEventManagerProvider, Provider<EventBus> mEventBusProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<FileUtils> mFileUtilsProvider, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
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
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mUploadImageEventManagerProvider != null;
        this.mUploadImageEventManagerProvider = mUploadImageEventManagerProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mCameraUtilsProvider != null;
        this.mCameraUtilsProvider = mCameraUtilsProvider;
        assert mFileUtilsProvider != null;
        this.mFileUtilsProvider = mFileUtilsProvider;
        assert mDraftAdsHelperProvider != null;
        this.mDraftAdsHelperProvider = mDraftAdsHelperProvider;
    }

    /**
     * Static factory that returns the injector typed as MembersInjector, passing the fourteen
     * providers in unchanged order.
     */
    public static MembersInjector<AdPlacementDraftMainFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<UploadImageEventManager> mUploadImageEventManagerProvider, Provider<EventBus> mEventBusProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<FileUtils> mFileUtilsProvider, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
        return new AdPlacementDraftMainFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mSharedPrefsHelperProvider, mProfileManagerProvider, mAdvertsCacheProvider, mUploadImageEventManagerProvider, mEventBusProvider, mCameraUtilsProvider, mFileUtilsProvider, mDraftAdsHelperProvider);
    }

    @Override
    public final void injectMembers(AdPlacementDraftMainFragment instance) {
        // Rejects a null fragment up front with an explicit message, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These four fields belong to the common base fragment, so the base injector's static
        // helpers set them instead of a direct assignment here.
        AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
        // Each provider's get() runs once per injectMembers call, so injecting the same fragment
        // twice may replace these fields with new instances, depending on each provider's scope.
        instance.subscriptions = subscriptionsProvider.get();
        AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        // From here on the fields are assigned directly, which needs them to be visible from this
        // package rather than private.
        instance.crashUtils = crashUtilsProvider.get();
        instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
        instance.mProfileManager = mProfileManagerProvider.get();
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
        instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mCameraUtils = mCameraUtilsProvider.get();
        instance.mFileUtils = mFileUtilsProvider.get();
        // The draft helper is set last, after all the inherited fields, so everything else on the
        // fragment is already filled when it is written.
        instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    }

    /**
     * Sets only the draft helper on the given fragment and leaves every other field alone. It does
     * not check the instance for null, so a null fragment fails with the plain
     * NullPointerException from the field write.
     */
    public static void injectMDraftAdsHelper(AdPlacementDraftMainFragment instance, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
        instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    }
}
