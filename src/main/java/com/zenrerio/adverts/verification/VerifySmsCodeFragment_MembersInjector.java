/*
 * Fills the injected fields of a VerifySmsCodeFragment from seven providers held since
 * construction. The static create method forwards the same providers to the constructor, and
 * injectMembers later draws on each of them. Four fields (xiti manager, analytics manager, timber
 * tree and ref watcher) are handed to the static helpers of AdvertsBaseFragment_MembersInjector
 * together with their providers. The other three, subscriptions, crashUtils and buttonHelper, are
 * assigned directly from get(). Every injectMembers call goes back to the providers, so injecting
 * a second fragment asks each provider again.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class VerifySmsCodeFragment_MembersInjector implements MembersInjector<VerifySmsCodeFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ButtonHelper> buttonHelperProvider;

  public VerifySmsCodeFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    // These checks only run when JVM assertions are enabled. Without them, a null provider is
    // stored silently, and nothing fails until injectMembers reaches it.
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
    assert buttonHelperProvider != null;
    this.buttonHelperProvider = buttonHelperProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so passing two of them in the wrong order fails
   * to compile rather than wiring the wrong value.
   */
  public static MembersInjector<VerifySmsCodeFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ButtonHelper> buttonHelperProvider) {
    return new VerifySmsCodeFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        buttonHelperProvider);
  }

  @Override
  public void injectMembers(VerifySmsCodeFragment instance) {
    // The check rejects a null fragment before any provider is consulted, so no provider is asked
    // for a value on a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's fields go through the base injector's static methods, which receive the
    // provider itself rather than a value already taken from it.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The fragment's own fields take one value per injection from get(), in the order written
    // here.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.buttonHelper = buttonHelperProvider.get();
  }
}
