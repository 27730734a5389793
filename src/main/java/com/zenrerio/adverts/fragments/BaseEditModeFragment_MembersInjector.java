/*
 * Fills the dependency fields of a BaseEditModeFragment: the six it inherits from
 * AdvertsBaseFragment plus its own EventBus. Seven providers are taken at construction.
 * injectMembers reads each provider once and writes the value directly onto the fragment. The
 * static injectMEventBus sets only the EventBus field, for a caller that supplies its own
 * provider.
 */
package com.zenrerio.adverts.fragments;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class BaseEditModeFragment_MembersInjector implements MembersInjector<BaseEditModeFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<EventBus> mEventBusProvider;

  public BaseEditModeFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
    // Like any Java assert, these null checks on the providers are skipped unless assertions are
    // enabled.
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
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory mirroring the constructor's seven parameters, with the EventBus provider last.
   */
  public static MembersInjector<BaseEditModeFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
      return new BaseEditModeFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(BaseEditModeFragment instance) {  
    // The null check comes before any provider is read, so a rejected call leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are written directly, in the same order as in
    // AdvertsBaseFragment_MembersInjector, before the subclass's own field.
    instance.xitiManager = xitiManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.timber = timberProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
    // mEventBus must be set before the fragment's onActivityCreated, which calls isRegistered and
    // register on it without checking for null.
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mEventBus and skips the null check on the fragment that injectMembers performs.
   */
  public static void injectMEventBus(BaseEditModeFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
