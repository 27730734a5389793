/*
 * Dagger members injector for PhotoSelectionAdapter. It keeps one provider per injected field, and
 * each injectMembers call pulls a value from each provider into the adapter's fields.
 */
package com.zenrerio.adverts.ads.place;

import com.zenrerio.adverts.modules.AdvertsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSelectionAdapter_MembersInjector implements MembersInjector<PhotoSelectionAdapter> {
  private final Provider<AdvertsCache> advertsCacheProvider;

  private final Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  public PhotoSelectionAdapter_MembersInjector(
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, on get.
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert uploadImageEventManagerProvider != null;
    this.uploadImageEventManagerProvider = uploadImageEventManagerProvider;
  }

  public static MembersInjector<PhotoSelectionAdapter> create(
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider) {
    return new PhotoSelectionAdapter_MembersInjector(
        advertsCacheProvider, uploadImageEventManagerProvider);
  }

  @Override
  public void injectMembers(PhotoSelectionAdapter instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on how the binding is scoped, not on
    // this class.
    instance.advertsCache = advertsCacheProvider.get();
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
  }
}
