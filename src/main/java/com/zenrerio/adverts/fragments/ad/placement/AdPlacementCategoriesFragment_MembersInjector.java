/*
 * Dagger members injector for AdPlacementCategoriesFragment: beyond the six AdvertsBaseFragment
 * dependencies it supplies several of its own, including two API types, an error-body converter
 * and a Scheduler. injectMembers assigns base-class fields first, then the rest. The subscriptions
 * provider is read twice, once for the base field and once for the fragment's own field of the
 * same name, so the two can hold different objects if the binding isn't scoped. Unlike the other
 * placement injectors it offers no static per-field helpers.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import rx.Scheduler;

import timber.log.Timber;

public final class AdPlacementCategoriesFragment_MembersInjector implements MembersInjector<AdPlacementCategoriesFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertApi> advertApiProvider;

  private final Provider<CategoryApi> categoryApiProvider;

  /**
   * Retrofit Converter that turns a ResponseBody into an AdvertsBaseError; the fragment receives
   * it as newErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider;

  /**
   * Injected as ioThread; which threads this Scheduler uses is decided by the binding, not here.
   */
  private final Provider<Scheduler> ioThreadProvider;

  /**
   * Twelve providers; the asserts only guard against null when Java assertions are enabled.
   */
  public AdPlacementCategoriesFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<CategoryApi> categoryApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<Scheduler> ioThreadProvider) {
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
    assert advertApiProvider != null;
    this.advertApiProvider = advertApiProvider;
    assert categoryApiProvider != null;
    this.categoryApiProvider = categoryApiProvider;
    assert newErrorConverterProvider != null;
    this.newErrorConverterProvider = newErrorConverterProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
  }

  /**
   * Static factory forwarding all twelve providers to the constructor in the same order.
   */
  public static MembersInjector<AdPlacementCategoriesFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<CategoryApi> categoryApiProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorConverterProvider, Provider<Scheduler> ioThreadProvider) {
      return new AdPlacementCategoriesFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mProfileManagerProvider, advertApiProvider, categoryApiProvider, newErrorConverterProvider, ioThreadProvider);
  }

  @Override
  public final void injectMembers(AdPlacementCategoriesFragment instance) {
    // A null target throws here, before the double read of the subscriptions provider or any other
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields first, mixing helpers on the base injector with direct writes for
    // subscriptions and crashUtils.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The fragment declares its own subscriptions field, hiding the base one; both get injected.
    ((AdvertsBaseFragment) instance).subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // mAdvertsCache and mProfileManager are written directly, so they must be visible from this
    // package.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    // The fragment-level fields follow; subscriptions is set between categoryApi and
    // newErrorConverter, not in constructor order.
    instance.advertApi = advertApiProvider.get();
    instance.categoryApi = categoryApiProvider.get();
    // Through the fragment's static type this name resolves to its own hiding field, so this write
    // doesn't touch the base field set via the cast.
    instance.subscriptions = subscriptionsProvider.get();
    instance.newErrorConverter = newErrorConverterProvider.get();
    instance.ioThread = ioThreadProvider.get();
  }
}
