/*
 * Turns the injected module and Retrofit provider into a PayPalApi: get() fetches Retrofit, calls
 * the module's PayPal provide method and rejects a null result.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.PayPalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePayPalApi$Adverts_advertsCarsReleaseFactory implements Factory<PayPalApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are kept as given; the asserts apply only when the JVM runs with assertions on.
   */
  public ApiModule_ProvidePayPalApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayPalApi get() {  
    // Fetches Retrofit and calls the module on every call, holding nothing between calls; null
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePayPalApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayPalApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvidePayPalApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
