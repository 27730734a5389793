/*
 * Fills the dependency fields of an AdvertsRelistAdActivity from a fixed set of twenty-three
 * javax.inject Provider objects. The providers are passed to the constructor or to create and kept
 * for the injector's lifetime. No dependency is fetched until injectMembers runs. That method
 * first passes eighteen providers to the static setters of AdvertsBaseActivity_MembersInjector,
 * then calls get() on six providers and assigns the results straight to the activity's own fields.
 * The static inject methods at the end each set one of those six fields on their own.
 */
package com.zenrerio.adverts.activities.ad;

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
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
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

/**
 * Holds one Provider per injected field and reads each one only when injectMembers or a matching
 * static setter runs. Injecting twice therefore calls get() again each time. Whether the activity
 * receives the same objects again depends on how each provider is scoped.
 */
public final class AdvertsRelistAdActivity_MembersInjector implements MembersInjector<AdvertsRelistAdActivity> {
  /**
   * Each field keeps a Provider rather than the value itself, so building the injector resolves no
   * dependency; values are fetched when an activity is injected.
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
   * Supplies an RxJava 1 BehaviorSubject of Intent values, handed to the base activity's lifecycle
   * setter rather than read here directly.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * Read twice per injectMembers call, once through the base injector and once for this class's
   * own assignment, so a provider that builds a new object on each get() hands out two separate
   * factories.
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
   * Supplies a Retrofit Converter that turns an OkHttp ResponseBody into an AdvertsBaseError; only
   * this class assigns it, not the base injector.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Each parameter is stored unchanged into the field of the same name. The parameter order
   * matches create and the field list, and because every Provider has a different type argument, a
   * swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public AdvertsRelistAdActivity_MembersInjector(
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
      Provider<AccountApi> mAccountApiProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<EventBus> mEventBusProvider) {
    // Java assertions are off unless the runtime enables them, so with assertions off a null
    // provider is stored without complaint and only fails later with a NullPointerException when
    // injectMembers calls get() or passes it on.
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
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mAdvertApiHelperProvider != null;
    this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory that forwards all twenty-three providers, in the same order, to the constructor
   * and returns the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<AdvertsRelistAdActivity> create(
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
      Provider<AccountApi> mAccountApiProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AdvertsRelistAdActivity_MembersInjector(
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
        mAccountApiProvider,
        mAdvertApiHelperProvider,
        mEventBusProvider);
  }

  /**
   * Injection runs in two phases: the eighteen base-class dependencies first, through the base
   * injector's setters, then this activity's six fields. Each provider is read at the moment its
   * field is set, so an exception from one get() leaves the earlier fields set and the later ones
   * unset.
   */
  @Override
  public final void injectMembers(AdvertsRelistAdActivity instance) {
    // The explicit check gives a null activity a NullPointerException with a clear message before
    // any provider is read or any field written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These static setters come from the base activity's injector, which sets fields that this
    // class does not assign by hand; the providers passed are the ones this injector holds.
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
    // Direct assignments require these fields on AdvertsRelistAdActivity to be visible from this
    // package, and each one triggers a separate get() on its provider.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    // The base setter above already received mSubscriptionsProvider; this line calls get() on it
    // again, so whatever field this name resolves to on the activity ends up holding the value
    // from this second call.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only the error converter field, with no null check on instance, so a null activity fails
   * with the ordinary NullPointerException from the field write after get() has already run.
   */
  public static void injectMNewErrorConverter(AdvertsRelistAdActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Same pattern for the subscription factory field alone; it does not touch the base class's
   * subscription setter.
   */
  public static void injectMSubscriptions(AdvertsRelistAdActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only the advert API field from one get() call on the given provider; the injector's own
   * stored provider is not used.
   */
  public static void injectMAdvertApi(AdvertsRelistAdActivity instance,
      Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  /**
   * Sets only the account API field, with the same ordering as the other setters: get() first,
   * then the write to the activity.
   */
  public static void injectMAccountApi(AdvertsRelistAdActivity instance,
      Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  /**
   * Sets only the advert API helper field; like the other static setters it can be called without
   * an injector instance.
   */
  public static void injectMAdvertApiHelper(AdvertsRelistAdActivity instance,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  /**
   * Sets only the greenrobot EventBus field; injectMembers performs the same assignment as its
   * final step.
   */
  public static void injectMEventBus(AdvertsRelistAdActivity instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
