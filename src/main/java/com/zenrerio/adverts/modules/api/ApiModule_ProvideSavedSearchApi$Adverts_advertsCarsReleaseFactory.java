/*
 * Supplies a SavedSearchApi for injection; get() passes the Retrofit from the provider into the
 * module's provide method and returns what it builds, rejecting null.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSavedSearchApi$Adverts_advertsCarsReleaseFactory implements Factory<SavedSearchApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * The asserts are skipped unless assertions are enabled, so null arguments are stored without
   * complaint in normal runs.
   */
  public ApiModule_ProvideSavedSearchApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchApi get() {  
    // Nothing is cached here: each call fetches Retrofit again and calls the module again; null
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSavedSearchApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SavedSearchApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideSavedSearchApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
