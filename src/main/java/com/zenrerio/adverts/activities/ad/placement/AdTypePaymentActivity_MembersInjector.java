/*
 * Fills every injected field of AdTypePaymentActivity from Dagger providers. There is one provider
 * per dependency: seventeen serve fields declared on AdvertsBaseActivity and three serve the
 * activity's own fields. injectMembers first hands the base-class providers to
 * AdvertsBaseActivity_MembersInjector and then sets mAdvertsCache, mPayPalApi and mEventBus
 * through the static helpers at the end. The same AdvertsCache provider feeds both the base-class
 * field and the activity's own field.
 */
package com.zenrerio.adverts.activities.ad.placement;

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

import org.greenrobot.eventbus.EventBus;

public final class AdTypePaymentActivity_MembersInjector
    implements MembersInjector<AdTypePaymentActivity> {
  /**
   * This provider is used twice per injection, once for the base-class field and once for the
   * activity's own mAdvertsCache. Each use makes its own get() call, so an unscoped binding would
   * give the two fields different instances.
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
   * The provider's type is BehaviorSubject<Intent>; it is passed to the base injector as
   * mActivityLifecycle.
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
  private final Provider<PayPalApi> mPayPalApiProvider;
  private final Provider<EventBus> mEventBusProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them a null provider is
   * stored as is, and injectMembers later fails with a NullPointerException when it calls get() on
   * that provider. Parameter order must match the call in create.
   */
  public AdTypePaymentActivity_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider,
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
      Provider<PayPalApi> mPayPalApiProvider, Provider<EventBus> mEventBusProvider) {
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
    assert mPayPalApiProvider != null;
    this.mPayPalApiProvider = mPayPalApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * This static factory passes its twenty providers straight to the constructor in the same order.
   * Most of the parameter types differ, so a swapped pair of those usually fails to compile rather
   * than injecting the wrong value.
   */
  public static MembersInjector<AdTypePaymentActivity> create(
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
      Provider<PayPalApi> mPayPalApiProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdTypePaymentActivity_MembersInjector(mAdvertsCacheProvider,
        mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider,
        mXitiManagerProvider, mProfileManagerProvider,
        mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider,
        mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider,
        mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider,
        mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider,
        mAmplitudeManagerProvider, mPayPalApiProvider, mEventBusProvider);
  }

  @Override public void injectMembers(AdTypePaymentActivity instance) {
    // This null check throws whether or not assertions are enabled, unlike the constructor's
    // asserts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the provider itself, not an instance, so when and how the
    // value is obtained is left to AdvertsBaseActivity_MembersInjector.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance,
        mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance,
        mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance,
        mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance,
        mActivityLifecycleProvider);
    AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance,
        mLoginEventsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance,
        mNotificationEventsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance,
        mNotificationsUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance,
        mAmplitudeManagerProvider);
    // The activity's own fields are set only after all base-class fields, so any base-class field
    // that shares a name with one of them is left untouched here.
    injectMAdvertsCache(instance, mAdvertsCacheProvider);
    injectMPayPalApi(instance, mPayPalApiProvider);
    injectMEventBus(instance, mEventBusProvider);
  }

  /**
   * The helper is public and static, so it can set the field without an injector instance. It
   * writes the package-private field directly, which works because the injector is in the same
   * package as the activity.
   */
  public static void injectMAdvertsCache(AdTypePaymentActivity instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    // get() runs on every call, so the field receives whatever the provider returns at that
    // moment.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMPayPalApi(AdTypePaymentActivity instance,
      Provider<PayPalApi> mPayPalApiProvider) {
    // Fills the field that onBackPressed uses to void a held PayPal authorization.
    instance.mPayPalApi = mPayPalApiProvider.get();
  }

  public static void injectMEventBus(AdTypePaymentActivity instance,
      Provider<EventBus> mEventBusProvider) {
    // Fills the field used by onCreate and onDestroy to register and unregister the activity's
    // subscriber methods.
    instance.mEventBus = mEventBusProvider.get();
  }
}
