/*
 * Sets the view holder's picasso field from a Picasso provider, calling get() once per
 * injectMembers call; a null holder is rejected with a NullPointerException.
 */
package com.zenrerio.adverts.ads.place;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSelectionViewHolder_MembersInjector implements MembersInjector<PhotoSelectionViewHolder> {
  private final Provider<Picasso> picassoProvider;

  public PhotoSelectionViewHolder_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PhotoSelectionViewHolder> create(Provider<Picasso> picassoProvider) {
    return new PhotoSelectionViewHolder_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(PhotoSelectionViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so picasso has to stay non-private in the holder for this line
    // to compile.
    instance.picasso = picassoProvider.get();
  }
}
