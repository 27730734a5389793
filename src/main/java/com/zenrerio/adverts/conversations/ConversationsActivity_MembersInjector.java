/*
 * Implements the MembersInjector contract for ConversationsActivity. The constructor stores
 * twenty-one providers, and injectMembers spends them in three steps: eighteen go to static
 * helpers on AdvertsBaseActivity_MembersInjector, three go to helpers on
 * AdvertsBaseDrawerActivity_MembersInjector, and one value is assigned straight to the activity's
 * own notificationsUtils field. The helpers receive each provider object itself rather than a
 * resolved value. The NotificationsUtils provider is used twice, once through a helper and once
 * for the direct field, so that single provider feeds both fields.
 */
package com.zenrerio.adverts.conversations;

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

public final class ConversationsActivity_MembersInjector implements MembersInjector<ConversationsActivity> {
    /**
     * Uses the rx.subjects BehaviorSubject, the RxJava 1 type, carrying Intents. It goes to the
     * base helper injectMActivityLifecycle.
     */
    private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<ButtonHelper> mButtonHelperProvider;
    private final Provider<CameraUtils> mCameraUtilsProvider;
    private final Provider<CrashUtils> mCrashUtilsProvider;
    private final Provider<EmailUtils> mEmailUtilsProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;
    private final Provider<LocationApiClient> mLocationApiClientProvider;
    /**
     * Shared by two targets: the base helper injectMNotificationsUtils and the activity's own
     * notificationsUtils field, which is assigned at the end of injectMembers.
     */
    private final Provider<NotificationsUtils> mNotificationsUtilsAndNotificationsUtilsProvider;
    private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;
    private final Provider<PermissionHelper> mPermissionHelperProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;
    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    private final Provider<XitiManager> mXitiManagerProvider;
    /**
     * Supplies a Timber.Tree, which the helper injectMTimber receives.
     */
    private final Provider<Timber.Tree> mTimberProvider;
    private final Provider<WidgetUtils> mWidgetUtilsProvider;

    /**
     * The parameters follow the order of injection in injectMembers, not the order in which the
     * fields are declared. For example, the AdvertsCache provider is first here but is declared
     * after the activity-lifecycle provider. When assertions are disabled, a null provider is
     * stored here without any complaint.
     */
    public ConversationsActivity_MembersInjector(Provider<AdvertsCache> provider, Provider<SharedPrefsHelper> provider2, Provider<Timber.Tree> provider3, Provider<AnalyticsManager> provider4, Provider<XitiManager> provider5, Provider<ProfileManager> provider6, Provider<PushNotificationRegistrationManager> provider7, Provider<CrashUtils> provider8, Provider<rx.subjects.BehaviorSubject<Intent>> provider9, Provider<CompositeSubscriptionFactory> provider10, Provider<LoginEventsManager> provider11, Provider<NotificationEventsHelper> provider12, Provider<ButtonHelper> provider13, Provider<CameraUtils> provider14, Provider<NotificationsUtils> provider15, Provider<WidgetUtils> provider16, Provider<EmailUtils> provider17, Provider<AmplitudeManager> provider18, Provider<EventBus> provider19, Provider<PermissionHelper> provider20, Provider<LocationApiClient> provider21) {
        assert provider != null;
        this.mAdvertsCacheProvider = provider;
        assert provider2 != null;
        this.mSharedPrefsHelperProvider = provider2;
        assert provider3 != null;
        this.mTimberProvider = provider3;
        assert provider4 != null;
        this.mAnalyticsManagerProvider = provider4;
        assert provider5 != null;
        this.mXitiManagerProvider = provider5;
        assert provider6 != null;
        this.mProfileManagerProvider = provider6;
        assert provider7 != null;
        this.mPushNotificationRegistrationManagerProvider = provider7;
        assert provider8 != null;
        this.mCrashUtilsProvider = provider8;
        assert provider9 != null;
        this.mActivityLifecycleProvider = provider9;
        assert provider10 != null;
        this.mSubscriptionsProvider = provider10;
        assert provider11 != null;
        this.mLoginEventsManagerProvider = provider11;
        assert provider12 != null;
        this.mNotificationEventsHelperProvider = provider12;
        assert provider13 != null;
        this.mButtonHelperProvider = provider13;
        assert provider14 != null;
        this.mCameraUtilsProvider = provider14;
        assert provider15 != null;
        this.mNotificationsUtilsAndNotificationsUtilsProvider = provider15;
        assert provider16 != null;
        this.mWidgetUtilsProvider = provider16;
        assert provider17 != null;
        this.mEmailUtilsProvider = provider17;
        assert provider18 != null;
        this.mAmplitudeManagerProvider = provider18;
        assert provider19 != null;
        this.mEventBusProvider = provider19;
        assert provider20 != null;
        this.mPermissionHelperProvider = provider20;
        assert provider21 != null;
        this.mLocationApiClientProvider = provider21;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same positions. Each of
     * the twenty-one parameters has a different type, so swapping two arguments causes a compile
     * error instead of a silent mix-up.
     */
    public static MembersInjector<ConversationsActivity> create(Provider<AdvertsCache> provider, Provider<SharedPrefsHelper> provider2, Provider<Timber.Tree> provider3, Provider<AnalyticsManager> provider4, Provider<XitiManager> provider5, Provider<ProfileManager> provider6, Provider<PushNotificationRegistrationManager> provider7, Provider<CrashUtils> provider8, Provider<rx.subjects.BehaviorSubject<Intent>> provider9, Provider<CompositeSubscriptionFactory> provider10, Provider<LoginEventsManager> provider11, Provider<NotificationEventsHelper> provider12, Provider<ButtonHelper> provider13, Provider<CameraUtils> provider14, Provider<NotificationsUtils> provider15, Provider<WidgetUtils> provider16, Provider<EmailUtils> provider17, Provider<AmplitudeManager> provider18, Provider<EventBus> provider19, Provider<PermissionHelper> provider20, Provider<LocationApiClient> provider21) {
        return new ConversationsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    @Override
    public final void injectMembers(ConversationsActivity instance) {
        // Rejects a null target before any provider is touched, so no helper is ever called with a
        // null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The calls run in this order: AdvertsBaseActivity helpers first, then
        // AdvertsBaseDrawerActivity helpers, and last the class's own field. Each helper is static
        // and takes the activity along with the matching provider.
        AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, this.mAdvertsCacheProvider);
        AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, this.mSharedPrefsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMTimber(instance, this.mTimberProvider);
        AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, this.mAnalyticsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, this.mXitiManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, this.mProfileManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, this.mPushNotificationRegistrationManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, this.mCrashUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, this.mActivityLifecycleProvider);
        AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, this.mSubscriptionsProvider);
        AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, this.mLoginEventsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, this.mNotificationEventsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, this.mButtonHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, this.mCameraUtilsProvider);
        // The same provider is read again on the last line of this method, which assigns the
        // activity's own notificationsUtils field.
        AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, this.mNotificationsUtilsAndNotificationsUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, this.mWidgetUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, this.mEmailUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, this.mAmplitudeManagerProvider);
        // These three providers go to the drawer-activity helpers and not to
        // AdvertsBaseActivity_MembersInjector.
        AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, this.mEventBusProvider);
        AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(instance, this.mPermissionHelperProvider);
        AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(instance, this.mLocationApiClientProvider);
        // This is the only direct field write in this method. It calls get here itself instead of
        // passing the provider to a helper, so it needs the field to be reachable from this
        // package.
        instance.notificationsUtils = this.mNotificationsUtilsAndNotificationsUtilsProvider.get();
    }
}
