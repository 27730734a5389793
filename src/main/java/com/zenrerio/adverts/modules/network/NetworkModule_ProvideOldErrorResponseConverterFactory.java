/*
 * Supplies the AdvertsBaseError body converter for the "old" endpoint. On each get() it fetches a
 * Retrofit from its provider and passes it to NetworkModule.provideOldErrorResponseConverter. The
 * Retrofit the provider yields decides the converter, since the module asks that Retrofit for it.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideOldErrorResponseConverterFactory implements
    Factory<Converter<ResponseBody, AdvertsBaseError>> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOldErrorResponseConverterFactory(
      NetworkModule module, 
      Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    // This is checked only when assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Converter<ResponseBody, AdvertsBaseError> get() {  
    // A null from the module ends in a NullPointerException, never a null converter.
    return Preconditions.checkNotNull(
        module.provideOldErrorResponseConverter(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter<ResponseBody, AdvertsBaseError>> create(
      NetworkModule module, 
      Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideOldErrorResponseConverterFactory(module, retrofitProvider);
  }
}
