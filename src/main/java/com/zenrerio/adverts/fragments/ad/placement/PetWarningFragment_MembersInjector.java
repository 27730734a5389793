/*
 * Dagger members injector for PetWarningFragment: it keeps one provider per dependency and, on
 * each injectMembers call, takes a value from every provider and stores it in the fragment. Four
 * of the fields are filled through static helpers on the base fragment's injector, which receive
 * the provider itself. subscriptions and crashUtils are assigned directly from provider.get().
 * create is a static factory that just calls the constructor with the same arguments.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PetWarningFragment_MembersInjector implements MembersInjector<PetWarningFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;

  public PetWarningFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails only when injectMembers uses it.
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

  public static MembersInjector<PetWarningFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider) {  return new PetWarningFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider);
  }

  @Override
  public final void injectMembers(PetWarningFragment instance) {  
    // Fails fast with a clear message instead of a less specific error inside one of the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection order follows the declared provider order; each helper receives the provider
    // rather than an already resolved value.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // get() is called on every injection, so whether two fragments share an instance depends on
    // how the provider is scoped.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
  }
}
