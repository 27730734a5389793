/*
 * Fills the injected fields of an AdvertsStripeFragment from eight Providers held since
 * construction. The static create method builds the injector; injectMembers then asks each
 * provider for one instance, setting the base-fragment fields first, through
 * AdvertsBaseFragment_MembersInjector helpers or direct assignment, and the Stripe and input
 * fields last. The two static inject methods each set a single field of this class, for callers
 * that need only that one.
 */
package com.zenrerio.adverts.fragments.payment;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdvertsStripeFragment_MembersInjector
    implements MembersInjector<AdvertsStripeFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<StripeManager> mStripeManagerProvider;

  private final Provider<InputUtils> mInputItilsProvider;

  /**
   * Each provider is kept for the life of the injector and queried again on every injectMembers
   * call. The asserts only run when JVM assertions are enabled, so without them a null provider is
   * stored and only fails later when get() is called on it.
   */
  public AdvertsStripeFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<StripeManager> mStripeManagerProvider,
      Provider<InputUtils> mInputItilsProvider) {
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
    assert mStripeManagerProvider != null;
    this.mStripeManagerProvider = mStripeManagerProvider;
    assert mInputItilsProvider != null;
    this.mInputItilsProvider = mInputItilsProvider;
  }

  /**
   * Gives the same injector the constructor builds, with the providers in the same order.
   */
  public static MembersInjector<AdvertsStripeFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<StripeManager> mStripeManagerProvider,
      Provider<InputUtils> mInputItilsProvider) {
    return new AdvertsStripeFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mStripeManagerProvider,
        mInputItilsProvider);
  }

  @Override
  public void injectMembers(AdvertsStripeFragment instance) {
    // A null fragment is rejected before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, in the order xiti, analytics, timber, subscriptions, refWatcher,
    // crashUtils, then the two fields of this class. Each get() runs once per call, so whether
    // this fragment shares an instance with other fragments depends on the provider's scope.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The subscriptions and crashUtils fields are assigned directly rather than through a helper,
    // so they must stay visible from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mStripeManager = mStripeManagerProvider.get();
    instance.mInputItils = mInputItilsProvider.get();
  }

  /**
   * Sets only mStripeManager, calling get() once, and leaves every other field as it was.
   */
  public static void injectMStripeManager(
      AdvertsStripeFragment instance, Provider<StripeManager> mStripeManagerProvider) {
    instance.mStripeManager = mStripeManagerProvider.get();
  }

  /**
   * Sets only mInputItils from one get() call; like injectMembers, it assumes a non-null instance.
   */
  public static void injectMInputItils(
      AdvertsStripeFragment instance, Provider<InputUtils> mInputItilsProvider) {
    instance.mInputItils = mInputItilsProvider.get();
  }
}
