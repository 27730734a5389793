/*
 * Supplies the converter that turns a response body into AdvertsBaseError. On each get() it takes
 * a Retrofit from its provider and passes it to NetworkModule.provideNewErrorResponseConverter.
 * The Retrofit provider is asked first, so building a converter also builds or fetches that
 * Retrofit.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewErrorResponseConverterFactory implements
    Factory<Converter<ResponseBody, AdvertsBaseError>> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewErrorResponseConverterFactory(
      NetworkModule module, 
      Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Converter<ResponseBody, AdvertsBaseError> get() {  
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideNewErrorResponseConverter(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter<ResponseBody, AdvertsBaseError>> create(
      NetworkModule module, 
      Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideNewErrorResponseConverterFactory(module, retrofitProvider);
  }
}
