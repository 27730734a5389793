/*
 * Fills an AdDetailMotorPresenterImp's injectable fields from five Dagger providers. The
 * constructor or the static create factory stores the providers. injectMembers then calls get on
 * each one and writes the result into a field: four fields declared higher in the presenter's
 * class chain and the presenter's own resources. A provider's get runs on every injection, so
 * whether two presenters share an instance depends on how that provider is scoped.
 */
package com.zenrerio.adverts.ads.detail.motor;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailMotorPresenterImp_MembersInjector implements MembersInjector<AdDetailMotorPresenterImp> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<AdvertsCache> advertsCacheProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RuleUtils> ruleUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Provider order must match create and the call site; all five share similar generic shapes, and
   * Resources is the only distinct one, so swapped arguments are easy to miss.
   */
  public AdDetailMotorPresenterImp_MembersInjector(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider, Provider<Resources> resourcesProvider) {  
    // These asserts check only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later at get.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert ruleUtilsProvider != null;
    this.ruleUtilsProvider = ruleUtilsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * A static factory that only forwards to the constructor, keeping argument order.
   */
  public static MembersInjector<AdDetailMotorPresenterImp> create(Provider<Timber.Tree> timberProvider, Provider<AdvertsCache> advertsCacheProvider, Provider<ProfileManager> profileManagerProvider, Provider<RuleUtils> ruleUtilsProvider, Provider<Resources> resourcesProvider) {  
      return new AdDetailMotorPresenterImp_MembersInjector(timberProvider, advertsCacheProvider, profileManagerProvider, ruleUtilsProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AdDetailMotorPresenterImp instance) {  
    // The null check runs before any field is written, so a null instance leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The timber, advertsCache, profileManager and ruleUtils fields are set directly on the
    // instance, so they must stay reachable from this package.
    instance.timber = timberProvider.get();
    instance.advertsCache = advertsCacheProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.ruleUtils = ruleUtilsProvider.get();
    // This writes the field that setUpFooterButtons reads for the call and message labels.
    instance.resources = resourcesProvider.get();
  }
}
