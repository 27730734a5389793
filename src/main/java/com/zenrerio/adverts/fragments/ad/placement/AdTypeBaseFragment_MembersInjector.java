/*
 * Fills the dependency fields of an AdTypeBaseFragment from sixteen Providers that are stored when
 * the injector is built. The static create method just forwards its arguments to the constructor
 * and returns the result as a Dagger MembersInjector. injectMembers rejects a null target, then
 * sets each field once, calling get() on its provider. Four inherited fields go through the static
 * helpers of AdvertsBaseFragment_MembersInjector, and the remaining twelve are assigned here. The
 * ten static injectM methods set one field each, so code that holds a provider can fill a single
 * field without this object.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Holds only final provider references and no per-target state, so one injector can fill any
 * number of fragment instances, each getting whatever its providers return at that moment.
 */
public final class AdTypeBaseFragment_MembersInjector implements MembersInjector<AdTypeBaseFragment> {
  /**
   * Every provider field is read only inside injectMembers, so whether a fragment gets a shared or
   * a fresh object depends on how that provider is bound, not on this class.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  /**
   * Retrofit converter that turns an OkHttp error ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>
      mNewErrorConverterProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<DraftAdsManager> mDraftAdsManagerProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

  /**
   * Parameter order must match the order create passes its arguments, since every argument is
   * positional and each one fills the field of the same name.
   */
  public AdTypeBaseFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException when injectMembers calls get() on it.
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
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;
    assert mAdvertApiHelperProvider != null;
    this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mDraftAdsManagerProvider != null;
    this.mDraftAdsManagerProvider = mDraftAdsManagerProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mAmplitudeUtilsProvider != null;
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
  }

  /**
   * Static factory that exposes the injector only through the MembersInjector interface.
   */
  public static MembersInjector<AdTypeBaseFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<AdvertApiHelper> mAdvertApiHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<DraftAdsManager> mDraftAdsManagerProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    return new AdTypeBaseFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAdvertsCacheProvider,
        mNewErrorConverterProvider,
        mAccountApiProvider,
        mAdvertApiProvider,
        mAdvertApiHelperProvider,
        mProfileManagerProvider,
        mDraftAdsManagerProvider,
        mButtonHelperProvider,
        mAmplitudeManagerProvider,
        mAmplitudeUtilsProvider);
  }

  @Override
  public void injectMembers(AdTypeBaseFragment instance) {
    // Fails fast with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields belong to the base fragment, so the base injector's static helpers set them
    // from the provider passed in; subscriptions and crashUtils are instead assigned here
    // directly, which needs those fields to be visible from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here on each field of AdTypeBaseFragment itself is set in declaration order; the order
    // carries no dependency because every get() call is independent.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }

  /**
   * Like every static injector below, this performs no null check, so a null instance or provider
   * throws a NullPointerException.
   */
  public static void injectMAdvertsCache(
      AdTypeBaseFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMNewErrorConverter(
      AdTypeBaseFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAccountApi(
      AdTypeBaseFragment instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMAdvertApi(
      AdTypeBaseFragment instance, Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  public static void injectMAdvertApiHelper(
      AdTypeBaseFragment instance, Provider<AdvertApiHelper> mAdvertApiHelperProvider) {
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
  }

  public static void injectMProfileManager(
      AdTypeBaseFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMDraftAdsManager(
      AdTypeBaseFragment instance, Provider<DraftAdsManager> mDraftAdsManagerProvider) {
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
  }

  public static void injectMButtonHelper(
      AdTypeBaseFragment instance, Provider<ButtonHelper> mButtonHelperProvider) {
    instance.mButtonHelper = mButtonHelperProvider.get();
  }

  public static void injectMAmplitudeManager(
      AdTypeBaseFragment instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  /**
   * Sets only mAmplitudeUtils; the other fields on the instance keep their current values.
   */
  public static void injectMAmplitudeUtils(
      AdTypeBaseFragment instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }
}
