/*
 * Fills the dependency fields of an AdvertsPrivateProfileActivity from 26 providers held by one
 * injector object. The constructor or the static create factory stores the providers, and
 * injectMembers then sets fields in three passes: first through the static helpers of
 * AdvertsBaseActivity_MembersInjector, then through those of
 * AdvertsBaseDrawerActivity_MembersInjector, then straight into the activity's own fields. The
 * static inject helpers at the end each set one of those own fields without needing an injector
 * instance. No provided value is cached here; only mEventBus gets a wrapper that defers and caches
 * its provider's result.
 */
package com.zenrerio.adverts.activities.profile;

import android.content.Intent;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity_MembersInjector;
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
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.utils.AppUtils;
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
 * Implements dagger.MembersInjector, so a component can inject into an activity that already
 * exists; Android creates activities itself, so they cannot take constructor injection.
 */
public final class AdvertsPrivateProfileActivity_MembersInjector
    implements MembersInjector<AdvertsPrivateProfileActivity> {
  /**
   * Each field holds a provider, not a value. get() is called only when injectMembers or a static
   * helper runs, so each injection asks the provider again, and the provider's scope decides
   * whether the same object comes back.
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
   * Provider of an RxJava 1 BehaviorSubject of Intent. It is handed unchanged to the base activity
   * helper, and this class never subscribes to it.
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

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  private final Provider<LocationApiClient> mLocationApiClientProvider;

  /**
   * Retrofit converter from a raw OkHttp ResponseBody to AdvertsBaseError. It is stored on the
   * activity as mNewErrorConverter, where error bodies from the APIs below can be parsed with it.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<ConversationApi> mConversationApiProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<UserApi> mUserApiProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  /**
   * Stores every provider in the order given. All 26 parameter types differ, so a swapped argument
   * fails to compile rather than injecting the wrong object.
   */
  public AdvertsPrivateProfileActivity_MembersInjector(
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
      Provider<EventBus> mEventBusProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<AppUtils> mAppUtilsProvider) {
    // Java assert statements run only when assertions are enabled. With them off, a null provider
    // is stored silently, and the failure shows up later as a NullPointerException inside
    // injectMembers or a helper when get() is called on it.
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
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mLocationApiClientProvider != null;
    this.mLocationApiClientProvider = mLocationApiClientProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mConversationApiProvider != null;
    this.mConversationApiProvider = mConversationApiProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
  }

  /**
   * Static factory that builds the same injector the constructor does, typed as MembersInjector so
   * callers depend only on the interface and not on this class.
   */
  public static MembersInjector<AdvertsPrivateProfileActivity> create(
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
      Provider<EventBus> mEventBusProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<LocationApiClient> mLocationApiClientProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<ConversationApi> mConversationApiProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<AppUtils> mAppUtilsProvider) {
    // Arguments are forwarded positionally, one for one with the constructor parameters, so the
    // parameter order here must match the constructor's.
    return new AdvertsPrivateProfileActivity_MembersInjector(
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
        mEventBusProvider,
        mPermissionHelperProvider,
        mLocationApiClientProvider,
        mNewErrorConverterProvider,
        mConversationApiProvider,
        mAccountApiProvider,
        mUserApiProvider,
        mAppUtilsProvider);
  }

  @Override
  public void injectMembers(AdvertsPrivateProfileActivity instance) {
    // Rejects a null activity up front, before any provider is read. A bad call therefore triggers
    // no provider get() and leaves no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the provider itself rather than a value, so each helper
    // decides when and how get() is called on it.
    AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);
    AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);
    AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);
    // The call is split over two lines only for length; it belongs to the same run of
    // base-activity helpers, which set fields in the order the providers were stored.
    AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance,
        mPushNotificationRegistrationManagerProvider);
    AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
    AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);
    // Like the calls around it, this sets one base-activity field from one provider. A provider
    // that throws here stops injection, so the fields set before it stay set and the later ones
    // stay unset.
    AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance,
        mNotificationEventsHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);
    AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);
    // The drawer-level helpers run after every base-activity helper. mEventBusProvider passed here
    // is used again below for the activity's own mEventBus.
    AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider);
    AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(instance, mPermissionHelperProvider);
    AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(instance, mLocationApiClientProvider);
    // From here on, the fields are assigned directly on AdvertsPrivateProfileActivity. Field
    // access resolves against that class, so a field of the same name declared there is set here
    // whatever the helpers above filled.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mConversationApi = mConversationApiProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mUserApi = mUserApiProvider.get();
    // mSubscriptionsProvider was already handed to the base helper above. This second get() can
    // yield a different object unless the provider is scoped.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    // Second read of mEmailUtilsProvider, as with mSubscriptions. With an unscoped provider, the
    // base helper's value and this one can be two separate EmailUtils instances.
    instance.mEmailUtils = mEmailUtilsProvider.get();
    // Unlike its neighbours, this field is not set from get(). The provider itself is passed to
    // dagger.internal.DoubleCheck.b, so the field takes whatever that call returns. Keep this line in step
    // with injectMEventBus below.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
    // mAmplitudeManagerProvider is also read a second time, after the base helper. This is the
    // last assignment, so once it returns, every field this injector knows about has been set.
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  /**
   * The static helpers below set a single field from one get() call, or from one Timber.b call for
   * mEventBus. They let other injectors set these fields without building this class. None of them
   * checks instance or the provider for null, so a null argument throws NullPointerException.
   */
  public static void injectMNewErrorConverter(AdvertsPrivateProfileActivity instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    // Each call reads the provider once. Calling a helper again replaces the field with a fresh
    // get() result rather than keeping the earlier one.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMConversationApi(AdvertsPrivateProfileActivity instance,
      Provider<ConversationApi> mConversationApiProvider) {
    // Sets only the activity's own mConversationApi. Unlike injectMembers, it runs no base or
    // drawer helpers, so other fields keep their current values.
    instance.mConversationApi = mConversationApiProvider.get();
  }

  public static void injectMAccountApi(AdvertsPrivateProfileActivity instance,
      Provider<AccountApi> mAccountApiProvider) {
    // Same pattern for mAccountApi: one get(), one assignment, no null check on the provider's
    // result, so a provider returning null leaves the field null.
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMUserApi(AdvertsPrivateProfileActivity instance,
      Provider<UserApi> mUserApiProvider) {
    // Same pattern for mUserApi. Together with the two helpers above, it gives tests or other
    // injectors one way to set each API field separately.
    instance.mUserApi = mUserApiProvider.get();
  }

  public static void injectMSubscriptions(AdvertsPrivateProfileActivity instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    // Sets the activity's own mSubscriptions from a fresh get(). It does not call the base
    // injector's injectMSubscriptions, so any field that helper fills is left as it is.
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMAppUtils(AdvertsPrivateProfileActivity instance,
      Provider<AppUtils> mAppUtilsProvider) {
    // Sets mAppUtils from one get(). mAppUtils has no base-class counterpart in injectMembers, so
    // this helper alone covers it.
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMEmailUtils(AdvertsPrivateProfileActivity instance,
      Provider<EmailUtils> mEmailUtilsProvider) {
    // Sets the activity's own mEmailUtils only. The base helper's EmailUtils field is set
    // separately, by AdvertsBaseActivity_MembersInjector.
    instance.mEmailUtils = mEmailUtilsProvider.get();
  }

  /**
   * Passes the provider through dagger.internal.DoubleCheck.b, the same call used in injectMembers, so
   * both paths fill mEventBus the same way.
   */
  public static void injectMEventBus(AdvertsPrivateProfileActivity instance,
      Provider<EventBus> mEventBusProvider) {
    // Dagger's DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and
    // caches the result with double-checked locking; a provider that is already a Lazy is returned
    // unchanged. The EventBus is therefore fetched when the activity first asks for it, not during
    // injection.
    instance.mEventBus = dagger.internal.DoubleCheck.lazy(mEventBusProvider);
  }

  public static void injectMAmplitudeManager(AdvertsPrivateProfileActivity instance,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    // Last helper. Like the others, it throws NullPointerException on a null instance or provider
    // and returns nothing, so callers see no sign of which value was set.
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }
}
