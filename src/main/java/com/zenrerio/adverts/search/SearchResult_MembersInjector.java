/*
 * Dagger members injector that fills SearchResult's picasso field from its provider. It offers a
 * factory, a null-checked injectMembers and a static injectPicasso.
 */
package com.zenrerio.adverts.search;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResult_MembersInjector implements MembersInjector<SearchResult> {
  private final Provider<Picasso> picassoProvider;

  public SearchResult_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Each create call returns a fresh injector around the given provider.
   */
  public static MembersInjector<SearchResult> create(Provider<Picasso> picassoProvider) {
    return new SearchResult_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SearchResult instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so SearchResult's picasso field cannot be private.
    instance.picasso = picassoProvider.get();
  }

  public static void injectPicasso(SearchResult instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
