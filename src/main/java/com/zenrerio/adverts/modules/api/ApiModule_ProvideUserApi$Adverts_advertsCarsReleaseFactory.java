/*
 * Supplies a UserApi to injection by calling the module's provide method with a Retrofit taken
 * from the provider each time get() runs, rejecting null.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApi$Adverts_advertsCarsReleaseFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * The asserts only run with assertions enabled, so they do not stop null arguments in normal
   * runs.
   */
  public ApiModule_ProvideUserApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {  
    return Preconditions.checkNotNull(
        module.provideUserApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these two arguments.
   */
  public static Factory<UserApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideUserApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
