/*
 * Produces a PaymentApi on demand: the stored module builds it from the Retrofit that the stored
 * provider yields, and a null result is turned into an error.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentApi$Adverts_advertsCarsReleaseFactory implements Factory<PaymentApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Assertions guard the two arguments only when enabled; with them off, a null module fails at
   * the first get().
   */
  public ApiModule_ProvidePaymentApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {  
    return Preconditions.checkNotNull(
        module.providePaymentApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, taking the same module and provider.
   */
  public static Factory<PaymentApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvidePaymentApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
