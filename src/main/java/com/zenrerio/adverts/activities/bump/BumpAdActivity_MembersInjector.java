/*
 * Fills the dependency fields of a BumpAdActivity from twenty-two javax.inject providers. The
 * constructor, or the static create factory that forwards its arguments unchanged, only stores the
 * providers, and no value is resolved until injectMembers runs for a given activity. injectMembers
 * first passes eighteen providers to the base-activity injector's static helpers, which fill
 * inherited fields, and then calls get() on six providers for the activity's own fields. The
 * amplitude-manager and subscriptions providers feed both stages, so get() runs twice on each. The
 * static inject methods at the end each set one of those six own fields, using the same assignment
 * injectMembers makes inline.
 */
package com.zenrerio.adverts.activities.bump;

import android.content.Intent;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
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

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Holds only providers and no per-activity state, so one injector can run injectMembers on any
 * number of BumpAdActivity instances, and each call resolves its providers afresh.
 */
public final class BumpAdActivity_MembersInjector implements MembersInjector<BumpAdActivity> {
    /**
     * Each field keeps one provider in the same order as the constructor parameters and the create
     * arguments. Every parameter has a distinct generic type, so passing two of them in the wrong
     * order fails to compile instead of wiring the wrong dependency.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    private final Provider<Timber.Tree> mTimberProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

    private final Provider<CrashUtils> mCrashUtilsProvider;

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
     * A Retrofit Converter from an okhttp ResponseBody to AdvertsBaseError. Only the activity's
     * own mNewErrorConverter field uses it; no base-class helper receives it.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

    private final Provider<PayPalApi> mPayPalApiProvider;

    private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

    private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the injector creates
     * none of the dependencies. Each dependency is produced later, during injectMembers.
     */
    public BumpAdActivity_MembersInjector(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
            Provider<Timber.Tree> mTimberProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,
            Provider<CrashUtils> mCrashUtilsProvider,
            Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<LoginEventsManager> mLoginEventsManagerProvider,
            Provider<NotificationEventsHelper> mNotificationEventsHelperProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<CameraUtils> mCameraUtilsProvider,
            Provider<NotificationsUtils> mNotificationsUtilsProvider,
            Provider<WidgetUtils> mWidgetUtilsProvider,
            Provider<EmailUtils> mEmailUtilsProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<PayPalApi> mPayPalApiProvider,
            Provider<AdvertApiHelper> mAdvertApiHelperProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        // assert runs only when the JVM has assertions enabled. With them disabled, a null
        // provider is stored here and fails later with a NullPointerException at its first get()
        // inside injectMembers.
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
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mPayPalApiProvider != null;
        this.mPayPalApiProvider = mPayPalApiProvider;
        assert mAdvertApiHelperProvider != null;
        this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
        assert mAmplitudeUtilsProvider != null;
        this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector<BumpAdActivity>.
     * Arguments must arrive in the same order as the constructor's, because they are forwarded
     * position by position.
     */
    public static MembersInjector<BumpAdActivity> create(
            Provider<AdvertsCache> mAdvertsCacheProvider,
            Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
            Provider<Timber.Tree> mTimberProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<XitiManager> mXitiManagerProvider,
            Provider<ProfileManager> mProfileManagerProvider,
            Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,
            Provider<CrashUtils> mCrashUtilsProvider,
            Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<LoginEventsManager> mLoginEventsManagerProvider,
            Provider<NotificationEventsHelper> mNotificationEventsHelperProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<CameraUtils> mCameraUtilsProvider,
            Provider<NotificationsUtils> mNotificationsUtilsProvider,
            Provider<WidgetUtils> mWidgetUtilsProvider,
            Provider<EmailUtils> mEmailUtilsProvider,
            Provider<AmplitudeManager> mAmplitudeManagerProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
            Provider<PayPalApi> mPayPalApiProvider,
            Provider<AdvertApiHelper> mAdvertApiHelperProvider,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        return new BumpAdActivity_MembersInjector(
                mAdvertsCacheProvider,
                mSharedPrefsHelperProvider,
                mTimberProvider,
                mAnalyticsManagerProvider,
                mXitiManagerProvider,
                mProfileManagerProvider,
                mPushNotificationRegistrationManagerProvider,
                mCrashUtilsProvider,
                mActivityLifecycleProvider,
                mSubscriptionsProvider,
                mLoginEventsManagerProvider,
                mNotificationEventsHelperProvider,
                mButtonHelperProvider,
                mCameraUtilsProvider,
                mNotificationsUtilsProvider,
                mWidgetUtilsProvider,
                mEmailUtilsProvider,
                mAmplitudeManagerProvider,
                mNewErrorConverterProvider,
                mPayPalApiProvider,
                mAdvertApiHelperProvider,
                mAmplitudeUtilsProvider);
    }

    /**
     * Overrides MembersInjector.injectMembers. It expects a constructed activity and writes every
     * dependency field the activity declares or inherits.
     */
    @Override
    public final void injectMembers(BumpAdActivity instance) {
        // Fails before any provider's get() runs, so a missing target never causes a dependency to
        // be created and discarded.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, through the base injector's static helpers. Each
        // helper receives the provider rather than a value and resolves it itself.
        AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
        AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
        AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance,
                mPushNotificationRegistrationManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
        // The activity-lifecycle field receives a BehaviorSubject<Intent> from its provider.
        // Whether each activity gets its own subject or a shared one depends on how the provider
        // is bound.
        AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
        // This subscriptions provider is resolved here for the inherited field and again at the
        // own-field assignment below. An unscoped binding can give the two fields separate
        // CompositeSubscriptionFactory objects, while a scoped binding gives them the same one.
        AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
        // Like subscriptions, the amplitude-manager provider is resolved twice: once here by the
        // base helper and once on the next line for the activity's own field. Whether both fields
        // end up sharing one AmplitudeManager depends on the provider's scope.
        AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
        // From here on, the activity's own fields are set directly from get(). Because this runs
        // after the base helpers, these values are in place before control returns to the caller.
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
        // The activity receives its own converter instance. Nothing in the base stage touches this
        // field.
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mPayPalApi = mPayPalApiProvider.get();
        instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
        // Second get() on the subscriptions provider, paired with the base-helper call above.
        instance.mSubscriptions = mSubscriptionsProvider.get();
        // Last assignment; once it returns, all twenty-four field writes (eighteen inherited, six
        // own) have completed for this instance.
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }

    /**
     * Sets one own field outside injectMembers. There is no null check on instance, and Java
     * evaluates the right-hand side of a field assignment before testing the target for null. A
     * null instance therefore still runs get() on the provider and then throws a
     * NullPointerException.
     */
    public static void injectMAmplitudeManager(BumpAdActivity instance,
            Provider<AmplitudeManager> mAmplitudeManagerProvider) {
        instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    }

    /**
     * Resolves the error converter once per call. Calling this on an already-injected activity
     * replaces whatever converter it held.
     */
    public static void injectMNewErrorConverter(BumpAdActivity instance,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    /**
     * Same single-field pattern for the PayPalApi field. Nothing else on the activity changes.
     */
    public static void injectMPayPalApi(BumpAdActivity instance,
            Provider<PayPalApi> mPayPalApiProvider) {
        instance.mPayPalApi = mPayPalApiProvider.get();
    }

    /**
     * Same single-field pattern for the AdvertApiHelper field.
     */
    public static void injectMAdvertApiHelper(BumpAdActivity instance,
            Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
        instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    }

    /**
     * The field named mSubscriptions holds a CompositeSubscriptionFactory taken from the provider.
     * This sets only the activity's own field, not the inherited one that the base helper fills.
     */
    public static void injectMSubscriptions(BumpAdActivity instance,
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    /**
     * Final single-field setter. Like the others, it calls get() on every invocation and does not
     * cache the result.
     */
    public static void injectMAmplitudeUtils(BumpAdActivity instance,
            Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
        instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    }
}
