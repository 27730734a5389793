/*
 * Sets the two injected fields of UploadImageThumbnailViewHolder from providers. The constructor
 * and create only store the providers. injectMembers calls get on each provider once per injection
 * and rejects a null target. The static injectPicasso and injectAnimationUtils each set one field
 * for callers that inject field by field.
 */
package com.zenrerio.adverts.ads.place;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.utils.AnimationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImageThumbnailViewHolder_MembersInjector
    implements MembersInjector<UploadImageThumbnailViewHolder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<AnimationUtils> animationUtilsProvider;

  public UploadImageThumbnailViewHolder_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<AnimationUtils> animationUtilsProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails only once get is called.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert animationUtilsProvider != null;
    this.animationUtilsProvider = animationUtilsProvider;
  }

  public static MembersInjector<UploadImageThumbnailViewHolder> create(
      Provider<Picasso> picassoProvider, Provider<AnimationUtils> animationUtilsProvider) {
    return new UploadImageThumbnailViewHolder_MembersInjector(picassoProvider, animationUtilsProvider);
  }

  @Override
  public void injectMembers(UploadImageThumbnailViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because the holder is in this same package.
    instance.picasso = picassoProvider.get();
    instance.animationUtils = animationUtilsProvider.get();
  }

  public static void injectPicasso(
      UploadImageThumbnailViewHolder instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }

  public static void injectAnimationUtils(
      UploadImageThumbnailViewHolder instance, Provider<AnimationUtils> animationUtilsProvider) {
    instance.animationUtils = animationUtilsProvider.get();
  }
}
