/*
 * Builds an AppApi on request. Every get call takes a Retrofit from the stored provider and hands
 * it to the module's provide method, whose result must not be null.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AppApi by passing the provider's Retrofit to the module.
 */
public final class ApiModule_ProvideAppApi$Adverts_advertsCarsReleaseFactory implements Factory<AppApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAppApi$Adverts_advertsCarsReleaseFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // These checks are skipped unless assertions are enabled, so at runtime they need not stop
    // null arguments.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Preconditions.checkNotNull throws with the given message if the module returns null.
    return Preconditions.checkNotNull(module.provideAppApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAppApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
