/*
 * Fills the dependency fields of a LicensingActivity through Dagger's MembersInjector contract,
 * routing every assignment through static helpers on AdvertsBaseActivity_MembersInjector. The
 * constructor, or the static create factory that forwards to it, takes eighteen javax.inject
 * Providers and keeps each in a final field. When injectMembers is called with an activity, it
 * rejects null and then passes the activity together with each Provider to the matching helper.
 * The injector holds no state beyond those Providers, so nothing it keeps changes between calls.
 */
package com.zenrerio.adverts.settings;

import android.content.Intent;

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
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import javax.inject.Provider;

/**
 * This class assigns no activity field directly. Each dependency goes through a base-activity
 * helper, so what a field finally holds depends on that helper's code.
 */
public final class LicensingActivity_MembersInjector implements MembersInjector<LicensingActivity> {
    /**
     * Each Provider field is set exactly once in the constructor and is read only in
     * injectMembers, where it goes unchanged to its helper.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    /**
     * Typed Timber.Tree. The name is kept in step with the base injector's injectMTimber
     * helper.
     */
    private final Provider<Timber.Tree> mTimberProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

    private final Provider<CrashUtils> mCrashUtilsProvider;

    /**
     * This is a Provider of a BehaviorSubject of Intent rather than of a plain value. It is handed
     * to injectMActivityLifecycle as is, so this class never creates or touches the subject.
     */
    private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

    private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

    private final Provider<ButtonHelper> mButtonHelperProvider;

    private final Provider<CameraUtils> mCameraUtilsProvider;

    private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

    private final Provider<WidgetUtils> mWidgetUtilsProvider;

    private final Provider<EmailUtils> mEmailUtilsProvider;

    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

    /**
     * The parameter order here defines the positional contract that create relies on. Adding a
     * dependency means updating the field list, this signature, create and injectMembers together.
     */
    public LicensingActivity_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider, Provider<CrashUtils> mCrashUtilsProvider, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<NotificationEventsHelper> mNotificationEventsHelperProvider, Provider<ButtonHelper> mButtonHelperProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<NotificationsUtils> mNotificationsUtilsProvider, Provider<WidgetUtils> mWidgetUtilsProvider, Provider<EmailUtils> mEmailUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        // Java assert statements run only when assertions are enabled in the runtime. With them
        // off, a null Provider is stored without complaint, and these checks do not stand in for a
        // null test.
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
    }

    /**
     * This static entry point adds nothing but forwarding to the constructor and returns it as the
     * MembersInjector interface. Callers depend only on that interface and never on this concrete
     * type.
     */
    public static MembersInjector<LicensingActivity> create(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider, Provider<CrashUtils> mCrashUtilsProvider, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<LoginEventsManager> mLoginEventsManagerProvider, Provider<NotificationEventsHelper> mNotificationEventsHelperProvider, Provider<ButtonHelper> mButtonHelperProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<NotificationsUtils> mNotificationsUtilsProvider, Provider<WidgetUtils> mWidgetUtilsProvider, Provider<EmailUtils> mEmailUtilsProvider, Provider<AmplitudeManager> mAmplitudeManagerProvider) {

        // All eighteen parameter types are distinct, from AdvertsCache through AmplitudeManager. A
        // swapped argument in this call, or in a caller of create, therefore fails to compile
        // instead of wiring the wrong dependency.
        return new LicensingActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider);
    }

    /**
     * This runs once per activity instance handed to it and performs eighteen helper calls in a
     * fixed sequence. None of these calls reads the result of another.
     */
    @Override
    public final void injectMembers(LicensingActivity instance) {
        // The explicit check makes a null activity fail here with a clear message. Without it, the
        // first helper call would receive null instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call hands over the Provider itself, not a value obtained from it. Whether and when
        // get() is called on it is decided inside the helper, not here.
        AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
        AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
        // The Timber.Tree Provider is matched to injectMTimber by type. A change to the Tree type
        // on either side must be made in both places.
        AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
        AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
        // This helper receives the lifecycle subject's Provider. As with the others, this class
        // keeps no reference to anything the helper produces.
        AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
        AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
        // This list follows the constructor's parameter order, which makes it easy to check
        // against the fields. A dependency left out of this method would stay uninjected even
        // though its Provider is stored.
        AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    }
}
