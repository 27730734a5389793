/*
 * Sets the adapter's advertsCache and uploadImageEventManager fields from two providers, calling
 * get() on each once per injectMembers call. The adapter's constructor reads advertsCache right
 * after component.inject(this) and throws if it is still null, so it must be set by then.
 */
package com.zenrerio.adverts.ads.place;

import com.zenrerio.adverts.modules.AdvertsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosSelectedAdapter_MembersInjector implements MembersInjector<PhotosSelectedAdapter> {
  private final Provider<AdvertsCache> advertsCacheProvider;

  private final Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  public PhotosSelectedAdapter_MembersInjector(
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider shows up
    // only when injectMembers calls get().
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert uploadImageEventManagerProvider != null;
    this.uploadImageEventManagerProvider = uploadImageEventManagerProvider;
  }

  public static MembersInjector<PhotosSelectedAdapter> create(
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider) {
    return new PhotosSelectedAdapter_MembersInjector(
        advertsCacheProvider, uploadImageEventManagerProvider);
  }

  @Override
  public void injectMembers(PhotosSelectedAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.advertsCache = advertsCacheProvider.get();
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
  }
}
