/*
 * Fills the dependency fields of a SignUpFacebookDetailsView from eighteen providers handed in
 * once at construction. The class keeps the providers and calls each one again on every injection,
 * so one injector can serve many views. injectMembers copies every dependency in a fixed order,
 * and the static injectM methods each set a single field the same way. Seventeen fields get a
 * value straight from their provider; mNewThreadScheduler instead gets a Lazy wrapper, so its
 * Scheduler is only fetched when the view first asks for it.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Intent;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.squareup.picasso.Picasso;

import rx.Scheduler;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Writes straight into the view's fields, so those fields must be visible from this package; a
 * private field on the view would stop this from compiling.
 */
public final class SignUpFacebookDetailsView_MembersInjector implements MembersInjector<SignUpFacebookDetailsView> {
  /**
   * Each provider field is final and set once in the constructor, so the injector holds no state
   * that changes between injections.
   */
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  /**
   * Supplies a BehaviorSubject of Intent values, which hands its latest Intent to each new
   * subscriber; the view gets whatever instance this provider returns.
   */
  private final Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<AccountApiHelper> mAccountApiHelperProvider;

  private final Provider<MediaApiHelper> mMediaApiHelperProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  /**
   * Supplies a Retrofit Converter that turns a raw ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  /**
   * Unlike the other providers, this one is only read through DoubleCheck.lazy, never by a direct
   * get() here.
   */
  private final Provider<Scheduler> mNewThreadSchedulerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * Providers must be passed in the same order as the fields; swapping two of the same type would
   * compile silently and inject the wrong object.
   */
  public SignUpFacebookDetailsView_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<AccountApiHelper> mAccountApiHelperProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider is stored and fails later with a NullPointerException on its first get() in
    // injectMembers.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;  
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;  
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;  
    assert mAdvertsLoginManagerProvider != null;
    this.mAdvertsLoginManagerProvider = mAdvertsLoginManagerProvider;  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;  
    assert mActivityLifecycleProvider != null;
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;  
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;  
    assert mAccountApiHelperProvider != null;
    this.mAccountApiHelperProvider = mAccountApiHelperProvider;  
    assert mMediaApiHelperProvider != null;
    this.mMediaApiHelperProvider = mMediaApiHelperProvider;  
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;  
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;  
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;  
    assert mNewThreadSchedulerProvider != null;
    this.mNewThreadSchedulerProvider = mNewThreadSchedulerProvider;  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;  
    assert mCameraUtilsProvider != null;
    this.mCameraUtilsProvider = mCameraUtilsProvider;  
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
  }

  /**
   * Static factory that just calls the constructor with the same eighteen providers in the same
   * order; it adds no checks or caching of its own.
   */
  public static MembersInjector<SignUpFacebookDetailsView> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<AccountApiHelper> mAccountApiHelperProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider) {  
    return new SignUpFacebookDetailsView_MembersInjector(mTimberProvider, mAdvertsCacheProvider, mProfileManagerProvider, mAdvertsLoginManagerProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mActivityLifecycleProvider, mAccountApiProvider, mAccountApiHelperProvider, mMediaApiHelperProvider, mPermissionHelperProvider, mNewErrorConverterProvider, mSubscriptionsProvider, mNewThreadSchedulerProvider, mEventBusProvider, mPicassoProvider, mCameraUtilsProvider, mFileUtilsProvider);
  }

  /**
   * Each call asks every provider again, so whether two views share an object depends on how that
   * provider is bound, not on this class.
   */
  @Override
  public final void injectMembers(SignUpFacebookDetailsView instance) {
    // Rejects a null view up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom; if a provider throws partway, the fields above it are already
    // set and the ones below stay untouched.
    instance.mTimber = mTimberProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get(), caches the
    // result and returns that same Scheduler on later calls. So a view that never uses it never
    // creates it, and one that does gets one Scheduler for its lifetime.
    instance.mNewThreadScheduler = DoubleCheck.lazy(mNewThreadSchedulerProvider);
    instance.mEventBus = mEventBusProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * Sets only mTimber, with the same provider call injectMembers uses; it does no null check on
   * the view, so a null instance fails on the field write.
   */
  public static void injectMTimber(SignUpFacebookDetailsView instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMAdvertsCache(SignUpFacebookDetailsView instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMProfileManager(SignUpFacebookDetailsView instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertsLoginManager(SignUpFacebookDetailsView instance, Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider) {
    instance.mAdvertsLoginManager = mAdvertsLoginManagerProvider.get();
  }

  public static void injectMAnalyticsManager(SignUpFacebookDetailsView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(SignUpFacebookDetailsView instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Sets only mActivityLifecycle from the given provider, matching the direct get() used in
   * injectMembers.
   */
  public static void injectMActivityLifecycle(SignUpFacebookDetailsView instance, Provider<rx.subjects.BehaviorSubject<Intent>> mActivityLifecycleProvider) {
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
  }

  public static void injectMAccountApi(SignUpFacebookDetailsView instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMAccountApiHelper(SignUpFacebookDetailsView instance, Provider<AccountApiHelper> mAccountApiHelperProvider) {
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
  }

  public static void injectMMediaApiHelper(SignUpFacebookDetailsView instance, Provider<MediaApiHelper> mMediaApiHelperProvider) {
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
  }

  public static void injectMPermissionHelper(SignUpFacebookDetailsView instance, Provider<PermissionHelper> mPermissionHelperProvider) {
    instance.mPermissionHelper = mPermissionHelperProvider.get();
  }

  public static void injectMNewErrorConverter(SignUpFacebookDetailsView instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMSubscriptions(SignUpFacebookDetailsView instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Like injectMembers, this stores a Lazy wrapper rather than a Scheduler, so the provider is not
   * called here at all.
   */
  public static void injectMNewThreadScheduler(SignUpFacebookDetailsView instance, Provider<Scheduler> mNewThreadSchedulerProvider) {
    instance.mNewThreadScheduler = DoubleCheck.lazy(mNewThreadSchedulerProvider);
  }

  public static void injectMEventBus(SignUpFacebookDetailsView instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMPicasso(SignUpFacebookDetailsView instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMCameraUtils(SignUpFacebookDetailsView instance, Provider<CameraUtils> mCameraUtilsProvider) {
    instance.mCameraUtils = mCameraUtilsProvider.get();
  }

  /**
   * The last single-field setter; together the injectM methods cover the same eighteen fields as
   * injectMembers.
   */
  public static void injectMFileUtils(SignUpFacebookDetailsView instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }
}
