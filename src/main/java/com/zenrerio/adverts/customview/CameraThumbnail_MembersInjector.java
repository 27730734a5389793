/*
 * Dagger members injector that assigns CameraThumbnail's mPicasso from a provider; the thumbnail
 * needs this field before setImage or downloadImage can load anything.
 */
package com.zenrerio.adverts.customview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraThumbnail_MembersInjector implements MembersInjector<CameraThumbnail> {
  private final Provider<Picasso> mPicassoProvider;

  public CameraThumbnail_MembersInjector(Provider<Picasso> mPicassoProvider) {
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<CameraThumbnail> create(
      Provider<Picasso> mPicassoProvider) {
    return new CameraThumbnail_MembersInjector(mPicassoProvider);
  }

  @Override
  public final void injectMembers(CameraThumbnail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so every thumbnail receives whatever the provider returns
    // at that moment.
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMPicasso(
      CameraThumbnail instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
