/*
 * Adapts ActivityHelperModule.provideLocationApiClient to the Factory interface, taking the
 * lifecycle subject from its Provider at each get() rather than at construction.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Intent;

import com.zenrerio.adverts.search.nearby.LocationApiClient;

import rx.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHelperModule_ProvideLocationApiClientFactory implements Factory<LocationApiClient> {
  private final ActivityHelperModule module;
  private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  public ActivityHelperModule_ProvideLocationApiClientFactory(
      ActivityHelperModule module, Provider<BehaviorSubject<Intent>> activityLifecycleProvider) {  
    assert module != null;
    this.module = module;
    assert activityLifecycleProvider != null;
    this.activityLifecycleProvider = activityLifecycleProvider;
  }

  @Override
  public final LocationApiClient get() {  
    return Preconditions.checkNotNull(
        module.provideLocationApiClient(activityLifecycleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationApiClient> create(
      ActivityHelperModule module, Provider<BehaviorSubject<Intent>> activityLifecycleProvider) {  
    return new ActivityHelperModule_ProvideLocationApiClientFactory(module, activityLifecycleProvider);
  }
}
