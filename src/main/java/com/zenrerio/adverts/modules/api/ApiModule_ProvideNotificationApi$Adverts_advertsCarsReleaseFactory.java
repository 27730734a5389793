/*
 * Supplies a NotificationApi to injection: get() takes a Retrofit from the provider, passes it to
 * the module's provide method and returns the result only if it is non-null.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationApi$Adverts_advertsCarsReleaseFactory implements Factory<NotificationApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    // The asserts run only with assertions enabled; otherwise a null argument first fails inside
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {  
    // Each call fetches Retrofit and calls the module again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideNotificationApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
