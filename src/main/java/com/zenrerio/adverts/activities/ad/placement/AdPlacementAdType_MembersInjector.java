/*
 * Fills every injectable field of an AdPlacementAdType from a fixed set of twenty-one providers.
 * The constructor and the static create factory take the same providers in the same order and only
 * store them; nothing is built until injection. injectMembers writes the base-activity fields
 * through the AdvertsBaseActivity_MembersInjector helpers, then sets the activity's own four
 * fields directly by calling get on each provider. The four static inject methods each set a
 * single activity field from a given provider, independently of the others.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AdPlacementAdType_MembersInjector
    implements MembersInjector<AdPlacementAdType> {
  /**
   * The providers from here through mAmplitudeManagerProvider are used only by being handed,
   * unchanged, to the matching AdvertsBaseActivity_MembersInjector helper in injectMembers.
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
   * This provider is typed as a BehaviorSubject of Intent and is passed as is to the base helper
   * for the activity-lifecycle field.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * This provider is used twice per injection: once through the base helper and once for the
   * activity's own mSubscriptions field. get is therefore called twice, and whether both fields
   * hold the same object depends on how the provider is scoped.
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

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  /**
   * It is read only for the activity's own mAdvertApi field, which handleNewIntent uses to request
   * upsell options.
   */
  private final Provider<AdvertApi> mAdvertApiProvider;

  /**
   * It is read only for the activity's mEventBus field, which onCreate registers on and onDestroy
   * unregisters from.
   */
  private final Provider<EventBus> mEventBusProvider;

  /**
   * The providers are stored, not invoked, so constructing the injector builds no dependencies.
   * Every provider is required, because injectMembers calls each one.
   */
  public AdPlacementAdType_MembersInjector(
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
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<EventBus> mEventBusProvider) {
    // These asserts only run when JVM assertions are enabled. With them off, a null provider is
    // stored and fails later, with a NullPointerException inside injectMembers.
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
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * This static factory behaves exactly like the constructor. It passes the providers on in the
   * same positional order and adds no checks of its own.
   */
  public static MembersInjector<AdPlacementAdType> create(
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
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdPlacementAdType_MembersInjector(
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
        mNewErrorConverterProvider,
        mAdvertApiProvider,
        mEventBusProvider);
  }

  @Override
  public final void injectMembers(AdPlacementAdType instance) {
    // Unlike the constructor's asserts, this check always runs, so a null activity fails here even
    // with assertions disabled, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are written first, in the same order as the constructor parameters. The
    // activity's own fields follow after the last base helper.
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
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // The activity's own fields are set directly from get on each call. Calling injectMembers
    // again replaces them with whatever the providers return at that moment.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    // This fills the mSubscriptions field declared on the activity, the one handleNewIntent adds
    // its request to. The injectMSubscriptions helper call above fills the base class's field.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * It writes only this one field. There is no null check on instance, so a null instance throws a
   * NullPointerException at the field assignment.
   */
  public static void injectMNewErrorConverter(
      AdPlacementAdType instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * It sets only the activity's own mSubscriptions, not the base-class field that injectMembers
   * also fills.
   */
  public static void injectMSubscriptions(
      AdPlacementAdType instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Like the other single-field injectors, it calls get once and does not check for null.
   */
  public static void injectMAdvertApi(
      AdPlacementAdType instance, Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  /**
   * It replaces the bus reference without unregistering from the old one, so it should run before
   * onCreate registers the activity.
   */
  public static void injectMEventBus(AdPlacementAdType instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
