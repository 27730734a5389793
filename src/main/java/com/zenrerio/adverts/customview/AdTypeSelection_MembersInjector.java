/*
 * Fills the two injected fields of an AdTypeSelection from the providers it was built with.
 * injectMembers asks each provider afresh on every call, so whether instances are shared depends
 * on the providers. The static methods each set one field from a provider passed in.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdTypeSelection_MembersInjector implements MembersInjector<AdTypeSelection> {
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public AdTypeSelection_MembersInjector(
      Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, at injection time.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<AdTypeSelection> create(
      Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new AdTypeSelection_MembersInjector(mPicassoProvider, mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(AdTypeSelection instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMPicasso(AdTypeSelection instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMAnimationUtils(
      AdTypeSelection instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
