/*
 * Writes sixteen dependencies into a MerchantAdTypeFragment, using providers that are given once,
 * through create or the constructor. injectMembers first rejects a null fragment. It then passes
 * four providers to static helpers in AdvertsBaseFragment_MembersInjector and calls get() on the
 * remaining twelve, assigning each result to a field of the fragment. The providers and fields are
 * the same as those used for AdTypeStandard; only the target type differs.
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

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Keeps no per-fragment state, only the providers, so one instance can inject any number of
 * MerchantAdTypeFragment objects, one after another.
 */
public final class MerchantAdTypeFragment_MembersInjector implements MembersInjector<MerchantAdTypeFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * The subscriptions field receives the CompositeSubscriptionFactory object that get() returns,
   * not the provider.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  /**
   * The fragment is given this ResponseBody-to-AdvertsBaseError converter as a ready object and
   * uses it to turn error bodies into AdvertsBaseError values.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<DraftAdsManager> mDraftAdsManagerProvider;

  /**
   * mButtonHelper is used in MerchantAdTypeFragment.onActivityCreated to throttle clicks on the
   * ad-type buttons, so injection must happen before that callback runs, or the first click
   * subscription dereferences null.
   */
  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

  /**
   * The parameter order must match create and the field list. Each Provider type is distinct, so a
   * misordered call is caught at compile time.
   */
  public MerchantAdTypeFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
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
    // These asserts are checked only when Java assertions are enabled. Otherwise a null provider
    // is kept, and for directly assigned fields it fails at the first get() in injectMembers.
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
   * Static entry point that only forwards its arguments, in the same positions, to the
   * constructor; it performs no checks of its own beyond the constructor's asserts.
   */
  public static MembersInjector<MerchantAdTypeFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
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
    return new MerchantAdTypeFragment_MembersInjector(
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

  /**
   * Replaces all sixteen dependencies on each call. A fragment injected twice ends up holding the
   * objects from the second round of get() calls.
   */
  @Override
  public final void injectMembers(MerchantAdTypeFragment instance) {
    // Rejects null up front with a descriptive NullPointerException, before any provider or helper
    // is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four calls pass the Provider itself to the base-fragment helpers, which decide when to
    // resolve it for the fields inherited from the base fragment.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // From here on each field is assigned directly from get() in this method, so any provider
    // failure surfaces as an exception from injectMembers itself.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mDraftAdsManager = mDraftAdsManagerProvider.get();
    // This is the helper whose throttleClicks the fragment subscribes to for the basic, priority
    // and premium buttons.
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }
}
