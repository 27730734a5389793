/*
 * Dagger Factory for MediaApiHelper: it stores the module and a MediaApi provider, and each get()
 * resolves MediaApi and returns whatever ApiHelperModule.provideMediaApiHelper builds.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.modules.api.rest.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideMediaApiHelperFactory implements Factory<MediaApiHelper> {
  private final ApiHelperModule module;
  private final Provider<MediaApi> mediaApiProvider;

  public ApiHelperModule_ProvideMediaApiHelperFactory(ApiHelperModule module, Provider<MediaApi> mediaApiProvider) {
    assert module != null;
    this.module = module;
    assert mediaApiProvider != null;
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public final MediaApiHelper get() {
    // No instance is kept, so repeated calls create new MediaApiHelperImpl objects; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMediaApiHelper(mediaApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaApiHelper> create(ApiHelperModule module, Provider<MediaApi> mediaApiProvider) {  
    return new ApiHelperModule_ProvideMediaApiHelperFactory(module, mediaApiProvider);
  }
}
