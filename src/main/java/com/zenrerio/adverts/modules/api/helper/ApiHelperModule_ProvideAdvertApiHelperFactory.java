/*
 * Dagger Factory for AdvertApiHelper: it stores the module with providers for AdvertsCache and
 * AdvertApi, and get() resolves both and delegates to ApiHelperModule.provideAdvertApiHelper.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideAdvertApiHelperFactory implements Factory<AdvertApiHelper> {
  private final ApiHelperModule module;
  private final Provider<AdvertsCache> advertsCacheProvider;
  private final Provider<AdvertApi> advertApiProvider;

  public ApiHelperModule_ProvideAdvertApiHelperFactory(ApiHelperModule module, Provider<AdvertsCache> advertsCacheProvider, Provider<AdvertApi> advertApiProvider) {
    // Checked only with assertions enabled; without them, a null module or provider surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert advertApiProvider != null;
    this.advertApiProvider = advertApiProvider;
  }

  @Override
  public final AdvertApiHelper get() {
    // Each call fetches the cache first, then AdvertApi, and builds a fresh AdvertApiHelperImpl; a
    // null from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideAdvertApiHelper(advertsCacheProvider.get(), advertApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertApiHelper> create(ApiHelperModule module, Provider<AdvertsCache> advertsCacheProvider, Provider<AdvertApi> advertApiProvider) {  
    return new ApiHelperModule_ProvideAdvertApiHelperFactory(module, advertsCacheProvider, advertApiProvider);
  }
}
