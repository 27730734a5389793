/*
 * Fills every injected field of the edit-profile activity from providers passed in at
 * construction. The eighteen fields that belong to the base activity are set through static
 * helpers of the base activity's injector. Then the two fields declared by the activity itself are
 * assigned directly. Each injectMembers call calls get() on every provider, so whether an instance
 * is shared or new depends on the provider supplied. The two static helpers at the end set one
 * field each, for callers that do not use a whole injector.
 */
package com.zenrerio.adverts.activities.profile;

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
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdvertsEditProfileActivity_MembersInjector implements MembersInjector<AdvertsEditProfileActivity> {
  /**
   * Providers are stored instead of resolved values, so nothing is created until injectMembers or
   * a static helper runs, and repeated injections ask each provider again.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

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

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * Parameter order must match the field list and the create factory exactly. All twenty arguments
   * share the Provider type family, so swapping two with the same type would compile and inject
   * the wrong object.
   */
  public AdvertsEditProfileActivity_MembersInjector(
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
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    // These checks run only when Java assertions are enabled. With them off, a null provider is
    // stored silently and fails with a NullPointerException later, when injectMembers or a static
    // helper calls get() on it.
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
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
  }

  @Override
  public void injectMembers(AdvertsEditProfileActivity instance) {
    // Failing early with an explicit message gives a clearer error than a NullPointerException
    // from inside one of the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, one helper per field, each receiving the provider rather
    // than a value. Each step here and below is a single field assignment, and the shown code
    // shows no dependence between them.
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
    // The activity's own fields are package-private and in the same package, so they can be
    // assigned directly without a helper; these two are what pickFromGallery and startCamera
    // depend on.
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * A static factory taking the same twenty providers in the same order as the constructor,
   * returned as the MembersInjector interface so callers do not depend on the concrete class.
   */
  public static MembersInjector<AdvertsEditProfileActivity> create(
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
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    return new AdvertsEditProfileActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, mPermissionHelperProvider, mFileUtilsProvider);
  }

  /**
   * Resolves the provider once and sets only mPermissionHelper, leaving every other field
   * untouched; a null instance or provider fails here with a NullPointerException.
   */
  public static void injectMPermissionHelper(
      AdvertsEditProfileActivity instance, Provider<PermissionHelper> mPermissionHelperProvider) {
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  /**
   * Same as injectMPermissionHelper, for mFileUtils: one get() call, one assignment, and no null
   * check on either argument.
   */
  public static void injectMFileUtils(
      AdvertsEditProfileActivity instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }
}
