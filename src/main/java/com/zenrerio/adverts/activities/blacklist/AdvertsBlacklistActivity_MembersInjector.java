/*
 * Fills the fields that an AdvertsBlacklistActivity inherits from AdvertsBaseActivity, using
 * eighteen providers held by one Dagger MembersInjector. The activity as shown declares no fields
 * of its own, so injectMembers sets nothing beyond the inherited ones. Instead of writing fields
 * itself, it hands each provider to a static per-field method of
 * AdvertsBaseActivity_MembersInjector. How each base field is written is therefore decided in that
 * one place. This class only pairs providers with fields and fixes the order in which the eighteen
 * helpers run.
 */
package com.zenrerio.adverts.activities.blacklist;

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

import timber.log.Timber;

import javax.inject.Provider;

/**
 * Stores only providers and no per-activity state, so a single instance can inject any number of
 * AdvertsBlacklistActivity objects.
 */
public final class AdvertsBlacklistActivity_MembersInjector implements MembersInjector<AdvertsBlacklistActivity> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * Supplies the RxJava 1 BehaviorSubject typed on Intent that injectMembers hands to
   * injectMActivityLifecycle.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * Unlike the FacebookShareActivity injector, this provider appears in only one step of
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

  /**
   * Last of the eighteen providers. Compared with the FacebookShareActivity injector, there is no
   * error converter provider and no account API helper provider, so this activity gets neither
   * through this class.
   */
  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  /**
   * Keeps each provider without calling it; nothing is built until injectMembers runs.
   */
  public AdvertsBlacklistActivity_MembersInjector(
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
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, once injectMembers passes it to its helper.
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
   * Forwards to the constructor with the same eighteen providers in the same order and returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<AdvertsBlacklistActivity> create(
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
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    return new AdvertsBlacklistActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider);
  }

  @Override
  public final void injectMembers(AdvertsBlacklistActivity instance) {
    // Rejects a null activity before any helper runs, so no provider is consulted for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, not a value, so whether and when get() runs is
    // decided inside that helper. The helpers run strictly in the order listed. If one throws, the
    // fields handled earlier stay set and the later ones are never reached.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
    // The subscriptions field is handled by a single helper call here. This differs from the
    // FacebookShareActivity injector, which writes subscriptions a second time through its own
    // type.
    AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    // No step follows this one, so injection is complete once the Amplitude manager helper
    // returns.
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
  }
}
