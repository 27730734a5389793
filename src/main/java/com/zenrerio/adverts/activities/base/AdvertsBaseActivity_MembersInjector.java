/*
 * Fills the injected fields of an AdvertsBaseActivity from eighteen Provider objects, implementing
 * Dagger's MembersInjector. The constructor, or create, stores one provider per dependency, and
 * injectMembers later calls get() on each one and writes the result into the matching field of the
 * activity it is given. The static injectM methods do the same for a single field, using a
 * provider the caller passes in instead of the stored ones. Because get() runs at injection time
 * and not at construction, the provider alone decides whether two activities receive the same
 * object or separate ones.
 */
package com.zenrerio.adverts.activities.base;

import android.content.Intent;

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
 * Holds providers rather than the objects themselves, so every call to injectMembers asks each
 * provider again. Injecting two activities therefore calls every get() twice.
 */
public final class AdvertsBaseActivity_MembersInjector
    implements MembersInjector<AdvertsBaseActivity> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * Supplies the logging tree that subclasses such as FacebookShareActivity reach as mTimber for
   * their i() calls.
   */
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager>
      mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * Supplies an RxJava 1 BehaviorSubject of Intent. A BehaviorSubject replays its latest value to
   * each new subscriber, so anyone subscribing to the injected subject first receives the last
   * Intent pushed into it.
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
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile instead of wiring the wrong object into a field.
   */
  public AdvertsBaseActivity_MembersInjector(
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
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently, and the failure shows up later as a NullPointerException at the first
    // injectMembers call that reaches that provider.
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
   * Static factory that returns the interface type, so callers can hold a
   * MembersInjector<AdvertsBaseActivity> without naming this class. It adds nothing beyond calling
   * the constructor with the same arguments in the same order.
   */
  public static MembersInjector<AdvertsBaseActivity> create(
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
    return new AdvertsBaseActivity_MembersInjector(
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
        mAmplitudeManagerProvider);
  }

  /**
   * Performs the whole injection for one activity: a null check, then one get() and one field
   * write per dependency.
   */
  @Override
  public final void injectMembers(AdvertsBaseActivity instance) {
    // Rejects null up front so the exception message names the cause, instead of failing on the
    // first field write with no explanation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field order. If some provider's get() throws, the fields above it are
    // already set and the fields below keep their previous values, which is null for an activity
    // that has never been injected.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    // Same pattern as the other lines, split only because of length. The push registration manager
    // is obtained at this point in the order, after the profile manager.
    instance.mPushNotificationRegistrationManager =
        mPushNotificationRegistrationManagerProvider.get();
    instance.mCrashUtils = mCrashUtilsProvider.get();
    // The activity stores whatever subject the provider returns. Activities only share one
    // lifecycle stream when this provider hands back the same instance each time.
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    instance.mNotificationEventsHelper = mNotificationEventsHelperProvider.get();
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mNotificationsUtils = mNotificationsUtilsProvider.get();
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
    instance.mEmailUtils = mEmailUtilsProvider.get();
    // This is the last field written, so once this line returns, every dependency listed in the
    // constructor is present on the activity.
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  /**
   * Sets a single field from a provider the caller supplies, bypassing the stored providers and
   * the null check in injectMembers. A null instance fails with a NullPointerException on the
   * field write.
   */
  public static void injectMAdvertsCache(
      AdvertsBaseActivity instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMSharedPrefsHelper(
      AdvertsBaseActivity instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  /**
   * Lets a caller swap only the logging tree, for example to a different Timber.Tree, without
   * re-running the other seventeen get() calls.
   */
  public static void injectMTimber(
      AdvertsBaseActivity instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMAnalyticsManager(
      AdvertsBaseActivity instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(
      AdvertsBaseActivity instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMProfileManager(
      AdvertsBaseActivity instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  /**
   * Replaces only the push registration manager field. Nothing else on the activity is touched,
   * and no assertion guards the provider.
   */
  public static void injectMPushNotificationRegistrationManager(
      AdvertsBaseActivity instance,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
  }

  public static void injectMCrashUtils(
      AdvertsBaseActivity instance, Provider<CrashUtils> mCrashUtilsProvider) {
    instance.mCrashUtils = mCrashUtilsProvider.get();
  }

  /**
   * Overwrites the lifecycle subject on an already injected activity. Subscribers that already
   * hold the old subject keep that old one.
   */
  public static void injectMActivityLifecycle(
      AdvertsBaseActivity instance, Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider) {
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
  }

  public static void injectMSubscriptions(
      AdvertsBaseActivity instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMLoginEventsManager(
      AdvertsBaseActivity instance, Provider<LoginEventsManager> mLoginEventsManagerProvider) {
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
  }

  public static void injectMNotificationEventsHelper(
      AdvertsBaseActivity instance,
      Provider<NotificationEventsHelper> mNotificationEventsHelperProvider) {
    instance.mNotificationEventsHelper = mNotificationEventsHelperProvider.get();
  }

  /**
   * Like the other single-field setters, this calls get() once per invocation. Calling it twice
   * may therefore assign two different ButtonHelper objects, depending on the provider.
   */
  public static void injectMButtonHelper(
      AdvertsBaseActivity instance, Provider<ButtonHelper> mButtonHelperProvider) {
    instance.mButtonHelper = mButtonHelperProvider.get();
  }

  public static void injectMCameraUtils(
      AdvertsBaseActivity instance, Provider<CameraUtils> mCameraUtilsProvider) {
    instance.mCameraUtils = mCameraUtilsProvider.get();
  }

  public static void injectMNotificationsUtils(
      AdvertsBaseActivity instance, Provider<NotificationsUtils> mNotificationsUtilsProvider) {
    instance.mNotificationsUtils = mNotificationsUtilsProvider.get();
  }

  public static void injectMWidgetUtils(
      AdvertsBaseActivity instance, Provider<WidgetUtils> mWidgetUtilsProvider) {
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
  }

  public static void injectMEmailUtils(
      AdvertsBaseActivity instance, Provider<EmailUtils> mEmailUtilsProvider) {
    instance.mEmailUtils = mEmailUtilsProvider.get();
  }

  /**
   * The last single-field setter, matching the final assignment in injectMembers. Adding a new
   * dependency means adding a field, a constructor parameter, a create parameter, a line in
   * injectMembers and a setter like this one.
   */
  public static void injectMAmplitudeManager(
      AdvertsBaseActivity instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }
}
