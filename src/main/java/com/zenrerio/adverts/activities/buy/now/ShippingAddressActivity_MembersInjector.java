/*
 * Fills the dependency fields of a ShippingAddressActivity from javax.inject providers that are
 * handed in once, at construction. The static create factory and the constructor store twenty-one
 * providers, one per field, and never call get on them. Later, injectMembers calls get on each
 * provider and writes the result into the activity. It hands the eighteen fields declared on the
 * base activity to AdvertsBaseActivity_MembersInjector's static helpers, then assigns the three
 * fields that ShippingAddressActivity declares itself. The three public static injectM methods
 * each set one of those own fields alone, without needing an injector instance.
 */
package com.zenrerio.adverts.activities.buy.now;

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
import com.zenrerio.adverts.modules.api.rest.BuyApi;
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
 * Every field is final and no other state is kept, so one injector can serve any number of
 * activity instances. Each instance receives whatever its providers return at the moment it is
 * injected.
 */
public final class ShippingAddressActivity_MembersInjector implements
MembersInjector<ShippingAddressActivity> {
  /**
   * Each provider field matches one injected field of the activity. The first eighteen feed fields
   * handled through the base activity's injector, and the last three feed fields declared by
   * ShippingAddressActivity.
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
   * Supplies an RxJava 1 BehaviorSubject of Intent. Whether every activity shares one subject or
   * gets its own depends on how the provider is bound, not on this class.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>>
      mActivityLifecycleProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<NotificationEventsHelper>
      mNotificationEventsHelperProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  private final Provider<EmailUtils> mEmailUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  /**
   * Supplies a Retrofit converter that turns a raw OkHttp ResponseBody into an AdvertsBaseError
   * object.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>
      mNewErrorConverterProvider;

  private final Provider<BuyApi> mBuyApiProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building an injector creates none of
   * the dependencies.
   */
  public ShippingAddressActivity_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PushNotificationRegistrationManager>
          mPushNotificationRegistrationManagerProvider,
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
      Provider<BuyApi> mBuyApiProvider,
      Provider<EventBus> mEventBusProvider) {
    // These assert statements run only when the JVM has assertions enabled. With them off, a null
    // provider is stored silently and only fails with a NullPointerException when injectMembers or
    // a helper later calls get on it.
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
    assert mBuyApiProvider != null;
    this.mBuyApiProvider = mBuyApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the result typed as
   * the MembersInjector interface, so callers need not depend on this concrete class.
   */
  public static MembersInjector<ShippingAddressActivity> create(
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
      Provider<BuyApi> mBuyApiProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ShippingAddressActivity_MembersInjector(mAdvertsCacheProvider, 
        mSharedPrefsHelperProvider, mTimberProvider, mAnalyticsManagerProvider, 
        mXitiManagerProvider, mProfileManagerProvider, 
        mPushNotificationRegistrationManagerProvider, mCrashUtilsProvider, 
        mActivityLifecycleProvider, mSubscriptionsProvider, 
        mLoginEventsManagerProvider, mNotificationEventsHelperProvider, 
        mButtonHelperProvider, mCameraUtilsProvider, mNotificationsUtilsProvider, 
        mWidgetUtilsProvider, mEmailUtilsProvider, mAmplitudeManagerProvider, 
        mNewErrorConverterProvider, mBuyApiProvider, mEventBusProvider);
  }

  /* <p>Injects dependencies into the {@link ShippingAddressActivity#
  mNewErrorConverter mNewErrorConverter}, {@link ShippingAddressActivity#
  mBuyApi mBuyApi}, and {@link ShippingAddressActivity#mEventBus mEventBus} fields
  */
  @Override
  public final void injectMembers(ShippingAddressActivity instance) {
    // A null activity is rejected with a NullPointerException and a message before any provider is
    // touched, so a bad call resolves no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, through the static helpers of
    // AdvertsBaseActivity_MembersInjector. Each helper is passed the provider itself rather than a
    // resolved value. Keeping this block before the three direct assignments means the activity's
    // own fields are always written last.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    // The push registration manager follows the same pattern as its neighbours; only the line is
    // wrapped.
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance,
        mPushNotificationRegistrationManagerProvider);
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
    // The activity's own fields are assigned directly, so they must not be private and must be
    // visible from this package. Each get runs at injection time, so a provider that returns a new
    // object per call gives each activity its own converter, API client and event bus.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mBuyApi = mBuyApiProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mNewErrorConverter. Unlike injectMembers, it has no null check on instance, so a
   * null instance fails with a NullPointerException on the field write.
   */
  public static void injectMNewErrorConverter(ShippingAddressActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only mBuyApi, with one get on the provider and one assignment, and leaves every other
   * field untouched.
   */
  public static void injectMBuyApi(ShippingAddressActivity instance,
      Provider<BuyApi> mBuyApiProvider) {
    instance.mBuyApi = mBuyApiProvider.get();
  }

  /**
   * Sets only mEventBus. Because these helpers are public and static, other code can set a single
   * field the same way injectMembers here uses the base activity's helpers.
   */
  public static void injectMEventBus(ShippingAddressActivity instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
