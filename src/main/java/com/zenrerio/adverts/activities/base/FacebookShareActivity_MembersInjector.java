/*
 * Fills the injectable fields of a FacebookShareActivity from twenty javax.inject providers held
 * by one Dagger MembersInjector. The constructor, or create, only stores the providers. Each
 * injectMembers call then asks every provider for a value and writes it straight into the matching
 * field, one field after another. Only the subscriptions field is written twice: once through an
 * AdvertsBaseActivity cast and once through the FacebookShareActivity type. The three static
 * inject methods each set one field from a provider the caller passes in, without needing an
 * injector instance.
 */
package com.zenrerio.adverts.activities.base;

import android.content.Intent;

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
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Holds one provider per injectable field and keeps no per-activity state, so one instance can
 * inject any number of FacebookShareActivity objects.
 */
public final class FacebookShareActivity_MembersInjector implements MembersInjector<FacebookShareActivity> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * Supplies an RxJava 1 BehaviorSubject typed on Intent, which injectMembers stores in the
   * activity's mActivityLifecycle field.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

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
   * Supplies a Retrofit Converter that turns an OkHttp ResponseBody into an AdvertsBaseError; it
   * ends up in mNewErrorConverter and in nothing else here.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AccountApiHelper> mAccountApiHelperProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers or a
   * static inject method runs.
   */
  public FacebookShareActivity_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,
      Provider<CrashUtils> mCrashUtilsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider,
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
      Provider<AccountApiHelper> mAccountApiHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and only fails, with a NullPointerException, at its get() call inside
    // injectMembers.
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
    assert mAccountApiHelperProvider != null;
    this.mAccountApiHelperProvider = mAccountApiHelperProvider;
  }

  /**
   * Forwards to the constructor with the same twenty arguments in the same order. It returns the
   * MembersInjector interface, so callers depend on that type rather than on this class.
   */
  public static MembersInjector<FacebookShareActivity> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,
      Provider<CrashUtils> mCrashUtilsProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider,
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
      Provider<AccountApiHelper> mAccountApiHelperProvider) {
    return new FacebookShareActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, mNewErrorConverterProvider, mAccountApiHelperProvider);
  }

  @Override
  public final void injectMembers(FacebookShareActivity instance) {
    // A null activity fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at the moment its field is written, top to bottom. A provider that builds a
    // new object per call therefore gives this activity its own instance. If a provider throws,
    // the fields above stay set and the ones below stay unset.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
    instance.mCrashUtils = mCrashUtilsProvider.get();
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    ((AdvertsBaseActivity) instance).mSubscriptions = mSubscriptionsProvider.get();
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    instance.mNotificationEventsHelper = mNotificationEventsHelperProvider.get();
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mNotificationsUtils = mNotificationsUtilsProvider.get();
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
    instance.mEmailUtils = mEmailUtilsProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
    // Second write of the subscriptions field, this time through the FacebookShareActivity type
    // rather than the AdvertsBaseActivity cast above. The provider is called again, so both writes
    // hold one object only if the provider returns the same instance on every call.
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only the error converter, for callers that fill fields one at a time. It has no null
   * check on instance. Under Java's assignment rules, get() still runs before the write to a null
   * instance throws NullPointerException.
   */
  public static void injectMNewErrorConverter(FacebookShareActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Same single-field pattern as the converter setter, applied to the account API helper.
   */
  public static void injectMAccountApiHelper(FacebookShareActivity instance,
      Provider<AccountApiHelper> mAccountApiHelperProvider) {
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
  }

  /**
   * Writes the subscriptions field through the FacebookShareActivity type only, the same access as
   * the last assignment in injectMembers, not the cast one.
   */
  public static void injectMSubscriptions(FacebookShareActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }
}
