/*
 * Yields a MediaApi by passing the Retrofit from its provider to
 * ApiModule.provideMediaApi$Adverts_advertsCarsRelease each time get() is called, with nothing
 * kept between calls.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMediaApi$Adverts_advertsCarsReleaseFactory implements Factory<MediaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMediaApi$Adverts_advertsCarsReleaseFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaApi get() {
    // Preconditions.checkNotNull raises NullPointerException with this message when the module
    // returns null, so MediaApi values obtained through this factory are never null.
    return Preconditions.checkNotNull(module.provideMediaApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaApi> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMediaApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
