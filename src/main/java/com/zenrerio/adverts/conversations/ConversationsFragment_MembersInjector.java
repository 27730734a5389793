/*
 * Supplies a ConversationsFragment with its dependencies. The constructor, or the static create
 * factory, stores seven providers, and injectMembers takes one value from each and writes it into
 * the fragment. Fields declared on the shared base fragment are filled through
 * AdvertsBaseFragment_MembersInjector helpers, while subscriptions, crashUtils and
 * amplitudeManager are assigned directly. Providers are asked for values only inside
 * injectMembers, so every injection calls get again on each of them.
 */
package com.zenrerio.adverts.conversations;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class ConversationsFragment_MembersInjector
    implements MembersInjector<ConversationsFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public ConversationsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored silently and fails with a NullPointerException at the first injectMembers call.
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
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface, taking its
   * arguments in the same order as the constructor.
   */
  public static MembersInjector<ConversationsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new ConversationsFragment_MembersInjector(
        xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider,
            refWatcherProvider, crashUtilsProvider, amplitudeManagerProvider);
  }

  @Override
  public final void injectMembers(ConversationsFragment instance) {
    // Rejects a null fragment up front, so the error names the cause instead of failing inside the
    // first helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through the base injector's static helpers, each of which calls get on
    // the provider it is handed. The remaining fields are reachable from this package and are set
    // inline. The get calls run in the order listed here.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
  }
}
