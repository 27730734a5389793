/*
 * Fills the injected fields of an AndroidPayFragment from seven Providers held since construction.
 * injectMembers sets the base-fragment fields first, through AdvertsBaseFragment_MembersInjector
 * helpers or direct assignment, then mAndroidPayUtils, which the fragment uses when it builds its
 * wallet fragment and handles error results. The static create method builds the injector, and
 * injectMAndroidPayUtils sets that one field alone.
 */
package com.zenrerio.adverts.fragments.payment;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AndroidPayFragment_MembersInjector
    implements MembersInjector<AndroidPayFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;

  /**
   * Providers are kept and queried again on every injectMembers call. The asserts only run when
   * JVM assertions are enabled; otherwise a null provider is stored and fails only when get() is
   * called on it.
   */
  public AndroidPayFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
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
    assert mAndroidPayUtilsProvider != null;
    this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
  }

  /**
   * Gives the same injector the constructor builds, with the providers in the same order.
   */
  public static MembersInjector<AndroidPayFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    return new AndroidPayFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAndroidPayUtilsProvider);
  }

  @Override
  public void injectMembers(AndroidPayFragment instance) {
    // A null fragment is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set in the same order as for the other payment fragments, so both
    // share the same base setup; each get() runs once per call, and sharing of instances depends
    // on the provider's scope.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The subscriptions and crashUtils fields are assigned directly, so they must stay visible
    // from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Set last, before the fragment reaches onActivityCreated, where it is first used.
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }

  /**
   * Sets only mAndroidPayUtils with one get() call and leaves every other field unchanged.
   */
  public static void injectMAndroidPayUtils(
      AndroidPayFragment instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }
}
