/*
 * Fills an AdDetailBaseServicePresenterImp's eleven injectable fields from matching Dagger
 * providers. The constructor or the static create factory stores the providers once; injectMembers
 * then takes a value from each provider and assigns it to the presenter in declaration order. The
 * injected set covers the activity lifecycle subject, logging, caches, the profile manager,
 * analytics, two REST APIs, an event bus, a subscription factory, an IO scheduler and resources,
 * so a presenter used before injection finds all of these null. Each call to injectMembers calls
 * every provider's get again, so sharing across presenters depends on provider scoping, not on
 * this class.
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

import rx.subjects.BehaviorSubject;

import rx.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdDetailBaseServicePresenterImp_MembersInjector implements MembersInjector<AdDetailBaseServicePresenterImp> {
  /**
   * Supplies an RxJava BehaviorSubject of Intents; a BehaviorSubject replays its latest item to
   * each new subscriber, so a presenter subscribing late still sees the most recent Intent.
   */
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private final Provider<timber.log.Timber.Tree> timberProvider;

  private final Provider<AdvertsCache> advertsCacheProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Two REST API providers are kept apart, advertApi and oldApi, and each is injected into its own
   * field.
   */
  private final Provider<AdvertApi> advertApiProvider;

  private final Provider<OldApi> oldApiProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the factory for the presenter's subscriptions field; the factory, not this class,
   * decides how subscriptions are grouped.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  /**
   * Supplies an RxJava Scheduler for the ioThread field; this class does not choose which
   * scheduler it is.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Parameters come in the same order as the fields and as create; several share the Provider
   * type, so a swapped pair would still compile only where the generic types match, such as none
   * here, since every type differs.
   */
  public AdDetailBaseServicePresenterImp_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider) {  
    // Each assert stops a null provider only when JVM assertions are on; with them off a null
    // provider fails at get inside injectMembers instead.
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

  /**
   * A static factory that only forwards all eleven providers to the constructor in the same order.
   */
  public static MembersInjector<AdDetailBaseServicePresenterImp> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<timber.log.Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AdvertApi> advertApiProvider, Provider<OldApi> oldApiProvider, Provider<EventBus> eventBusProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<Scheduler> ioThreadProvider, Provider<Resources> resourcesProvider) {  
      return new AdDetailBaseServicePresenterImp_MembersInjector(activityLifecycleProvider, timberProvider, advertsCacheProvider, profileManagerProvider, analyticsManagerProvider, advertApiProvider, oldApiProvider, eventBusProvider, subscriptionsProvider, ioThreadProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AdDetailBaseServicePresenterImp instance) {  
    // Rejects a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one by one with no rollback, so a provider throwing partway leaves
    // earlier fields set and later ones null.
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
}
