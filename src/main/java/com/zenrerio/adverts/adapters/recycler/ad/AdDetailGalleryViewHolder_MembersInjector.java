/*
 * Sets the Picasso field of AdDetailGalleryViewHolder from a provider. injectMembers rejects a
 * null holder, while injectMPicasso sets the field from a provider passed in, without that check.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailGalleryViewHolder_MembersInjector implements MembersInjector<AdDetailGalleryViewHolder> {
  private final Provider<Picasso> mPicassoProvider;

  public AdDetailGalleryViewHolder_MembersInjector(Provider<Picasso> mPicassoProvider) {
    // This is checked only when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<AdDetailGalleryViewHolder> create(Provider<Picasso> mPicassoProvider) {
    return new AdDetailGalleryViewHolder_MembersInjector(mPicassoProvider);
  }

  @Override
  public final void injectMembers(AdDetailGalleryViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMPicasso(AdDetailGalleryViewHolder instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
