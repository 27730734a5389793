/*
 * Fills the dependency fields of an AdvertsBuyCreditsActivity from Dagger providers. The
 * constructor or the static create factory captures twenty-two providers once. Each injectMembers
 * call then uses them in a fixed order. Eighteen go to the base-activity injector's static helpers
 * for the base-class fields. The converter, PayPal API, account helper and event bus fields are
 * then set, and mSubscriptions is set last. The public static inject helpers repeat single
 * assignments from injectMembers, so one field can be set on its own.
 */
package com.zenrerio.adverts.activities.buy.credits;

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
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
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

import timber.log.Timber.Tree;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds providers, not values, and every field is final and assigned once in the constructor.
 * Nothing is resolved when the injector is built; each dependency is requested only when an inject
 * method runs, so one injector can serve several activity instances.
 */
public final class AdvertsBuyCreditsActivity_MembersInjector implements MembersInjector<AdvertsBuyCreditsActivity> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * Used twice per injection: handed to the base helper, and read again by the final assignment in
   * injectMembers.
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
   * Supplies a Retrofit converter that turns a raw ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<PayPalApi> mPayPalApiProvider;

  private final Provider<AccountApiHelper> mAccountApiHelperProvider;

  /**
   * This provider is never called directly in this class; it is only wrapped by DoubleCheck.lazy,
   * so an EventBus is requested only when the activity first calls get on the wrapper.
   */
  private final Provider<EventBus> mEventBusProvider;

  /**
   * Stores each provider without calling it, so building the injector triggers no dependency
   * creation.
   */
  public AdvertsBuyCreditsActivity_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Tree> mTimberProvider,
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
      Provider<AccountApiHelper> mAccountApiHelperProvider,
      Provider<EventBus> mEventBusProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails only when an inject method later uses it.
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
    assert mAccountApiHelperProvider != null;
    this.mAccountApiHelperProvider = mAccountApiHelperProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Takes the same twenty-two providers in the same order as the constructor and forwards them
   * unchanged. Callers receive the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<AdvertsBuyCreditsActivity> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Tree> mTimberProvider,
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
      Provider<AccountApiHelper> mAccountApiHelperProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdvertsBuyCreditsActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, mNewErrorConverterProvider, mPayPalApiProvider, mAccountApiHelperProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(AdvertsBuyCreditsActivity instance) {
    // Rejects a null target with an explicit message before any provider is touched, so nothing is
    // requested for an injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, through the base injector's static helpers, in the order
    // the providers are declared. Each helper is handed the provider itself rather than a value
    // obtained here.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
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
    // These fields are resolved eagerly: get runs now, during injection. A provider that throws
    // here leaves all the base-class fields above already assigned and the later fields unset.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mPayPalApi = mPayPalApiProvider.get();
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
    // The event bus is assigned through dagger.internal.DoubleCheck.b with the provider itself rather than
    // a direct get(), unlike the fields around it.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
    // mSubscriptionsProvider is asked again here, after the base helper above already received it.
    // Because this line runs last, its value is what instance.mSubscriptions holds when
    // injectMembers returns. A provider that builds a new object on each get would give this field
    // a different instance from the one the base helper obtained.
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only the error converter, using the same eager get as injectMembers. Unlike
   * injectMembers, there is no null check on instance, so a null target throws
   * NullPointerException at the field write.
   */
  public static void injectMNewErrorConverter(AdvertsBuyCreditsActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only the PayPal API field, calling get immediately. A null instance fails at the
   * assignment, as in the other single-field helpers.
   */
  public static void injectMPayPalApi(AdvertsBuyCreditsActivity instance,
      Provider<PayPalApi> mPayPalApiProvider) {
    instance.mPayPalApi = mPayPalApiProvider.get();
  }

  /**
   * Sets only the account API helper field with an immediate get. Calling it after a full
   * injection replaces the earlier value with whatever the provider returns now.
   */
  public static void injectMAccountApiHelper(AdvertsBuyCreditsActivity instance,
      Provider<AccountApiHelper> mAccountApiHelperProvider) {
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
  }

  /**
   * Stores a Lazy wrapper rather than an EventBus. The first get on the wrapper calls the
   * provider, and every later get returns that same memoized instance.
   */
  public static void injectMEventBus(AdvertsBuyCreditsActivity instance,
      Provider<EventBus> mEventBusProvider) {
    // Uses the same DoubleCheck.lazy call as injectMembers, so setting the bus through this helper matches
    // setting it through a full injection.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
  }

  /**
   * Repeats the final assignment from injectMembers. Calling it after a full injection replaces
   * mSubscriptions with the result of a fresh get on the provider.
   */
  public static void injectMSubscriptions(AdvertsBuyCreditsActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }
}
