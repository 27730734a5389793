/*
 * Fills every injected field of the location fragment from its own Dagger Provider, calling get
 * once per provider on each injection. Inherited base-fragment fields go through the static
 * helpers of AdvertsBaseFragment_MembersInjector or are assigned directly, and then the fragment's
 * own converter and API are set. create is a static factory that forwards its arguments to the
 * constructor in the same order. Whether an injected object is shared across fragments depends on
 * how each provider is bound, not on this class.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AdPlacementLocationFragment_MembersInjector implements MembersInjector<AdPlacementLocationFragment> {
  /**
   * There is one provider per injected field. The base-fragment fields come first and the
   * fragment's own converter and API come last, in the same order as the constructor parameters.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

  private final Provider<OldApi> mOldApiProvider;

  public AdPlacementLocationFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider) {
    // The asserts run only when Java assertions are enabled. Without them a null provider is
    // stored, and the failure appears later when injectMembers calls get on it.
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
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor, so swapping two of the same
   * type would go unnoticed.
   */
  public static MembersInjector<AdPlacementLocationFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider) {
    return new AdPlacementLocationFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAdvertsCacheProvider,
        mProfileManagerProvider,
        mOldErrorConverterProvider,
        mOldApiProvider);
  }

  @Override
  public final void injectMembers(AdPlacementLocationFragment instance) {
    // A null instance is rejected before any field is touched, so no fragment is ever left partly
    // injected by this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // XitiManager, AnalyticsManager, Timber and RefWatcher go through the base injector's helpers,
    // while subscriptions, crashUtils, the cache and the profile manager are assigned directly.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // A new get call happens on every injection, so a fresh subscription container is used only if
    // the provider's binding makes one each time.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    // The fragment's own fields are set after all inherited ones, so both are ready when
    // injectMembers returns.
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mOldApi = mOldApiProvider.get();
  }

  /**
   * Each helper sets one field from its provider; injectMembers does not call these and assigns
   * the same fields inline.
   */
  public static void injectMOldErrorConverter(
      AdPlacementLocationFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  public static void injectMOldApi(
      AdPlacementLocationFragment instance, Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }
}
