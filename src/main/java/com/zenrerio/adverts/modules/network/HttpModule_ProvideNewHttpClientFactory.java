/*
 * Adapts HttpModule.provideNewHttpClient to Factory, holding providers for the connectivity
 * interceptor, the NewApiRequestInterceptor, the cache interceptor and the Cache. Each get()
 * resolves all four providers and hands the values to the module, which builds an OkHttpClient
 * from generateBaseClient plus the request interceptor.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.CacheInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.ConnectivityInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.NewApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideNewHttpClientFactory
    implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<NewApiRequestInterceptor> apiRequestInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  /**
   * provideNewHttpClient accepts a null Cache and then leaves the client without one, so a null
   * from this provider is passed on unchecked.
   */
  private final Provider<Cache> cacheProvider;

  public HttpModule_ProvideNewHttpClientFactory(
      HttpModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<NewApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {  
    // Each assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails inside get().
    assert module != null;
    this.module = module;
    assert connectivityInterceptorProvider != null;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    assert apiRequestInterceptorProvider != null;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
    assert cacheInterceptorProvider != null;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final OkHttpClient get() {  
    // Each get() yields a new client, since the module method starts a new builder every call; the
    // four providers are queried left to right first. Only the final client is null-checked, not
    // the provider values.
    return Preconditions.checkNotNull(
        module.provideNewHttpClient(connectivityInterceptorProvider.get(), apiRequestInterceptorProvider.get(), cacheInterceptorProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      HttpModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<NewApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {  
    return new HttpModule_ProvideNewHttpClientFactory(
        module, connectivityInterceptorProvider, apiRequestInterceptorProvider, cacheInterceptorProvider, cacheProvider);
  }
}
