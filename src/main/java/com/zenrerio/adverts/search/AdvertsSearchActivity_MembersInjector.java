/*
 * Fills an AdvertsSearchActivity's dependency fields from Dagger Providers. The constructor only
 * stores twenty-one Providers and resolves none of them. Eighteen are handed on unresolved to the
 * static inject methods of AdvertsBaseActivity_MembersInjector, and the last three are resolved
 * here with get and written straight into searchHistoryHelper, mainThread and ioThread. The
 * activity is not kept after injection, so one injector can fill any number of activities, each
 * call reading its Providers afresh.
 */
package com.zenrerio.adverts.search;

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
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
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

/**
 * The injector's only state is its final Provider fields, fixed at construction.
 */
public final class AdvertsSearchActivity_MembersInjector implements MembersInjector<AdvertsSearchActivity> {
  /**
   * Like every Provider field here, this is final and set only in the constructor, so the
   * injector's sources cannot change after creation.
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
   * This Provider of an RxJava BehaviorSubject of Intent is never resolved in this class; it goes
   * unchanged to injectMActivityLifecycle.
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
   * First of the three Providers this class resolves itself; unlike the eighteen above, its value
   * is read with get inside injectMembers and assigned to the activity field directly.
   */
  private final Provider<SearchHistoryHelper> searchHistoryHelperProvider;

  /**
   * mainThreadProvider and ioThreadProvider share the type Scheduler, so only their position and name
   * tell them apart.
   */
  private final Provider<Scheduler> mainThreadProvider;

  /**
   * Its value lands in instance.ioThread, while mainThreadProvider's lands in instance.mainThread.
   */
  private final Provider<Scheduler> ioThreadProvider;

  /**
   * Argument order must match create and the field list. Most neighbours differ in type, but the
   * two Scheduler providers do not. Swapping them still compiles and crosses mainThread and ioThread.
   */
  public AdvertsSearchActivity_MembersInjector(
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
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioThreadProvider) {
    // Each assert checks one parameter just before it is stored; assert statements run only when
    // the JVM has assertions enabled, and otherwise these lines simply copy the arguments into the
    // fields.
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
    assert searchHistoryHelperProvider != null;
    this.searchHistoryHelperProvider = searchHistoryHelperProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
  }

  /**
   * Static factory that forwards its twenty-one arguments unchanged and in the same order to the
   * constructor, returning the MembersInjector interface type so callers need not name this class.
   */
  public static MembersInjector<AdvertsSearchActivity> create(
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
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioThreadProvider) {
    // create adds no checks of its own; the constructor's asserts are the only null checks these
    // arguments get.
    return new AdvertsSearchActivity_MembersInjector(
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
        searchHistoryHelperProvider, 
        mainThreadProvider, 
        ioThreadProvider);
  }

  /**
   * Writes into the given activity in a fixed order: the eighteen base dependencies through
   * AdvertsBaseActivity_MembersInjector first, then searchHistoryHelper, mainThread and ioThread.
   * It returns nothing and does not hold on to the instance.
   */
  @Override
  public final void injectMembers(AdvertsSearchActivity instance) {
    // Unlike the constructor's asserts, this check always runs, so a null activity fails here with
    // a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each static call receives the Provider itself, not a resolved value, so when and how often
    // get runs for these eighteen is decided inside AdvertsBaseActivity_MembersInjector.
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
    // These fields are assigned from outside the activity class, so they must be non-private and
    // visible in this package; get runs once per field on each injectMembers call.
    instance.searchHistoryHelper = searchHistoryHelperProvider.get();
    // For example, if mainThreadProvider returns a new Scheduler on each get, two activities
    // injected in turn each receive their own mainThread; if it always returns one object, both
    // share it.
    instance.mainThread = mainThreadProvider.get();
    instance.ioThread = ioThreadProvider.get();
  }
}
