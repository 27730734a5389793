/*
 * Fills the Picasso and AnimationUtils fields of an AdPlacementImageThumbnailViewHolder from two
 * Dagger providers, calling get() on each one for every injection. The create method is a static
 * shortcut to the constructor. injectMembers rejects a null holder with a NullPointerException and
 * sets Picasso before AnimationUtils. The static per-field methods each set one field without the
 * null check.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPlacementImageThumbnailViewHolder_MembersInjector implements MembersInjector<AdPlacementImageThumbnailViewHolder> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public AdPlacementImageThumbnailViewHolder_MembersInjector(Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
    // Both asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get() during injection.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<AdPlacementImageThumbnailViewHolder> create(Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
      return new AdPlacementImageThumbnailViewHolder_MembersInjector(mPicassoProvider, mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementImageThumbnailViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMPicasso(AdPlacementImageThumbnailViewHolder instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMAnimationUtils(AdPlacementImageThumbnailViewHolder instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
