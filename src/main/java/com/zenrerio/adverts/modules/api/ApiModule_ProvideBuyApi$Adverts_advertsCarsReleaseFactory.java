/*
 * Creates a BuyApi through ApiModule.provideBuyApi$Adverts_advertsCarsRelease, feeding it whatever
 * Retrofit the provider returns at the moment get() is called.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.BuyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBuyApi$Adverts_advertsCarsReleaseFactory implements Factory<BuyApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBuyApi$Adverts_advertsCarsReleaseFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyApi get() {
    // The Retrofit provider is queried inside get(), not in the constructor, so the module sees
    // the instance current at request time; a null return becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideBuyApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyApi> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBuyApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
