/*
 * Fills the dependency fields of a BlacklistFragment from seven providers, one value per field.
 * The factory method or constructor stores the providers, and each injectMembers call then asks
 * every provider for a value. Four of the fields go through the static helpers of
 * AdvertsBaseFragment_MembersInjector, and the other three are assigned directly.
 */
package com.zenrerio.adverts.fragments.blacklist;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class BlacklistFragment_MembersInjector implements MembersInjector<BlacklistFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<BlacklistApi> mBlacklistApiProvider;

  public BlacklistFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider,
      Provider<BlacklistApi> mBlacklistApiProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails with a NullPointerException at its first get() inside
    // injectMembers.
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
    assert mBlacklistApiProvider != null;
    this.mBlacklistApiProvider = mBlacklistApiProvider;
  }

  /**
   * Does nothing beyond the constructor. Callers must pass the providers in this exact order,
   * because several have compatible generic shapes only by position.
   */
  public static MembersInjector<BlacklistFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<BlacklistApi> mBlacklistApiProvider) {
    return new BlacklistFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mBlacklistApiProvider);
  }

  @Override
  public final void injectMembers(BlacklistFragment instance) {
    // Rejects a null fragment up front, so no provider is consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The xiti manager, analytics manager, timber and ref watcher fields are set through the base
    // injector's helpers. Subscriptions, crashUtils and mBlacklistApi are written directly, so
    // they must stay visible from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Each get() runs once per injection. Whether the fragment receives a fresh or shared object
    // depends on the provider's binding.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mBlacklistApi = mBlacklistApiProvider.get();
  }

  /**
   * Sets only the blacklist API field, without the null check that injectMembers performs on the
   * fragment.
   */
  public static void injectMBlacklistApi(
      BlacklistFragment instance, Provider<BlacklistApi> mBlacklistApiProvider) {
    instance.mBlacklistApi = mBlacklistApiProvider.get();
  }
}
