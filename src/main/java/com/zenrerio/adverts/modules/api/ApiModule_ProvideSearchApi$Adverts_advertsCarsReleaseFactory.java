/*
 * Provides a SearchApi by handing the provider's Retrofit to the module inside get(); create() and
 * the constructor both only store the module and provider.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchApi$Adverts_advertsCarsReleaseFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the provider lookup and module call; a null result throws
   * NullPointerException with the message shown.
   */
  @Override
  public SearchApi get() {  
    return Preconditions.checkNotNull(
        module.provideSearchApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that simply wraps the public constructor.
   */
  public static Factory<SearchApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideSearchApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
