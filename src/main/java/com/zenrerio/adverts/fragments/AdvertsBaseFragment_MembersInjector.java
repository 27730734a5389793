/*
 * Fills the six dependency fields of an AdvertsBaseFragment from javax.inject providers, as a
 * Dagger MembersInjector. The providers are passed once through the constructor or create and kept
 * for the injector's life. Each injectMembers call reads every provider once and assigns the
 * results straight onto the fragment. The static inject methods set a single field from a provider
 * given in the call, without needing an injector instance.
 */
package com.zenrerio.adverts.fragments;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class AdvertsBaseFragment_MembersInjector implements MembersInjector<AdvertsBaseFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  public AdvertsBaseFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {  
    // These asserts run only when the JVM has assertions enabled. With them off, a null provider
    // is stored and fails with a NullPointerException on its first get() in injectMembers.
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
   * Static factory taking the same arguments in the same order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AdvertsBaseFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {  
      return new AdvertsBaseFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider);
  }

  @Override
  public final void injectMembers(AdvertsBaseFragment instance) {  
    // A null fragment is rejected before any get() call, so a failed injection reads no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct writes need these fields to be visible from this package. get() runs once per field
    // per injection, and the provider decides whether it hands back the same object each time.
    instance.xitiManager = xitiManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.timber = timberProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
  }

  /**
   * Sets only xitiManager. Unlike injectMembers it does not check the fragment for null, so a null
   * instance ends in a plain NullPointerException without the message above.
   */
  public static void injectXitiManager(AdvertsBaseFragment instance, Provider<XitiManager> xitiManagerProvider) {
    instance.xitiManager = xitiManagerProvider.get();
  }

  public static void injectAnalyticsManager(AdvertsBaseFragment instance, Provider<AnalyticsManager> analyticsManagerProvider) {
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static void injectTimber(AdvertsBaseFragment instance, Provider<Timber.Tree> timberProvider) {
    instance.timber = timberProvider.get();
  }

  public static void injectRefWatcher(AdvertsBaseFragment instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }
}
