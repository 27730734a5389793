/*
 * Supplies a SkupeNetApi: the module builds it from a Retrofit fetched from the stored provider
 * when get() is called, and a null result is rejected.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSkupeNetApi$Adverts_advertsCarsReleaseFactory implements Factory<SkupeNetApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Assertions check the arguments only when enabled at runtime; otherwise nulls are kept.
   */
  public ApiModule_ProvideSkupeNetApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkupeNetApi get() {  
    // Retrofit is fetched per call, not at construction; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSkupeNetApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SkupeNetApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideSkupeNetApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
