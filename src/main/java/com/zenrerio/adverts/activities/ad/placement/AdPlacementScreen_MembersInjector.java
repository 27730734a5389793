/*
 * Fills the dependency fields of an AdPlacementScreen from javax.inject Provider objects that are
 * captured once, at construction. injectMembers first passes eighteen providers, one at a time, to
 * the static helpers of AdvertsBaseActivity_MembersInjector for the inherited fields. It then
 * assigns twelve fields of the screen directly from Provider.get(). Nothing is resolved when the
 * injector is built. Each get() call happens only when injectMembers or one of the static inject
 * methods runs, so one injector can serve many screen instances.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CategoryUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds one final provider per dependency and keeps no state for any single screen, so injecting
 * several instances reuses the same providers. Whether they share objects depends on what each
 * provider's get() returns.
 */
public final class AdPlacementScreen_MembersInjector implements MembersInjector<AdPlacementScreen> {
  /**
   * Every provider field is final and set exactly once in the constructor. These fields are only
   * read here, and each read is a get() made at injection time.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  /**
   * Timber.Tree is the logging tree type from Timber. This provider is passed unchanged to the
   * base-class step in injectMembers and never dereferenced in this class.
   */
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  private final Provider<CrashUtils> mCrashUtilsProvider;

  /**
   * An RxJava BehaviorSubject replays its most recent Intent to each new subscriber. This provider
   * goes to the base-class step only.
   */
  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  /**
   * This is the only provider used by both injection phases. injectMembers hands it to the
   * base-class helper and also calls get() on it for this screen's own mSubscriptions field, so
   * get() runs at least once more per screen than for most other providers.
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

  private final Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider;

  /**
   * A Retrofit Converter that turns a raw okhttp ResponseBody into an AdvertsBaseError. It is
   * injected into the screen as mNewErrorConverter and used nowhere in this class.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<MediaApiHelper> mMediaApiHelperProvider;

  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

  private final Provider<DraftAdsManager> mDraftAdsManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

  private final Provider<CategoryUtils> mCategoryUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * Takes the 29 providers by position, in the same order as create. Each parameter has a distinct
   * generic Provider type, so swapping two arguments at a call site fails to compile instead of
   * wiring the wrong dependency.
   */
  public AdPlacementScreen_MembersInjector(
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
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider,
      Provider<CategoryUtils> mCategoryUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    // A Java assert is checked only when assertions are enabled at run time. Otherwise a null
    // provider is stored silently and fails later, with a NullPointerException at its first use in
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
    assert mEmailUtilsProvider != null;
    this.mEmailUtilsProvider = mEmailUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mFirebaseConfigManagerProvider != null;
    this.mFirebaseConfigManagerProvider = mFirebaseConfigManagerProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mMediaApiHelperProvider != null;
    this.mMediaApiHelperProvider = mMediaApiHelperProvider;
    assert mAdvertApiHelperProvider != null;
    this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
    assert mDraftAdsManagerProvider != null;
    this.mDraftAdsManagerProvider = mDraftAdsManagerProvider;
    assert mDraftAdsHelperProvider != null;
    this.mDraftAdsHelperProvider = mDraftAdsHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mAmplitudeUtilsProvider != null;
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
    assert mCategoryUtilsProvider != null;
    this.mCategoryUtilsProvider = mCategoryUtilsProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
  }

  /**
   * Static factory that forwards every argument unchanged to the constructor. It adds no checks or
   * caching, so each call builds a new injector.
   */
  public static MembersInjector<AdPlacementScreen> create(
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
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider,
      Provider<CategoryUtils> mCategoryUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider) {
    // The argument order here must match the constructor's parameter order. The distinct Provider
    // types make any mismatch a compile error.
    return new AdPlacementScreen_MembersInjector(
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
        mFirebaseConfigManagerProvider,
        mNewErrorConverterProvider,
        mMediaApiHelperProvider,
        mAdvertApiHelperProvider,
        mDraftAdsManagerProvider,
        mDraftAdsHelperProvider,
        mPermissionHelperProvider,
        mEventBusProvider,
        mAmplitudeUtilsProvider,
        mCategoryUtilsProvider,
        mFileUtilsProvider);
  }

  /**
   * Injects one screen in two phases: first the inherited fields through
   * AdvertsBaseActivity_MembersInjector, then this class's own fields. The providers' get() calls
   * therefore run in the order of the statements below.
   */
  @Override
  public final void injectMembers(AdPlacementScreen instance) {
    // Rejects null before any provider is touched. A null instance then throws with this message
    // and causes no get() side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the provider itself, not a resolved value. Whatever fetching
    // they do happens inside those calls, before any of this class's own fields are assigned.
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
    // Passes the Intent BehaviorSubject provider so the base activity's lifecycle field is wired
    // before the subclass fields below.
    AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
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
    // From here the fields of AdPlacementScreen are written directly. Those fields must therefore
    // stay accessible from this package; making one private would break this assignment and its
    // matching static inject method.
    instance.mFirebaseConfigManager = mFirebaseConfigManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    // A second get() on the subscriptions provider, this time stored in the screen's own
    // mSubscriptions reference. Whether it equals the object passed to the base step depends on
    // that provider's get().
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
    instance.mCategoryUtils = mCategoryUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * Each static inject method sets exactly one field with a single get() call and does not check
   * for null. A null instance or provider throws a NullPointerException from the field access or
   * the get() call. Calling one of these methods again replaces the field with a fresh get()
   * result.
   */
  public static void injectMFirebaseConfigManager(
      AdPlacementScreen instance,
      Provider<FirebaseConfigManager> mFirebaseConfigManagerProvider) {
    instance.mFirebaseConfigManager = mFirebaseConfigManagerProvider.get();
  }

  /**
   * Sets only the error converter. It is useful when a caller needs to re-wire error parsing
   * without running the full injectMembers sequence.
   */
  public static void injectMNewErrorConverter(
      AdPlacementScreen instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMMediaApiHelper(
      AdPlacementScreen instance, Provider<MediaApiHelper> mMediaApiHelperProvider) {
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
  }

  public static void injectMAdvertApiHelper(
      AdPlacementScreen instance, Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  /**
   * Writes only AdPlacementScreen's mSubscriptions. It does not call the base-class helper of the
   * same name, so the inherited subscriptions field is left unchanged.
   */
  public static void injectMSubscriptions(
      AdPlacementScreen instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets the draft-ad manager alone. The separate DraftAdsHelper is set by its own method, so the
   * two can be injected independently.
   */
  public static void injectMDraftAdsManager(
      AdPlacementScreen instance, Provider<DraftAdsManager> mDraftAdsManagerProvider) {
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
  }

  public static void injectMDraftAdsHelper(
      AdPlacementScreen instance, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
  }

  public static void injectMPermissionHelper(
      AdPlacementScreen instance, Provider<PermissionHelper> mPermissionHelperProvider) {
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  /**
   * Sets the EventBus reference with one get(). Whether the bus is shared with other components
   * depends on the provider supplied at construction.
   */
  public static void injectMEventBus(AdPlacementScreen instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMAmplitudeUtils(
      AdPlacementScreen instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }

  /**
   * Sets only mCategoryUtils, with the same single-get and no-null-check behavior as the other
   * static inject methods.
   */
  public static void injectMCategoryUtils(
      AdPlacementScreen instance, Provider<CategoryUtils> mCategoryUtilsProvider) {
    instance.mCategoryUtils = mCategoryUtilsProvider.get();
  }

  /**
   * Last of the single-field injectors. Together, the twelve static methods cover exactly the
   * fields assigned directly in injectMembers.
   */
  public static void injectMFileUtils(
      AdPlacementScreen instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }
}
