/*
 * Populates the twelve injected fields of an AdDetailDealerFragment from providers, as a Dagger
 * MembersInjector. Four fields are set through static helpers on
 * AdvertsBaseFragment_MembersInjector, and the other eight are written directly in injectMembers.
 * The static per-field methods at the end let a caller set any one of the six m-prefixed fields on
 * its own, without running the full injection.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.squareup.leakcanary.RefWatcher;

public final class AdDetailDealerFragment_MembersInjector implements MembersInjector<AdDetailDealerFragment> {
    /**
     * One provider per injected field. The four that go to the AdvertsBaseFragment_MembersInjector
     * helpers are handed over whole, as providers rather than resolved values.
     */
    private final Provider<XitiManager> xitiManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Timber.Tree> timberProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<CrashUtils> crashUtilsProvider;
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<AppUtils> mAppUtilsProvider;
    private final Provider<ColorUtil> mColorUtilProvider;

    /**
     * The assert checks run only when assertions are enabled in the JVM. Without them, a null
     * provider is accepted here and surfaces as a NullPointerException only when injectMembers or
     * a helper calls get() on it.
     */
    public AdDetailDealerFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<EventBus> mEventBusProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider) {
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
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mLoginEventsManagerProvider != null;
        this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mAppUtilsProvider != null;
        this.mAppUtilsProvider = mAppUtilsProvider;
        assert mColorUtilProvider != null;
        this.mColorUtilProvider = mColorUtilProvider;
    }

    /**
     * Arguments go in the same order as the constructor. All twelve provider types differ, so a
     * misordered call fails to compile.
     */
    public static MembersInjector<AdDetailDealerFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<EventBus> mEventBusProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider) {
        return new AdDetailDealerFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mProfileManagerProvider, mLoginEventsManagerProvider, mEventBusProvider, mAppUtilsProvider, mColorUtilProvider);
    }

    public final void injectMembers(AdDetailDealerFragment instance) {
        // A null fragment is rejected explicitly, so the message states the cause instead of a
        // bare failure inside the first helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are filled in the same order as the constructor parameters, mixing helper
            // calls and direct writes, with one provider lookup per field on each call. A provider
            // that throws leaves every later field unset.
            AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, this.xitiManagerProvider);
            AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider);
            AdvertsBaseFragment_MembersInjector.injectTimber(instance, this.timberProvider);
            // subscriptions and crashUtils are assigned directly rather than through a helper, so
            // they must remain non-private and visible from this package.
            instance.subscriptions = this.subscriptionsProvider.get();
            AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
            instance.crashUtils = this.crashUtilsProvider.get();
            // The six m-prefixed fields must likewise stay reachable from this package. Each one
            // matches one of the static inject methods below, which write the same field the same
            // way.
            instance.mAdvertsCache = this.mAdvertsCacheProvider.get();
            instance.mProfileManager = this.mProfileManagerProvider.get();
            instance.mLoginEventsManager = this.mLoginEventsManagerProvider.get();
            instance.mEventBus = this.mEventBusProvider.get();
            instance.mAppUtils = this.mAppUtilsProvider.get();
            instance.mColorUtil = this.mColorUtilProvider.get();
        }
    }

    /**
     * Sets only mAdvertsCache, with no null check on instance, so a null instance throws
     * NullPointerException at the field write. The five methods that follow use the same pattern,
     * one per m-prefixed field, so another injector can fill a single field without calling
     * injectMembers.
     */
    public static void injectMAdvertsCache(AdDetailDealerFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
    }

    public static void injectMProfileManager(AdDetailDealerFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }

    public static void injectMLoginEventsManager(AdDetailDealerFragment instance, Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    }

    public static void injectMEventBus(AdDetailDealerFragment instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    public static void injectMAppUtils(AdDetailDealerFragment instance, Provider<AppUtils> mAppUtilsProvider) {
        instance.mAppUtils = mAppUtilsProvider.get();
    }

    public static void injectMColorUtil(AdDetailDealerFragment instance, Provider<ColorUtil> mColorUtilProvider) {
        instance.mColorUtil = mColorUtilProvider.get();
    }
}
