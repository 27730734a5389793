/*
 * Fills the dependency fields of AdvertsWatchListActivity through the Dagger MembersInjector
 * interface. Each injected dependency comes from its own Provider, and the constructor stores one
 * for each field. injectMembers adds no fields of its own. It hands each provider to the static
 * helper of the class that declares the field: first the 18 fields of AdvertsBaseActivity, then
 * the 3 of AdvertsBaseDrawerActivity. The create factory is the static way to build the injector,
 * and the object keeps no state except the 21 providers.
 */
package com.zenrerio.adverts.activities.watchlist;

import android.content.Intent;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity_MembersInjector;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdvertsWatchListActivity_MembersInjector implements MembersInjector<AdvertsWatchListActivity> {
    /**
     * Holds the source for the mAdvertsCache field, which AdvertsBaseActivity_MembersInjector
     * fills. Each field from here down to mAmplitudeManagerProvider belongs to that base activity.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    /**
     * The provider's type is Timber.Tree, the logging tree from Timber. It is passed on for the
     * mTimber field.
     */
    private final Provider<Timber.Tree> mTimberProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

    private final Provider<CrashUtils> mCrashUtilsProvider;

    /**
     * Typed as an RxJava 1 BehaviorSubject of Intent, written out with its full name in the
     * declaration. It feeds the mActivityLifecycle field.
     */
    private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

    /**
     * Provides the CompositeSubscriptionFactory that goes into the mSubscriptions field of the
     * base activity.
     */
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

    private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

    private final Provider<ButtonHelper> mButtonHelperProvider;

    private final Provider<CameraUtils> mCameraUtilsProvider;

    private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

    private final Provider<WidgetUtils> mWidgetUtilsProvider;

    private final Provider<EmailUtils> mEmailUtilsProvider;

    /**
     * The last of the 18 providers whose fields are declared in AdvertsBaseActivity.
     */
    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

    /**
     * This field and the next two feed fields that AdvertsBaseDrawerActivity declares, filled
     * through that class's own injector helpers.
     */
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<PermissionHelper> mPermissionHelperProvider;

    /**
     * The third drawer-level provider, the last of the 21 the constructor takes.
     */
    private final Provider<LocationApiClient> mLocationApiClientProvider;

    /**
     * Every provider type in the list is different, so swapping two arguments fails to compile
     * instead of wiring the wrong dependency. The assert checks only run when Java assertions are
     * enabled; with them off, a null provider is stored as it is.
     */
    public AdvertsWatchListActivity_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider, Provider<CrashUtils> mCrashUtilsProvider, Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<NotificationEventsHelper> mNotificationEventsHelperProvider, Provider<ButtonHelper> mButtonHelperProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<NotificationsUtils> mNotificationsUtilsProvider, Provider<WidgetUtils> mWidgetUtilsProvider, Provider<EmailUtils> mEmailUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider, Provider<EventBus> mEventBusProvider, Provider<PermissionHelper> mPermissionHelperProvider, Provider<LocationApiClient> mLocationApiClientProvider) {
        assert mAdvertsCacheProvider != null;
        this.mAdvertsCacheProvider = mAdvertsCacheProvider;
        assert mSharedPrefsHelperProvider != null;
        this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mPushNotificationRegistrationManagerProvider != null;
        this.mPushNotificationRegistrationManagerProvider = mPushNotificationRegistrationManagerProvider;
        assert mCrashUtilsProvider != null;
        this.mCrashUtilsProvider = mCrashUtilsProvider;
        assert mActivityLifecycleProvider != null;
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mLoginEventsManagerProvider != null;
        this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
        assert mNotificationEventsHelperProvider != null;
        this.mNotificationEventsHelperProvider = mNotificationEventsHelperProvider;
        assert mButtonHelperProvider != null;
        this.mButtonHelperProvider = mButtonHelperProvider;
        assert mCameraUtilsProvider != null;
        this.mCameraUtilsProvider = mCameraUtilsProvider;
        assert mNotificationsUtilsProvider != null;
        this.mNotificationsUtilsProvider = mNotificationsUtilsProvider;
        assert mWidgetUtilsProvider != null;
        this.mWidgetUtilsProvider = mWidgetUtilsProvider;
        assert mEmailUtilsProvider != null;
        this.mEmailUtilsProvider = mEmailUtilsProvider;
        assert mAmplitudeManagerProvider != null;
        this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mPermissionHelperProvider != null;
        this.mPermissionHelperProvider = mPermissionHelperProvider;
        assert mLocationApiClientProvider != null;
        this.mLocationApiClientProvider = mLocationApiClientProvider;
    }

    /**
     * A static factory that passes its 21 arguments to the constructor in the same order and
     * returns the injector as the MembersInjector interface type.
     */
    public static MembersInjector<AdvertsWatchListActivity> create(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider, Provider<CrashUtils> mCrashUtilsProvider, Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<NotificationEventsHelper> mNotificationEventsHelperProvider, Provider<ButtonHelper> mButtonHelperProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<NotificationsUtils> mNotificationsUtilsProvider, Provider<WidgetUtils> mWidgetUtilsProvider, Provider<EmailUtils> mEmailUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider, Provider<EventBus> mEventBusProvider, Provider<PermissionHelper> mPermissionHelperProvider, Provider<LocationApiClient> mLocationApiClientProvider) {
        return new AdvertsWatchListActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, mEventBusProvider, mPermissionHelperProvider, mLocationApiClientProvider);
    }

    @Override
    public final void injectMembers(AdvertsWatchListActivity instance) {
        // Rejects a null activity with a descriptive NullPointerException before any helper is
        // given the instance. When the check fails, no field is touched at all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-activity fields are filled first, one helper call per field, each given the
        // matching stored provider. The 18 calls here line up one for one with the first 18
        // constructor arguments.
        AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
        AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
        AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
        // Passes the BehaviorSubject provider to the base activity's lifecycle field helper.
        AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
        AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
        // Drawer-level fields follow the base-activity ones. These three helpers belong to
        // AdvertsBaseDrawerActivity_MembersInjector, since that class declares the fields.
        AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider);
        AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(instance, mPermissionHelperProvider);
        // The last injection step, after which every field has been handed its provider.
        AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(instance, mLocationApiClientProvider);
    }
}
