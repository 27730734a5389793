/*
 * Fills a PhotoSelectActivity's injected members from a fixed set of javax.inject Providers,
 * following Dagger's MembersInjector contract. The 21 providers are captured once, through the
 * constructor or the static create factory, and held in final fields. Each injectMembers call
 * passes the first 18 to the AdvertsBaseActivity_MembersInjector static helpers, which cover the
 * members declared for the base activity. It assigns the last three directly to fields of
 * PhotoSelectActivity. No other state is kept between calls, so the three direct fields get a
 * fresh get() result on every injection.
 */
package com.zenrerio.adverts.ads.place;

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

import rx.Scheduler;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The only state is the provider fields, so one injector can serve any number of activity
 * instances, and it keeps no reference to an activity it has injected.
 */
public final class PhotoSelectActivity_MembersInjector implements MembersInjector<PhotoSelectActivity> {
  /**
   * The first 18 provider fields feed members handled by the base activity's injector, and their
   * declaration order matches the constructor parameters and the call order in injectMembers.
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
   * Supplies an RxJava 1 BehaviorSubject of Intent values, which is handed unresolved to
   * injectMActivityLifecycle.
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
   * The last three providers feed fields declared on PhotoSelectActivity itself, so those fields
   * must stay non-private and reachable from this package for the direct assignments in
   * injectMembers to compile.
   */
  private final Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Takes the providers in the same order as the fields, checks each with assert and stores it, so
   * construction resolves nothing and never calls get().
   */
  public PhotoSelectActivity_MembersInjector(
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
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<EventBus> eventBusProvider) {
    // Java assert statements run only when assertions are enabled, which is off by default. With
    // them off, a null provider is stored silently, and for the three directly assigned fields it
    // surfaces later as a NullPointerException from get() inside injectMembers rather than here.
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
    assert uploadImageEventManagerProvider != null;
    this.uploadImageEventManagerProvider = uploadImageEventManagerProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor; it adds no checks of
   * its own, so the constructor's assertions are the only null guard.
   */
  public static MembersInjector<PhotoSelectActivity> create(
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
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<EventBus> eventBusProvider) {
    return new PhotoSelectActivity_MembersInjector(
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
        uploadImageEventManagerProvider,
        mainThreadProvider,
        eventBusProvider);
  }

  /**
   * Injection runs base-class members first, then this activity's own three fields. If a provider
   * throws partway, the fields set earlier stay set and the later ones are left untouched.
   */
  @Override
  public final void injectMembers(PhotoSelectActivity instance) {
    // The explicit check fails before any member is written, giving a clear message instead of an
    // error from somewhere inside one of the helper calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the Provider itself rather than a resolved value, so when and how it
    // calls get() is left to AdvertsBaseActivity_MembersInjector.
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
    // Each of these get() calls runs once per injectMembers call, so whether two injected
    // activities share one UploadImageEventManager depends entirely on what the provider returns
    // for repeated get() calls.
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
    // mainThread receives whatever rx Scheduler the provider yields, and this injector does not
    // check which thread that scheduler runs work on.
    instance.mainThread = mainThreadProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
