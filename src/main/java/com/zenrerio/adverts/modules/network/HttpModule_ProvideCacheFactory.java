/*
 * Adapts HttpModule.provideCache to Factory and, unlike the factories around it, returns the
 * result without a null check, so get() yields null when no cache directory is found.
 */
package com.zenrerio.adverts.modules.network;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class HttpModule_ProvideCacheFactory implements Factory<Cache> {
  private final HttpModule module;

  public HttpModule_ProvideCacheFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public final Cache get() {  
    return module.provideCache();
  }

  public static Factory<Cache> create(HttpModule module) {  
    return new HttpModule_ProvideCacheFactory(module);
  }
}
