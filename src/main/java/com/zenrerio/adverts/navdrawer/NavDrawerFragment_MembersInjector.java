/*
 * Injects eight dependencies into a NavDrawerFragment. Four of them (xiti manager, analytics
 * manager, Timber.Tree and RefWatcher) are set through static helpers on
 * AdvertsBaseFragment_MembersInjector, which receive the Provider itself rather than a value. The
 * other four (subscriptions, crashUtils, loginEventsManager, eventBus) are assigned directly from
 * get().
 */
package com.zenrerio.adverts.navdrawer;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public NavDrawerFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // Null checks on the providers happen only when assertions are enabled; otherwise a null
    // provider fails when it is used in injectMembers.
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
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equivalent to the constructor; the argument order must match the constructor's
   * parameter order exactly.
   */
  public static MembersInjector<NavDrawerFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider,
      Provider<EventBus> eventBusProvider) {  
      return new NavDrawerFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, loginEventsManagerProvider, eventBusProvider);
  }

  @Override
  public final void injectMembers(NavDrawerFragment instance) {  
    // Throws before any helper or provider is touched, so a null fragment leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers are handed the provider, not a fetched value, so the helper is the one that
    // calls get().
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Direct assignments require these fields to be accessible from this package, unlike those set
    // through the helpers.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.loginEventsManager = loginEventsManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
