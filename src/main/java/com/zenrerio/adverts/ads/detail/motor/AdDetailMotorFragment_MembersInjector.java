/*
 * Fills the fourteen injected fields of AdDetailMotorFragment from providers given once at
 * construction. The first six providers are for fields the fragment inherits from its base
 * fragment, and the last eight are for fields declared on AdDetailMotorFragment itself.
 * injectMembers writes the inherited fields first, then the fragment's own fields. Four of the
 * inherited fields go through AdvertsBaseFragment_MembersInjector's static helpers, and the other
 * two are written directly. The static injectM methods set one of the fragment's own fields from a
 * caller-supplied provider, without an injector instance.
 */
package com.zenrerio.adverts.ads.detail.motor;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again.
 */
public final class AdDetailMotorFragment_MembersInjector implements MembersInjector<AdDetailMotorFragment> {
    /**
     * Fields from here to crashUtilsProvider feed members set on the base fragment, and the fields
     * from mAdvertsCacheProvider on feed AdDetailMotorFragment's own members.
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
    private final Provider<OldApi> mOldApiProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<AppUtils> mAppUtilsProvider;
    private final Provider<ColorUtil> mColorUtilProvider;

    /**
     * Every parameter has a different Provider type argument, so passing two of them in the wrong
     * order fails to compile instead of injecting the wrong object. The asserts only check for
     * null when assertions are enabled. Otherwise a null provider surfaces at its get() during
     * injection.
     */
    public AdDetailMotorFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<OldApi> mOldApiProvider, Provider<EventBus> mEventBusProvider, Provider<Picasso> mPicassoProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider) {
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
        assert mOldApiProvider != null;
        this.mOldApiProvider = mOldApiProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mPicassoProvider != null;
        this.mPicassoProvider = mPicassoProvider;
        assert mAppUtilsProvider != null;
        this.mAppUtilsProvider = mAppUtilsProvider;
        assert mColorUtilProvider != null;
        this.mColorUtilProvider = mColorUtilProvider;
    }

    /**
     * Passes the arguments straight through in the same order as the constructor. Add any new
     * dependency in the same position in the fields, both parameter lists and injectMembers.
     */
    public static MembersInjector<AdDetailMotorFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<OldApi> mOldApiProvider, Provider<EventBus> mEventBusProvider, Provider<Picasso> mPicassoProvider, Provider<AppUtils> mAppUtilsProvider, Provider<ColorUtil> mColorUtilProvider) {
        return new AdDetailMotorFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mProfileManagerProvider, mLoginEventsManagerProvider, mOldApiProvider, mEventBusProvider, mPicassoProvider, mAppUtilsProvider, mColorUtilProvider);
    }

    @Override
    public final void injectMembers(AdDetailMotorFragment instance) {
        // Rejects a null fragment before any provider is touched, so no provider is asked for a
        // value that would be discarded.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set by AdvertsBaseFragment_MembersInjector's static helpers, which
        // call get() on the provider passed to them, just as the direct assignments below do.
        AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, this.xitiManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider);
        AdvertsBaseFragment_MembersInjector.injectTimber(instance, this.timberProvider);
        // subscriptions is assigned directly rather than through a base helper, so the field must
        // remain reachable from this package.
        instance.subscriptions = this.subscriptionsProvider.get();
        AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
        // crashUtils is likewise written directly, and so it has the same visibility need as
        // subscriptions.
        instance.crashUtils = this.crashUtilsProvider.get();
        // From here on, the fields are the fragment's own, filled in the same order as the
        // providers were declared.
        instance.mAdvertsCache = this.mAdvertsCacheProvider.get();
        instance.mProfileManager = this.mProfileManagerProvider.get();
        instance.mLoginEventsManager = this.mLoginEventsManagerProvider.get();
        instance.mOldApi = this.mOldApiProvider.get();
        instance.mEventBus = this.mEventBusProvider.get();
        instance.mPicasso = this.mPicassoProvider.get();
        instance.mAppUtils = this.mAppUtilsProvider.get();
        // mColorUtil is the last field written. If a provider throws partway through, the fields
        // before it stay set and the later ones stay unset.
        instance.mColorUtil = this.mColorUtilProvider.get();
    }

    /**
     * This and the following static helpers set exactly one field each and do not check for a null
     * fragment, unlike injectMembers.
     */
    public static void injectMAdvertsCache(AdDetailMotorFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
        instance.mAdvertsCache = mAdvertsCacheProvider.get();
    }

    public static void injectMProfileManager(AdDetailMotorFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }

    public static void injectMLoginEventsManager(AdDetailMotorFragment instance, Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    }

    public static void injectMOldApi(AdDetailMotorFragment instance, Provider<OldApi> mOldApiProvider) {
        instance.mOldApi = mOldApiProvider.get();
    }

    public static void injectMEventBus(AdDetailMotorFragment instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    public static void injectMPicasso(AdDetailMotorFragment instance, Provider<Picasso> mPicassoProvider) {
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMAppUtils(AdDetailMotorFragment instance, Provider<AppUtils> mAppUtilsProvider) {
        instance.mAppUtils = mAppUtilsProvider.get();
    }

    public static void injectMColorUtil(AdDetailMotorFragment instance, Provider<ColorUtil> mColorUtilProvider) {
        // A null provider or a null fragment here throws a NullPointerException at this line.
        instance.mColorUtil = mColorUtilProvider.get();
    }
}
