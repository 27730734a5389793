/*
 * Dagger members injector for AdDetailServicePresenterImp: it holds one javax.inject Provider per
 * injectable field, and injectMembers copies each provider's get() result into the matching field.
 * Eleven of the twelve fields are not declared in AdDetailServicePresenterImp, so they come from
 * its superclass; mRuleUtils is the one field it adds. Callers build an injector through create,
 * then call injectMembers on each presenter after it is constructed, because the fields stay null
 * until then.
 */
package com.zenrerio.adverts.ads.detail.service;

import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.RuleUtils;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import timber.log.Timber.Tree;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdDetailServicePresenterImp_MembersInjector implements MembersInjector<AdDetailServicePresenterImp> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every provider again.
   * Whether that yields a new or a shared object depends on the provider's binding.
   */
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
  private final Provider<Tree> timberProvider;
  private final Provider<AdvertsCache> advertsCacheProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<AdvertApi> advertApiProvider;
  private final Provider<OldApi> oldApiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<Scheduler> ioThreadProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<RuleUtils> mRuleUtilsProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them, a null provider is
   * stored and surfaces as a NullPointerException at its get() call in injectMembers.
   */
  public AdDetailServicePresenterImp_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider, Provider<RuleUtils> mRuleUtilsProvider) {
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert advertApiProvider != null;
    this.advertApiProvider = advertApiProvider;
    assert oldApiProvider != null;
    this.oldApiProvider = oldApiProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  @Override
  public void injectMembers(AdDetailServicePresenterImp instance) {
    // A null instance is rejected before any provider is asked for a value, so no get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityLifecycle = activityLifecycleProvider.get();
    instance.timber = timberProvider.get();
    instance.advertsCache = advertsCacheProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.advertApi = advertApiProvider.get();
    instance.oldApi = oldApiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.resources = resourcesProvider.get();
    // mRuleUtils is filled last. The presenter's setUpScreen path dereferences it, so
    // injectMembers must finish before the screen is set up.
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Static factory that forwards the twelve providers to the constructor in the same order and
   * adds no checks. Every parameter has a distinct Provider type, so a misordered call fails to
   * compile.
   */
  public static MembersInjector<AdDetailServicePresenterImp> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider, Provider<RuleUtils> mRuleUtilsProvider) {
    return new AdDetailServicePresenterImp_MembersInjector(activityLifecycleProvider, timberProvider, advertsCacheProvider, profileManagerProvider, analyticsManagerProvider, advertApiProvider, oldApiProvider, eventBusProvider, subscriptionsProvider, ioThreadProvider, resourcesProvider, mRuleUtilsProvider);
  }
}
