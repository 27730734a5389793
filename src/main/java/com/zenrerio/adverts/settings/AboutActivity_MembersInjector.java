/*
 * Fills the dependency fields of an AboutActivity through Dagger's MembersInjector contract. The
 * constructor stores twenty-two providers, and create builds an instance from the same list in the
 * same order. When injectMembers runs, eighteen providers are handed to the static helpers of
 * AdvertsBaseActivity_MembersInjector for the inherited fields. After that, five fields declared
 * on AboutActivity are set straight from provider get calls. The EmailUtils provider feeds both an
 * inherited field and the activity's own emailUtils field. Nothing reaches the activity until
 * injectMembers is called with a non-null instance.
 */
package com.zenrerio.adverts.settings;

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
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per dependency and reads none of them while being built, so constructing it
 * only stores references. Because injectMembers changes no state of the injector, one injector can
 * fill any number of AboutActivity instances.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * The fields follow constructor order. The first eighteen go to inherited fields of the base
   * activity, and the last four go only to fields declared on AboutActivity; the EmailUtils
   * provider serves both groups.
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
   * This supplies the base class with an RxJava BehaviorSubject of Intents, a subject that replays
   * its latest value to each new subscriber.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  /**
   * The name reflects its two targets: this one provider supplies the inherited mEmailUtils field
   * and the activity's own emailUtils field.
   */
  private final Provider<EmailUtils> emailUtilsAndMEmailUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  /**
   * This Scheduler is assigned straight to AboutActivity.ioThread rather than through the
   * base-class helpers.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<SearchHistoryHelper> searchHistoryHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling any of them. The parameter order is the same one create
   * uses and passes through.
   */
  public AboutActivity_MembersInjector(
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
      Provider<EmailUtils> emailUtilsAndMEmailUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<EventBus> eventBusProvider) {
    // Each assert checks only when the runtime has assertions enabled. With them off, a null
    // provider is stored as given and is first touched in injectMembers.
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
    assert emailUtilsAndMEmailUtilsProvider != null;
    this.emailUtilsAndMEmailUtilsProvider = emailUtilsAndMEmailUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert adViewHelperProvider != null;
    this.adViewHelperProvider = adViewHelperProvider;
    assert searchHistoryHelperProvider != null;
    this.searchHistoryHelperProvider = searchHistoryHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding all twenty-two
   * providers unchanged and in the same order. Since every parameter has a distinct provider type,
   * a misplaced argument fails to compile instead of crossing wires.
   */
  public static MembersInjector<AboutActivity> create(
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
      Provider<EmailUtils> emailUtilsAndMEmailUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<SearchHistoryHelper> searchHistoryHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new AboutActivity_MembersInjector(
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
        emailUtilsAndMEmailUtilsProvider,
        mAmplitudeManagerProvider,
        ioThreadProvider,
        adViewHelperProvider,
        searchHistoryHelperProvider,
        eventBusProvider);
  }

  /**
   * May be called again on the same activity; each later call repeats every step and overwrites
   * the five AboutActivity fields with the results of new get calls.
   */
  @Override
  public final void injectMembers(AboutActivity instance) {
    // A null activity is rejected with an exception before any provider or base helper is used, so
    // a failed call has no side effects on the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first. Each helper receives the provider itself rather than a
    // value, so when get is called for these fields is decided inside
    // AdvertsBaseActivity_MembersInjector.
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
    // The EmailUtils provider is passed here for the base field and read again at the end for
    // emailUtils. Whether the two fields end up holding one object depends on how that provider is
    // scoped.
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(
        instance, emailUtilsAndMEmailUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(
        instance, mAmplitudeManagerProvider);
    // Fields declared on AboutActivity itself are filled last, each with its own get call at
    // injection time. If a provider throws here, injection stops with the inherited fields already
    // set and the remaining own fields left unassigned.
    instance.ioThread = ioThreadProvider.get();
    instance.adViewHelper = adViewHelperProvider.get();
    instance.searchHistoryHelper = searchHistoryHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.emailUtils = emailUtilsAndMEmailUtilsProvider.get();
  }
}
