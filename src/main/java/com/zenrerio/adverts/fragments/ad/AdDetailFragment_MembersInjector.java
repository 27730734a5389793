/*
 * Copies dependencies into an AdDetailFragment's fields, one value per field, each taken from its
 * own javax.inject Provider. The constructor or create captures the twenty-one providers, and
 * nothing is fetched until injectMembers runs. At that point each provider's get() is called once
 * and its result is assigned. Four values reach the fragment through static helpers on
 * AdvertsBaseFragment_MembersInjector, and the rest are written straight into fields. The public
 * static inject methods each repeat one of those direct writes for a single field, so one
 * dependency can be set without touching the others.
 */
package com.zenrerio.adverts.fragments.ad;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AdDetailFragment_MembersInjector implements MembersInjector<AdDetailFragment> {
  /**
   * Providers are held here, not values. No get() happens at construction, so each field receives
   * whatever its provider returns when injectMembers runs. A repeated injection calls get() again.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;
  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;
  /**
   * This field and the next have exactly the same type, so only their position in the constructor
   * and create argument lists tells them apart. Passing them in swapped order compiles and puts
   * each converter into the other's field.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<OldApi> mOldApiProvider;
  private final Provider<AccountApi> mAccountApiProvider;
  private final Provider<ProfileManager> mProfileManagerProvider;
  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;
  private final Provider<OldApiHelper> mOldApiHelperProvider;
  private final Provider<EventBus> mEventBusProvider;
  /**
   * A plain String provider: any string source fits this slot, so the value mTouchBaseUrl ends up
   * with depends entirely on which provider the caller passes in this position.
   */
  private final Provider<String> mTouchBaseUrlProvider;
  private final Provider<AppUtils> mAppUtilsProvider;
  private final Provider<ColorUtil> mColorUtilProvider;
  private final Provider<RuleUtils> mRuleUtilsProvider;

  /**
   * Stores the twenty-one providers in declaration order. Nothing is resolved yet, so construction
   * cannot fail because a dependency is unavailable.
   */
  public AdDetailFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<Timber.Tree> timberProvider, 
      Provider<CompositeSubscriptionFactory> subscriptionsProvider, 
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, 
      Provider<CrashUtils> crashUtilsProvider, 
      Provider<AdvertsCache> mAdvertsCacheProvider, 
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, 
      Provider<LoginEventsManager> mLoginEventsManagerProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, 
      Provider<OldApi> mOldApiProvider, 
      Provider<AccountApi> mAccountApiProvider, 
      Provider<ProfileManager> mProfileManagerProvider, 
      Provider<AdvertApiHelper> mAdvertApiHelperProvider, 
      Provider<OldApiHelper> mOldApiHelperProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<String> mTouchBaseUrlProvider, 
      Provider<AppUtils> mAppUtilsProvider, 
      Provider<ColorUtil> mColorUtilProvider, 
      Provider<RuleUtils> mRuleUtilsProvider) {  
    // These null checks are Java assert statements, so they run only when assertions are enabled,
    // for example with -ea. Otherwise a null provider is stored, and the failure shows up later as
    // a NullPointerException when injectMembers calls get() on it.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mLoginEventsManagerProvider != null;
    this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAdvertApiHelperProvider != null;
    this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mTouchBaseUrlProvider != null;
    this.mTouchBaseUrlProvider = mTouchBaseUrlProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
    assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<AdDetailFragment>, so
   * callers depend only on the interface. It adds no checks beyond those in the constructor.
   */
  public static MembersInjector<AdDetailFragment> create(
      Provider<XitiManager> xitiManagerProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<Timber.Tree> timberProvider, 
      Provider<CompositeSubscriptionFactory> subscriptionsProvider, 
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, 
      Provider<CrashUtils> crashUtilsProvider, 
      Provider<AdvertsCache> mAdvertsCacheProvider, 
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, 
      Provider<LoginEventsManager> mLoginEventsManagerProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, 
      Provider<OldApi> mOldApiProvider, 
      Provider<AccountApi> mAccountApiProvider, 
      Provider<ProfileManager> mProfileManagerProvider, 
      Provider<AdvertApiHelper> mAdvertApiHelperProvider, 
      Provider<OldApiHelper> mOldApiHelperProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<String> mTouchBaseUrlProvider, 
      Provider<AppUtils> mAppUtilsProvider, 
      Provider<ColorUtil> mColorUtilProvider, 
      Provider<RuleUtils> mRuleUtilsProvider) {  
    return new AdDetailFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mSharedPrefsHelperProvider, mLoginEventsManagerProvider, mOldErrorConverterProvider, mNewErrorConverterProvider, mOldApiProvider, mAccountApiProvider, mProfileManagerProvider, mAdvertApiHelperProvider, mOldApiHelperProvider, mEventBusProvider, mTouchBaseUrlProvider, mAppUtilsProvider, mColorUtilProvider, mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(AdDetailFragment instance) {
    // Rejects null up front so the error names the cause, instead of failing on the first helper
    // call or field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four dependencies go through AdvertsBaseFragment_MembersInjector helpers, which take the
    // provider itself rather than a value. They are interleaved with the direct writes of
    // subscriptions and crashUtils, so the overall declaration order is kept.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldApi = mOldApiProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.mColorUtil = mColorUtilProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Sets only mAdvertsCache from the given provider and leaves every other field as it was. Like
   * the other single-field helpers below, it does no null check of its own, so a null instance
   * fails with a NullPointerException on the assignment.
   */
  public static void injectMAdvertsCache(AdDetailFragment instance, 
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMSharedPrefsHelper(AdDetailFragment instance, 
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMLoginEventsManager(AdDetailFragment instance, 
      Provider<LoginEventsManager> mLoginEventsManagerProvider) {
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
  }

  /**
   * Each converter helper writes only its own field. The compiler accepts the new-converter
   * provider here, or the old one in the next helper, because the two types match.
   */
  public static void injectMOldErrorConverter(AdDetailFragment instance, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMNewErrorConverter(AdDetailFragment instance, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMOldApi(AdDetailFragment instance, 
      Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }

  public static void injectMAccountApi(AdDetailFragment instance, 
      Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMProfileManager(AdDetailFragment instance, 
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertApiHelper(AdDetailFragment instance, 
      Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  public static void injectMOldApiHelper(AdDetailFragment instance, 
      Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMEventBus(AdDetailFragment instance, 
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMTouchBaseUrl(AdDetailFragment instance, 
      Provider<String> mTouchBaseUrlProvider) {
    instance.mTouchBaseUrl = mTouchBaseUrlProvider.get();
  }

  public static void injectMAppUtils(AdDetailFragment instance, 
      Provider<AppUtils> mAppUtilsProvider) {
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMColorUtil(AdDetailFragment instance, 
      Provider<ColorUtil> mColorUtilProvider) {
    instance.mColorUtil = mColorUtilProvider.get();
  }

  /**
   * Last of fifteen single-field helpers. subscriptions and crashUtils are written directly by
   * injectMembers but have no helper here.
   */
  public static void injectMRuleUtils(AdDetailFragment instance, 
      Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
