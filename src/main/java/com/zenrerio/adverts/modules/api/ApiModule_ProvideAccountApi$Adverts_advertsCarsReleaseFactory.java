/*
 * Builds an AccountApi on request. Each get call asks the stored provider for a Retrofit and
 * passes it to the module's provide method. The static create method is the way to obtain the
 * factory.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AccountApi by passing the provider's Retrofit to the module.
 */
public final class ApiModule_ProvideAccountApi$Adverts_advertsCarsReleaseFactory implements Factory<AccountApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountApi$Adverts_advertsCarsReleaseFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideAccountApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApi> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
