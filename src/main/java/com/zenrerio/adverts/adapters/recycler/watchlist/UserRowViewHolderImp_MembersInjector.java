/*
 * Fills UserRowViewHolderImp's Picasso field from a Provider, calling the provider's get on every
 * injection.
 */
package com.zenrerio.adverts.adapters.recycler.watchlist;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRowViewHolderImp_MembersInjector
    implements MembersInjector<UserRowViewHolderImp> {
  private final Provider<Picasso> mPicassoProvider;

  public UserRowViewHolderImp_MembersInjector(Provider<Picasso> mPicassoProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is accepted.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<UserRowViewHolderImp> create(
      Provider<Picasso> mPicassoProvider) {
    return new UserRowViewHolderImp_MembersInjector(mPicassoProvider);
  }

  @Override
  public final void injectMembers(UserRowViewHolderImp instance) {
    // injectMembers rejects a null holder, while the static injectMPicasso below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMPicasso(
      UserRowViewHolderImp instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
