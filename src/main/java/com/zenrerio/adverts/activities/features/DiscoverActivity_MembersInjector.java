/*
 * Builds and runs dependency injection for DiscoverActivity, using the Dagger MembersInjector
 * contract. The static factory receives 21 providers, and the constructor stores them. Each call
 * to injectMembers then fills one activity in a fixed order. Fields declared by the base activity
 * come first, then fields of the drawer base, and last the activity's own fields. The event bus,
 * permission helper and email utils providers are each used twice: once by a base injector and
 * once for DiscoverActivity's own field.
 */
package com.zenrerio.adverts.activities.features;

import android.content.Intent;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity_MembersInjector;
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
import com.zenrerio.adverts.search.nearby.LocationApiClient;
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

/**
 * The injector keeps no per-activity state, so one instance can fill any number of
 * DiscoverActivity objects, one injectMembers call each.
 */
public final class DiscoverActivity_MembersInjector implements MembersInjector<DiscoverActivity>
{
  /**
   * Providers are stored rather than resolved values. The lookup happens when injection runs, not
   * when the injector is built, so each injectMembers call gets whatever the provider hands out at
   * that moment.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * The provider supplies a BehaviorSubject of Intent. It is only forwarded to the base activity
   * injector and never read here.
   */
  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  /**
   * This provider feeds two fields: the base activity's email utils and DiscoverActivity's own
   * emailUtils field.
   */
  private final Provider<EmailUtils> emailUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  /**
   * This provider serves both the drawer base field and DiscoverActivity.eventBus.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider serves both the drawer base field and DiscoverActivity.permissionHelper.
   */
  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationApiClient> mLocationApiClientProvider;

  /**
   * The parameters follow the same order as create and the field list. Each Provider has a
   * distinct generic type, so swapping two arguments fails to compile instead of wiring the wrong
   * dependency.
   */
  public DiscoverActivity_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider,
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
      Provider<EmailUtils> emailUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider) {
    // Java assert runs only when assertions are enabled, for example with -ea. Without that, a
    // null provider is stored silently and fails later with a NullPointerException inside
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
    assert emailUtilsProvider != null;
    this.emailUtilsProvider = emailUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert mLocationApiClientProvider != null;
    this.mLocationApiClientProvider = mLocationApiClientProvider;
  }

  /**
   * The static factory only forwards its 21 arguments, position for position, to the constructor.
   * It returns the MembersInjector interface type, so callers depend on the contract and not on
   * this concrete class.
   */
  public static MembersInjector<DiscoverActivity> create(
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
      Provider<EmailUtils> emailUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider) {
    return new DiscoverActivity_MembersInjector(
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
        emailUtilsProvider,
        mAmplitudeManagerProvider,
        eventBusProvider,
        permissionHelperProvider,
        mLocationApiClientProvider);
  }

  /**
   * The activity's fields are filled from the most general class down. Base activity fields come
   * first, then drawer base fields, then DiscoverActivity's own, so those in the subclass are
   * assigned last.
   */
  @Override
  public final void injectMembers(DiscoverActivity instance) {
    // This check runs every time, unlike the asserts in the constructor. A null activity fails
    // here with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each static helper of the base activity injector receives the activity and the provider
    // itself, not a resolved value. These calls reuse the base class's own injection logic instead
    // of repeating it here.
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
    // The activity lifecycle subject is handed to the base class along with the other base
    // dependencies. This class does not subscribe to it or read it.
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
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, emailUtilsProvider);
    // The amplitude manager is the last of the 17 base activity dependencies. After it, the
    // remaining providers go to the drawer base class.
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // The same instance is passed to the drawer base injector, so DiscoverActivity must be
    // assignable to both base activity types for these calls to compile. The drawer base takes
    // three providers: event bus, permission helper and location client.
    AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, eventBusProvider);
    AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(
        instance, permissionHelperProvider);
    // The location client is injected only through the drawer base. DiscoverActivity has no field
    // of its own for it.
    AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(
        instance, mLocationApiClientProvider);
    // Each assignment calls get() again on a provider already passed to a base injector. An
    // unscoped provider returns a new object on every get(), so these fields may then differ from
    // the base class fields of the same type. A scoped provider would return the same object to
    // both. The fields are written directly, so they cannot be private; being in the same package
    // makes them reachable from here.
    instance.permissionHelper = permissionHelperProvider.get();
    instance.emailUtils = emailUtilsProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
