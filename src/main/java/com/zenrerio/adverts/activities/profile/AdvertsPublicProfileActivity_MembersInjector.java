/*
 * Fills the dependency fields of an AdvertsPublicProfileActivity through Dagger's MembersInjector
 * contract, taking one javax.inject Provider per dependency. The providers are handed in once,
 * through the constructor or the static create factory, and kept in final fields, so every later
 * injectMembers call reads from the same sources. injectMembers first routes eighteen providers
 * through AdvertsBaseActivity_MembersInjector and three through
 * AdvertsBaseDrawerActivity_MembersInjector, then assigns nine fields of the profile activity
 * itself. Four providers (subscriptions, permission helper, event bus and email utils) feed both
 * an ancestor injector and a field set here. The public static inject methods each set one
 * profile-activity field and need no injector instance.
 */
package com.zenrerio.adverts.activities.profile;

import android.content.Intent;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity_MembersInjector;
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
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import rx.subjects.BehaviorSubject;

import timber.log.Timber.Tree;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Keeps no per-activity state, only the providers, so one instance can inject any number of
 * activities; each injectMembers call asks the providers again, except for the event bus, which is
 * wrapped lazily.
 */
public final class AdvertsPublicProfileActivity_MembersInjector
    implements MembersInjector<AdvertsPublicProfileActivity> {
  /**
   * The providers from here through mAmplitudeManagerProvider are only passed on to
   * AdvertsBaseActivity_MembersInjector, except the subscriptions and email-utils providers, which
   * this class also calls get on.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager>
      mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * Supplies the RxJava BehaviorSubject of Intent for the base activity injector; this class never
   * calls get on it itself.
   */
  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * Used twice per injection: passed to the base injector and also read with get for the profile
   * activity's mSubscriptions, so the provider alone decides whether both receive the same object.
   */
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
   * Used in two ways: the drawer injector receives the provider itself, while injectMembers wraps
   * it in DoubleCheck.lazy so the profile activity's mEventBus asks the provider only on first
   * use.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  private final Provider<LocationApiClient> mLocationApiClientProvider;

  /**
   * Consumed only by this class; it supplies the Retrofit converter from an OkHttp ResponseBody to
   * an AdvertsBaseError that is stored in mNewErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<ConversationApi> mConversationApiProvider;

  private final Provider<UserApi> mUserApiProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<PhoneUtils> mPhoneUtilsProvider;

  /**
   * Stores the twenty-six providers without calling any of them, so building the injector creates
   * no dependency objects; those come into being only when injectMembers or a static inject method
   * runs.
   */
  public AdvertsPublicProfileActivity_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Tree> mTimberProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PushNotificationRegistrationManager>
          mPushNotificationRegistrationManagerProvider,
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
      Provider<EventBus> mEventBusProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<PhoneUtils> mPhoneUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and the failure shows up later as a NullPointerException once that provider is
    // used.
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
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mLocationApiClientProvider != null;
    this.mLocationApiClientProvider = mLocationApiClientProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mConversationApiProvider != null;
    this.mConversationApiProvider = mConversationApiProvider;
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
    assert mPhoneUtilsProvider != null;
    this.mPhoneUtilsProvider = mPhoneUtilsProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; each Provider has a distinct
   * type argument, so a misordered argument fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<AdvertsPublicProfileActivity> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Tree> mTimberProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PushNotificationRegistrationManager>
          mPushNotificationRegistrationManagerProvider,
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
      Provider<EventBus> mEventBusProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<PhoneUtils> mPhoneUtilsProvider) {
    return new AdvertsPublicProfileActivity_MembersInjector(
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
        mEventBusProvider,
        mPermissionHelperProvider,
        mLocationApiClientProvider,
        mNewErrorConverterProvider,
        mConversationApiProvider,
        mUserApiProvider,
        mAppUtilsProvider,
        mPhoneUtilsProvider);
  }

  /**
   * Populates the activity in three steps: base-activity fields, then drawer fields, then the
   * profile activity's own fields, each step reading the stored providers.
   */
  @Override
  public final void injectMembers(AdvertsPublicProfileActivity instance) {
    // Null is rejected before any field is touched, so this call never leaves a partly injected
    // activity behind because of a null argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Ancestor fields go first, through the base activity injector's static helpers, which receive
    // the providers themselves rather than resolved objects.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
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
    // The subscriptions provider handed over here is read again below for the profile activity's
    // own assignment.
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
    // The email-utils provider is likewise reused below for mEmailUtils.
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(
        instance, mAmplitudeManagerProvider);
    // Drawer-level fields come next; the event bus and permission helper providers given here are
    // used again in the profile-activity block.
    AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(
        instance, mPermissionHelperProvider);
    AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(
        instance, mLocationApiClientProvider);
    // Profile-activity fields come last; each of these lines calls get directly, so with a
    // provider that returns new objects every injection builds fresh ones.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mConversationApi = mConversationApiProvider.get();
    instance.mUserApi = mUserApiProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    // Unlike its neighbours this stores a Dagger Lazy: DoubleCheck.lazy calls mEventBusProvider at
    // most once, on the first get, and returns that same EventBus afterwards under synchronized
    // access.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.mEmailUtils = mEmailUtilsProvider.get();
    instance.mPhoneUtils = mPhoneUtilsProvider.get();
  }

  /**
   * Sets only mNewErrorConverter; like the other static inject methods it does no null check on
   * the instance, so a null instance throws a NullPointerException at the assignment.
   */
  public static void injectMNewErrorConverter(
      AdvertsPublicProfileActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Calls get afresh on each invocation, so calling it again may replace the stored subscription
   * factory with another object from the provider.
   */
  public static void injectMSubscriptions(
      AdvertsPublicProfileActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMConversationApi(
      AdvertsPublicProfileActivity instance, Provider<ConversationApi> mConversationApiProvider) {
    instance.mConversationApi = mConversationApiProvider.get();
  }

  public static void injectMUserApi(
      AdvertsPublicProfileActivity instance, Provider<UserApi> mUserApiProvider) {
    instance.mUserApi = mUserApiProvider.get();
  }

  /**
   * Takes the same kind of provider that the drawer injector receives for its permission helper,
   * but resolves it here with its own get call.
   */
  public static void injectMPermissionHelper(
      AdvertsPublicProfileActivity instance,
      Provider<PermissionHelper> mPermissionHelperProvider) {
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  /**
   * Wraps the provider rather than resolving it, matching injectMembers, so no EventBus is
   * obtained until the activity first calls get on the stored Lazy.
   */
  public static void injectMEventBus(
      AdvertsPublicProfileActivity instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
  }

  public static void injectMAppUtils(
      AdvertsPublicProfileActivity instance, Provider<AppUtils> mAppUtilsProvider) {
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMEmailUtils(
      AdvertsPublicProfileActivity instance, Provider<EmailUtils> mEmailUtilsProvider) {
    instance.mEmailUtils = mEmailUtilsProvider.get();
  }

  /**
   * Last of nine single-field setters that mirror the nine profile-activity assignments in
   * injectMembers; a field added to one place needs the matching line in the other.
   */
  public static void injectMPhoneUtils(
      AdvertsPublicProfileActivity instance, Provider<PhoneUtils> mPhoneUtilsProvider) {
    instance.mPhoneUtils = mPhoneUtilsProvider.get();
  }
}
