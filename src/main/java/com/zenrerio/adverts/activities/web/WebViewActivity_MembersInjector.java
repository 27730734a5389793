/*
 * Fills the dependency fields of a WebViewActivity from javax.inject providers held in one
 * MembersInjector. The 23 providers come in through create or the constructor and are only stored
 * there; no value is fetched until injectMembers runs. Each injectMembers call first passes
 * eighteen providers to the static helpers of AdvertsBaseActivity_MembersInjector for the
 * base-activity fields, then calls get() on seven providers and assigns the results straight to
 * the activity. Two of those seven, subscriptions and notifications utils, were also passed to the
 * base step. The static inject methods at the end perform the same single-field assignments one at
 * a time.
 */
package com.zenrerio.adverts.activities.web;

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
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds no reference to any activity, so one injector can fill any number of WebViewActivity
 * objects, calling each provider's get() again on every injectMembers call.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
    /**
     * This field and the seventeen after it, through mAmplitudeManagerProvider, feed the
     * base-activity step of injectMembers; every provider field is final and set once in the
     * constructor.
     */
    private final Provider<AdvertsCache> mAdvertsCacheProvider;

    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    private final Provider<Timber.Tree> mTimberProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<XitiManager> mXitiManagerProvider;

    private final Provider<ProfileManager> mProfileManagerProvider;

    private final Provider<PushNotificationRegistrationManager>
            mPushNotificationRegistrationManagerProvider;

    private final Provider<CrashUtils> mCrashUtilsProvider;

    /**
     * An RxJava 1 BehaviorSubject of Intent; it is only handed to the base step, never read by
     * this class directly.
     */
    private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

    /**
     * Used twice per injection: passed to the base helper and then read again with get() for the
     * activity's own mSubscriptions assignment.
     */
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

    private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

    private final Provider<ButtonHelper> mButtonHelperProvider;

    private final Provider<CameraUtils> mCameraUtilsProvider;

    /**
     * Like mSubscriptionsProvider, this one is both passed to the base step and read again for the
     * activity's own mNotificationsUtils assignment.
     */
    private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

    private final Provider<WidgetUtils> mWidgetUtilsProvider;

    private final Provider<EmailUtils> mEmailUtilsProvider;

    private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

    /**
     * A Retrofit converter from a ResponseBody to an AdvertsBaseError; read only in the activity
     * step, not in the base step.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>>
            mNewErrorConverterProvider;

    private final Provider<ConversationApi> mConversationApiProvider;

    private final Provider<EventBus> mEventBusProvider;

    /**
     * Supplies a plain String that is stored into mTouchBaseUrl as returned, with no check for
     * null or empty.
     */
    private final Provider<String> mTouchBaseUrlProvider;

    private final Provider<UrlUtils> mUrlUtilsProvider;

    /**
     * Every parameter has a distinct generic Provider type, so swapping two arguments here or in
     * create fails to compile rather than wiring the wrong dependency.
     */
    public WebViewActivity_MembersInjector(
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
            Provider<ConversationApi> mConversationApiProvider, Provider<EventBus> mEventBusProvider,
            Provider<String> mTouchBaseUrlProvider, Provider<UrlUtils> mUrlUtilsProvider) {
        // Java assert statements run only when assertions are enabled; with them off a null
        // provider is stored as is and the failure shows up later, as a NullPointerException when
        // that provider is used during injection.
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
        this.mPushNotificationRegistrationManagerProvider =
                mPushNotificationRegistrationManagerProvider;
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
        assert mConversationApiProvider != null;
        this.mConversationApiProvider = mConversationApiProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mTouchBaseUrlProvider != null;
        this.mTouchBaseUrlProvider = mTouchBaseUrlProvider;
        assert mUrlUtilsProvider != null;
        this.mUrlUtilsProvider = mUrlUtilsProvider;
    }

    /**
     * Static factory with the same 23 parameters in the same order as the constructor; returning
     * the interface type means callers depend only on MembersInjector.
     */
    public static MembersInjector<WebViewActivity> create(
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
            Provider<ConversationApi> mConversationApiProvider, Provider<EventBus> mEventBusProvider,
            Provider<String> mTouchBaseUrlProvider, Provider<UrlUtils> mUrlUtilsProvider) {
        // Forwards the providers unchanged; no provider's get() is called at creation time.
        return new WebViewActivity_MembersInjector(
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
                mConversationApiProvider,
                mEventBusProvider,
                mTouchBaseUrlProvider,
                mUrlUtilsProvider);
    }

    @Override
    public final void injectMembers(WebViewActivity instance) {
        // Checked explicitly so a null activity fails at once with a clear message, before any
        // provider's get() runs or any base helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-activity fields are handled first, and each helper receives the provider object
        // itself rather than a fetched value.
        AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(
                instance, mAdvertsCacheProvider);
        AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(
                instance, mSharedPrefsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
        AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(
                instance, mAnalyticsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(
                instance, mPushNotificationRegistrationManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(
                instance, mActivityLifecycleProvider);
        AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(
                instance, mLoginEventsManagerProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(
                instance, mNotificationEventsHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(
                instance, mNotificationsUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
        AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(
                instance, mAmplitudeManagerProvider);
        // The activity's own fields are set after the base step; each get() runs now, so injecting
        // the same activity twice fetches and overwrites every value again.
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mConversationApi = mConversationApiProvider.get();
        // get() is called here a second time for this provider; whether the stored object is the
        // same one the base step received depends on how the provider is scoped, since an unscoped
        // provider may return a new object per call.
        instance.mSubscriptions = mSubscriptionsProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        // The String is assigned exactly as the provider returns it.
        instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
        // Same double read as for subscriptions: this value comes from a separate get() call from
        // the one behind the base-step assignment.
        instance.mNotificationsUtils = mNotificationsUtilsProvider.get();
        // Last assignment; nothing after it depends on order, so the seven direct assignments can
        // be reordered without effect unless a provider's get() has side effects on another.
        instance.mUrlUtils = mUrlUtilsProvider.get();
    }

    /**
     * The single-field setters do no null check on instance; with a null instance Java evaluates
     * get() first and then throws NullPointerException at the assignment.
     */
    public static void injectMNewErrorConverter(
            WebViewActivity instance,
            Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    /**
     * Sets only mConversationApi, leaving every other field of the activity untouched.
     */
    public static void injectMConversationApi(
            WebViewActivity instance, Provider<ConversationApi> mConversationApiProvider) {
        instance.mConversationApi = mConversationApiProvider.get();
    }

    /**
     * Takes a WebViewActivity rather than the base type, so it writes mSubscriptions as resolved
     * through WebViewActivity, matching the assignment in injectMembers.
     */
    public static void injectMSubscriptions(
            WebViewActivity instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    /**
     * Fetches the EventBus at call time and stores it without registering the activity on it.
     */
    public static void injectMEventBus(WebViewActivity instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    /**
     * Stores the provided String directly, with the same lack of null or empty checks as in
     * injectMembers.
     */
    public static void injectMTouchBaseUrl(
            WebViewActivity instance, Provider<String> mTouchBaseUrlProvider) {
        instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
    }

    /**
     * Writes mNotificationsUtils as resolved through WebViewActivity, matching the second read in
     * injectMembers rather than the base-step helper.
     */
    public static void injectMNotificationsUtils(
            WebViewActivity instance, Provider<NotificationsUtils> mNotificationsUtilsProvider) {
        instance.mNotificationsUtils = mNotificationsUtilsProvider.get();
    }

    /**
     * Sets only mUrlUtils; like every setter here, each call invokes get() once and keeps no copy
     * of the value in the injector.
     */
    public static void injectMUrlUtils(WebViewActivity instance, Provider<UrlUtils> mUrlUtilsProvider) {
        instance.mUrlUtils = mUrlUtilsProvider.get();
    }
}
