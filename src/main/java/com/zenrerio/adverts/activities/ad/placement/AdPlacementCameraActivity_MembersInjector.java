/*
 * Fills the dependency fields of an AdPlacementCameraActivity from Dagger Provider objects held by
 * one injector instance. The constructor, reached through create, stores twenty-four providers.
 * injectMembers passes the first eighteen to static helpers of
 * AdvertsBaseActivity_MembersInjector, which fill the fields declared on the base activity, and
 * then assigns seven fields declared on this activity itself. Each static injectM method here sets
 * one of those seven fields on its own. The injector keeps no dependency objects, so every
 * injection asks the providers again, and whether two activities share an object depends on how
 * each provider is scoped.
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
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import rx.Scheduler;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdPlacementCameraActivity_MembersInjector
    implements MembersInjector<AdPlacementCameraActivity> {
  /**
   * The providers from here through mAmplitudeManagerProvider reach the activity only through the
   * base-class helpers in injectMembers. The one exception is mSubscriptionsProvider, which is
   * also read for this class's own field.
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

  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * This provider is consulted twice per injectMembers call: once through the base-class helper
   * and once for this activity's own mSubscriptions field. A provider that builds a new object on
   * every get() therefore yields two separate factories.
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
   * This is the only provider not called during injection. injectMembers wraps it in a Lazy, so
   * the Scheduler is first obtained when the activity calls get() on that Lazy.
   */
  private final Provider<Scheduler> mNewThreadSchedulerProvider;

  /**
   * This provider and the four after it feed fields declared on AdPlacementCameraActivity itself,
   * together with mSubscriptions and the scheduler.
   */
  private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  /**
   * Stores each provider without calling it, so building the injector creates no dependency
   * objects. Objects are only produced when injectMembers or one of the static helpers runs.
   */
  public AdPlacementCameraActivity_MembersInjector(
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
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // These asserts are checked only when Java assertions are enabled. With assertions disabled, a
    // null provider is stored anyway, and for this class's own fields it surfaces later as a
    // NullPointerException when get() is called on it.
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
    assert mNewThreadSchedulerProvider != null;
    this.mNewThreadSchedulerProvider = mNewThreadSchedulerProvider;
    assert mUploadImageEventManagerProvider != null;
    this.mUploadImageEventManagerProvider = mUploadImageEventManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order, which matches the field
   * declarations. Each position expects a specific provider type.
   */
  public static MembersInjector<AdPlacementCameraActivity> create(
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
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new AdPlacementCameraActivity_MembersInjector(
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
        mNewThreadSchedulerProvider,
        mUploadImageEventManagerProvider,
        mEventBusProvider,
        mAnimationUtilsProvider,
        mFileUtilsProvider,
        mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementCameraActivity instance) {
    // Fails fast with a descriptive message before any provider is called, so a null target never
    // triggers the creation of a dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base-class helper receives the provider itself rather than a value, so the helper
    // decides when to call get().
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
    // Assigned from a new get() on the provider already handed to the base-class helper above.
    // Whether both fields end up holding one factory depends on that provider's scoping.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and caches the Scheduler using double-checked locking, so later calls from any thread
    // receive the same instance. For example, three get() calls on this Lazy cause exactly one
    // mNewThreadSchedulerProvider.get().
    instance.mNewThreadScheduler = dagger.internal.DoubleCheck.lazy(mNewThreadSchedulerProvider);
    // The remaining five fields are resolved eagerly, each with a single get() at injection time.
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Sets only the field declared on this activity and does not call the base-class helper.
   */
  public static void injectMSubscriptions(
      AdPlacementCameraActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Wraps the provider lazily, as injectMembers does, so each call installs a new Lazy with its
   * own cache. After replacement the field no longer refers to the previous Lazy or to any
   * Scheduler it had obtained.
   */
  public static void injectMNewThreadScheduler(
      AdPlacementCameraActivity instance, Provider<Scheduler> mNewThreadSchedulerProvider) {
    instance.mNewThreadScheduler = dagger.internal.DoubleCheck.lazy(mNewThreadSchedulerProvider);
  }

  /**
   * Unlike injectMNewThreadScheduler, these helpers call get() immediately. They check neither
   * argument, so a null activity or provider causes a NullPointerException.
   */
  public static void injectMUploadImageEventManager(
      AdPlacementCameraActivity instance,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider) {
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
  }

  public static void injectMEventBus(
      AdPlacementCameraActivity instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMAnimationUtils(
      AdPlacementCameraActivity instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMFileUtils(
      AdPlacementCameraActivity instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  public static void injectMScreenUtils(
      AdPlacementCameraActivity instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
