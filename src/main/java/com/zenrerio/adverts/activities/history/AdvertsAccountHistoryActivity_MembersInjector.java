/*
 * Fills the dependency fields of an AdvertsAccountHistoryActivity through Dagger's MembersInjector
 * contract. The constructor stores eighteen Provider objects without resolving any of them.
 * injectMembers later hands each provider, in a fixed order, to the matching static helper of
 * AdvertsBaseActivity_MembersInjector, which sets the field the activity inherits. The activity
 * adds no injectable fields of its own, so every write goes through those base helpers, and this
 * class has no static inject methods.
 */
package com.zenrerio.adverts.activities.history;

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
 * All state is the final provider fields set once in the constructor, so one injector can serve
 * many activity instances. injectMembers passes the providers themselves on each call and keeps no
 * resolved values.
 */
public final class AdvertsAccountHistoryActivity_MembersInjector implements MembersInjector<AdvertsAccountHistoryActivity> {
  /**
   * The eighteen fields match the constructor parameters and the helper calls in injectMembers one
   * to one, in the same order.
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
   * Supplies an RxJava 1 BehaviorSubject of Intent, a subject that replays its latest value to
   * each new subscriber.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * Unlike in the feedback screen's injector, this provider is passed only to the base helper and
   * is never read directly here.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  /**
   * Likewise handed only to the base helper, because this activity declares no separate
   * notifications field to fill.
   */
  private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  private final Provider<EmailUtils> mEmailUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  public AdvertsAccountHistoryActivity_MembersInjector(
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
    // Assertions run only when enabled, so in an ordinary run a null provider is accepted here and
    // the error shows up later, when that provider is first used.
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
   * Static factory that forwards all eighteen providers to the constructor in the same positional
   * order. Since each parameter has a distinct type, a misordered argument does not compile.
   */
  public static MembersInjector<AdvertsAccountHistoryActivity> create(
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
    return new AdvertsAccountHistoryActivity_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mProfileManagerProvider, mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, mActivityLifecycleProvider, mSubscriptionsProvider, mLoginEventsManagerProvider, mNotificationEventsHelperProvider, mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider);
  }

  @Override
  public final void injectMembers(AdvertsAccountHistoryActivity instance) {
    // Rejects a null activity before any helper runs, so no field is touched on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, not a resolved value, and sets one inherited
    // field. The calls run in declaration order, so if a provider throws, the fields after it stay
    // unset.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
    // mSubscriptions is set only here for this screen, unlike the feedback injector, which writes
    // it a second time after the base helpers.
    AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
    // NotificationsUtils also goes through the base helper only, passed once rather than read
    // again afterwards as in the feedback injector.
    AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    // This is the last base field, and there are no subclass fields to set afterwards, so the
    // activity is fully injected when this returns.
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
  }
}
