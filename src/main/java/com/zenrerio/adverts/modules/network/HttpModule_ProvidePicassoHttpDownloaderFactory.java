/*
 * Hands out Picasso's OkHttp3Downloader by delegating to HttpModule.providePicassoHttpDownloader,
 * which takes no inputs, so this factory holds only the module.
 */
package com.zenrerio.adverts.modules.network;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvidePicassoHttpDownloaderFactory implements
    Factory<OkHttp3Downloader> {
  private final HttpModule module;

  public HttpModule_ProvidePicassoHttpDownloaderFactory(HttpModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final OkHttp3Downloader get() {  
    // A null downloader from the module throws NullPointerException here rather than reaching
    // Picasso.
    return Preconditions.checkNotNull(
        module.providePicassoHttpDownloader(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttp3Downloader> create(HttpModule module) {  
    return new HttpModule_ProvidePicassoHttpDownloaderFactory(module);
  }
}
