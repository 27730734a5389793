/*
 * Dagger members injector that fills a BumpAdFragment's injected fields from eight providers held
 * since construction. Each injectMembers call pulls fresh values from those providers. It sets the
 * inherited fields through AdvertsBaseFragment_MembersInjector's static helpers or by direct
 * assignment, then the three fields BumpAdFragment declares itself. The static inject methods at
 * the bottom each set one subclass field, so they can be called field by field in the same way
 * this class calls the base helpers.
 */
package com.zenrerio.adverts.fragments.bump;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class BumpAdFragment_MembersInjector implements MembersInjector<BumpAdFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  /**
   * One provider serves two fields: subscriptions on the base class and mSubscriptions on
   * BumpAdFragment (see injectMembers).
   */
  private final Provider<CompositeSubscriptionFactory>
      mSubscriptionsAndSubscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;
  private final Provider<CardUtils> mCardUtilsProvider;

  public BumpAdFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<CardUtils> mCardUtilsProvider) {
    // These assert checks run only when Java assertions are enabled at runtime; with them off, a
    // null provider is stored as is and surfaces as a NullPointerException at the first injection.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert mSubscriptionsAndSubscriptionsProvider != null;
    this.mSubscriptionsAndSubscriptionsProvider = mSubscriptionsAndSubscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mAndroidPayUtilsProvider != null;
    this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
    assert mCardUtilsProvider != null;
    this.mCardUtilsProvider = mCardUtilsProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector<BumpAdFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<CardUtils> mCardUtilsProvider) {
    return new BumpAdFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        mSubscriptionsAndSubscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAndroidPayUtilsProvider,
        mCardUtilsProvider);
  }

  @Override
  public final void injectMembers(BumpAdFragment instance) {
    // A null fragment is rejected here, before any provider's get() runs, so no provider is
    // consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first through the shared helpers, with direct writes for subscriptions
    // and crashUtils among them, and the three BumpAdFragment fields come last.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // get() is called a second time on the same provider, so whether subscriptions and
    // mSubscriptions hold one object or two depends on how that provider is bound.
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
    instance.mCardUtils = mCardUtilsProvider.get();
  }

  /**
   * Each static helper calls get() once and writes one field, with no null check on instance.
   */
  public static void injectMSubscriptions(
      BumpAdFragment instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMAndroidPayUtils(
      BumpAdFragment instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }

  public static void injectMCardUtils(
      BumpAdFragment instance, Provider<CardUtils> mCardUtilsProvider) {
    instance.mCardUtils = mCardUtilsProvider.get();
  }
}
