/*
 * Fills the injected members of a BuyCreditSuccessFragment from six providers, one per dependency.
 * create or the constructor stores the providers. injectMembers then pulls one value from each
 * provider and assigns it to the fragment. Four go through static helpers of
 * AdvertsBaseFragment_MembersInjector, and subscriptions and crashUtils are written directly.
 * Whether each get() returns a shared or a new object depends on the provider passed in.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

import javax.inject.Provider;

public final class BuyCreditSuccessFragment_MembersInjector implements MembersInjector<BuyCreditSuccessFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public BuyCreditSuccessFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored without complaint.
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
  }

  /**
   * Forwards to the constructor with the providers in the same order, so callers can rely on the
   * static factory alone.
   */
  public static MembersInjector<BuyCreditSuccessFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {
    return new BuyCreditSuccessFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider);
  }

  @Override
  public final void injectMembers(BuyCreditSuccessFragment instance) {
    // Rejects a null fragment with a clear message before any provider is queried, so no
    // dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared on the base fragment are set through its injector's helpers, so their
    // injection logic lives in one place.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(
        instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(
        instance, timberProvider);
    // Written directly, so the subscriptions and crashUtils fields must stay visible from this
    // package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
  }
}
