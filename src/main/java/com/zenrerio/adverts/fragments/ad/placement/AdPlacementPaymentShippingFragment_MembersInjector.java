/*
 * Fills every injected field of the payment and shipping fragment, including fields inherited from
 * its base fragment. The injector holds one provider per field and takes them in a fixed order
 * that both the constructor and create share. injectMembers reads each provider and assigns the
 * value. Four inherited fields go through AdvertsBaseFragment_MembersInjector's static helpers,
 * and the rest are written directly. The static injectMEventBus and injectMResources set just one
 * field each.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.content.res.Resources;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class AdPlacementPaymentShippingFragment_MembersInjector
    implements MembersInjector<AdPlacementPaymentShippingFragment> {
  /**
   * Each provider's get() runs once per injectMembers call and decides whether the fragment
   * receives a shared or a fresh instance.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public AdPlacementPaymentShippingFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Resources> mResourcesProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider fails
    // later, with a NullPointerException at its get() inside injectMembers.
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
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory that only forwards to the constructor. The argument order must match the
   * constructor's parameter list exactly.
   */
  public static MembersInjector<AdPlacementPaymentShippingFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Resources> mResourcesProvider) {
    return new AdPlacementPaymentShippingFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAdvertsCacheProvider,
        mProfileManagerProvider,
        mEventBusProvider,
        mResourcesProvider);
  }

  @Override
  public final void injectMembers(AdPlacementPaymentShippingFragment instance) {
    // A null fragment is rejected before any provider is queried, so no provider side effects
    // happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields handled by the base injector's helpers are set through them.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // These fields are assigned directly rather than through a helper.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    // Same assignments as the static single-field injectors below.
    instance.mEventBus = mEventBusProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets only the event bus field and leaves every other field untouched.
   */
  public static void injectMEventBus(
      AdPlacementPaymentShippingFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMResources(
      AdPlacementPaymentShippingFragment instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
