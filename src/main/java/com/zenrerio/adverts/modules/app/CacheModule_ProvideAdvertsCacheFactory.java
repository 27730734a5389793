/*
 * Produces an AdvertsCache on each get() call. It fetches a Gson from its provider and passes it
 * to CacheModule.provideAdvertsCache, failing at once if the module returns null.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideAdvertsCacheFactory implements Factory<AdvertsCache> {
  private final CacheModule module;

  private final Provider<Gson> gsonProvider;

  public CacheModule_ProvideAdvertsCacheFactory(
      CacheModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final AdvertsCache get() {
    // Preconditions.checkNotNull turns a null cache into a NullPointerException with this message,
    // so a caller never receives null.
    return Preconditions.checkNotNull(module.provideAdvertsCache(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertsCache> create(
      CacheModule module, Provider<Gson> gsonProvider) {
    return new CacheModule_ProvideAdvertsCacheFactory(module, gsonProvider);
  }
}
