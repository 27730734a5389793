/*
 * Dagger members injector for AdDetailServicePresenterOwnerImp that fills eleven inherited fields
 * from eleven javax.inject Providers. It matches the public presenter's injector except that it
 * has no RuleUtils provider, because the owner presenter declares no injected field of its own.
 * create builds the injector; injectMembers is then called on each presenter after construction
 * and before setUpScreen, since every field is null until then.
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

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import timber.log.Timber.Tree;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdDetailServicePresenterOwnerImp_MembersInjector implements MembersInjector<AdDetailServicePresenterOwnerImp> {
  /**
   * Each provider feeds exactly one field in injectMembers, in declaration order. A field with no
   * provider here is left unset by this injector.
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

  /**
   * As in the other injector, the null checks are asserts and fire only with assertions enabled.
   * Otherwise, a null provider fails at its get() call inside injectMembers.
   */
  public AdDetailServicePresenterOwnerImp_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider) {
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
  }

  @Override
  public void injectMembers(AdDetailServicePresenterOwnerImp instance) {
    // Throwing before any assignment means a null instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injectMembers call. Injecting the same presenter again
    // overwrites its fields with whatever the providers return at that time.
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
  }

  /**
   * Static factory that passes its eleven providers straight to the constructor in the same order
   * and adds no checks of its own.
   */
  public static MembersInjector<AdDetailServicePresenterOwnerImp> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider) {
    return new AdDetailServicePresenterOwnerImp_MembersInjector(activityLifecycleProvider, timberProvider, advertsCacheProvider, profileManagerProvider, analyticsManagerProvider, advertApiProvider, oldApiProvider, eventBusProvider, subscriptionsProvider, ioThreadProvider, resourcesProvider);
  }
}
