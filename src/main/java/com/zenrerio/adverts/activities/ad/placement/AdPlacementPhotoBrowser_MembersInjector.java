/*
 * Fills the dependency fields of an AdPlacementPhotoBrowser from a fixed set of javax.inject
 * providers, as a Dagger MembersInjector. The providers are captured once, through create or the
 * constructor, and kept for the injector's lifetime. Each injectMembers call first hands the
 * providers for base-activity fields to AdvertsBaseActivity_MembersInjector helpers. It then calls
 * get() itself for the four fields declared on the photo browser. The static inject helpers at the
 * end let other code set one of those four fields on its own.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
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
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per dependency, twenty-one in all, and no other state; injectMembers never
 * changes these references, so one injector can fill any number of photo browser instances.
 */
public final class AdPlacementPhotoBrowser_MembersInjector implements MembersInjector<AdPlacementPhotoBrowser> {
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
   * Supplies a BehaviorSubject of Intent values; whether get() hands out one shared subject or a
   * new one each time depends on how the provider is bound, not on this class.
   */
  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * This provider is used twice per injection: passed to the base-class helper, and read directly
   * for the photo browser's own mSubscriptions field.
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

  private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   */
  public AdPlacementPhotoBrowser_MembersInjector(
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
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored and fails with a NullPointerException when that provider is
    // first used.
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
    assert mUploadImageEventManagerProvider != null;
    this.mUploadImageEventManagerProvider = mUploadImageEventManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Every parameter has a distinct generic
   * type, so two providers passed in swapped positions fail to compile rather than wiring the
   * wrong dependency.
   */
  public static MembersInjector<AdPlacementPhotoBrowser> create(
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
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    return new AdPlacementPhotoBrowser_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, mUploadImageEventManagerProvider, mEventBusProvider, mFileUtilsProvider);
  }

  /**
   * Runs in a fixed order: the eighteen base-class fields through
   * AdvertsBaseActivity_MembersInjector first, then the four fields declared on the photo browser,
   * which are set last.
   */
  @Override
  public final void injectMembers(AdPlacementPhotoBrowser instance) {
    // Rejecting a null instance before any step means a bad call leaves no field half-set and
    // reports a clear message instead of failing inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the provider objects, not resolved values, so obtaining each of the
    // eighteen base-class dependencies is left to AdvertsBaseActivity_MembersInjector.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
    // The same mSubscriptionsProvider is given to the base helper here and read again below, so
    // the instance is supplied a CompositeSubscriptionFactory twice; whether both are one object
    // depends on the provider's scope.
    AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // From here on, each value comes from a single get() call at this moment and is written
    // straight into the photo browser's own fields, so those fields must stay visible to this
    // class and cannot be private.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    // The result of get() is stored as returned, with no check, so a provider that yields null
    // leaves the field null.
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * Sets only mSubscriptions, without the null check of injectMembers; a null instance fails with
   * a NullPointerException at the field write, and the provider is asked for exactly one value.
   */
  public static void injectMSubscriptions(AdPlacementPhotoBrowser instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Assigns mUploadImageEventManager alone from one get() call and leaves every other field
   * untouched.
   */
  public static void injectMUploadImageEventManager(AdPlacementPhotoBrowser instance,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider) {
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
  }

  /**
   * Assigns mEventBus alone; calling it again replaces the earlier value with the result of a
   * second get() call.
   */
  public static void injectMEventBus(AdPlacementPhotoBrowser instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Like the other three helpers, this repeats one step of injectMembers, so a change to how
   * mFileUtils is filled has to be made in both places.
   */
  public static void injectMFileUtils(AdPlacementPhotoBrowser instance,
      Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }
}
