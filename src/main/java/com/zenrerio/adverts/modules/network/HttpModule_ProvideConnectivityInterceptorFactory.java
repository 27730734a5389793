/*
 * Adapts HttpModule.provideConnectivityInterceptor to Factory; it holds no providers because the
 * module method takes no parameters.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideConnectivityInterceptorFactory
    implements Factory<ConnectivityInterceptor> {
  private final HttpModule module;

  public HttpModule_ProvideConnectivityInterceptorFactory(HttpModule module) {  
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public final ConnectivityInterceptor get() {  
    // Each get() builds a new ConnectivityInterceptor, as the module method calls new; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConnectivityInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityInterceptor> create(HttpModule module) {  
    return new HttpModule_ProvideConnectivityInterceptorFactory(module);
  }
}
