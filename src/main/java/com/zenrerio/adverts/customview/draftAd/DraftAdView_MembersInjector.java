/*
 * Fills a DraftAdView's Picasso and animation helper fields from two providers. injectMembers asks
 * each provider for a value on every call and assigns it, and the static methods do the same for
 * one field at a time.
 */
package com.zenrerio.adverts.customview.draftAd;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftAdView_MembersInjector implements MembersInjector<DraftAdView> {
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public DraftAdView_MembersInjector(
      Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<DraftAdView> create(
      Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new DraftAdView_MembersInjector(mPicassoProvider, mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(DraftAdView instance) {
    // A null view fails here with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMPicasso(
      DraftAdView instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMAnimationUtils(
      DraftAdView instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
