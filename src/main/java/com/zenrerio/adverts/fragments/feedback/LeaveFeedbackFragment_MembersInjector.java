/*
 * Fills the injectable fields of a LeaveFeedbackFragment from seven providers handed in at
 * construction. The constructor, or the static create factory, only stores the providers. Later,
 * injectMembers calls get on every provider and writes each result into the fragment. The four
 * base-class fields go through AdvertsBaseFragment_MembersInjector, while subscriptions,
 * crashUtils and mInputItils are set directly. Providers are asked again on each injectMembers
 * call, so whether two fragments share an object depends on the provider itself.
 */
package com.zenrerio.adverts.fragments.feedback;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class LeaveFeedbackFragment_MembersInjector implements MembersInjector<LeaveFeedbackFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<InputUtils> mInputItilsProvider;

  public LeaveFeedbackFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<InputUtils> mInputItilsProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails, with a NullPointerException, once injectMembers calls get on it.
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
    assert mInputItilsProvider != null;
    this.mInputItilsProvider = mInputItilsProvider;
  }

  /**
   * Only forwards to the constructor and returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LeaveFeedbackFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<InputUtils> mInputItilsProvider) {
    return new LeaveFeedbackFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mInputItilsProvider);
  }

  @Override
  public final void injectMembers(LeaveFeedbackFragment instance) {
    // A null fragment is rejected before any provider is asked, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through the helper methods of AdvertsBaseFragment_MembersInjector.
    // Assigning subscriptions and crashUtils directly below requires those fields to be visible
    // from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mInputItils = mInputItilsProvider.get();
  }

  /**
   * Sets mInputItils alone, without touching any base-class field.
   */
  public static void injectMInputItils(
      LeaveFeedbackFragment instance, Provider<InputUtils> mInputItilsProvider) {
    instance.mInputItils = mInputItilsProvider.get();
  }
}
