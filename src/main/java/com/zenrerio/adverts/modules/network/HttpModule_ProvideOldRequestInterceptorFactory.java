/*
 * Builds the OldApiRequestInterceptor by asking the SharedPrefsHelper provider for a helper on
 * each get() and passing it to HttpModule.provideOldRequestInterceptor. No interceptor is cached
 * here, so every call returns whatever the module method returns, and a null result becomes a
 * NullPointerException.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.OldApiRequestInterceptor;
import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideOldRequestInterceptorFactory implements
    Factory<OldApiRequestInterceptor> {
  private final HttpModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public HttpModule_ProvideOldRequestInterceptorFactory(
      HttpModule module, 
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    // These checks guard the stored references only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public final OldApiRequestInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideOldRequestInterceptor(sharedPrefsHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, offered as a static factory method.
   */
  public static Factory<OldApiRequestInterceptor> create(
      HttpModule module, 
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new HttpModule_ProvideOldRequestInterceptorFactory(module, sharedPrefsHelperProvider);
  }
}
