/*
 * Sets NavDrawerAdapter.navDrawerUtils from a single Provider each time injectMembers runs; create
 * is a static shorthand for the constructor.
 */
package com.zenrerio.adverts.navdrawer;

import com.zenrerio.adverts.utils.NavDrawerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerAdapter_MembersInjector implements MembersInjector<NavDrawerAdapter> {
  private final Provider<NavDrawerUtils> navDrawerUtilsProvider;

  public NavDrawerAdapter_MembersInjector(Provider<NavDrawerUtils> navDrawerUtilsProvider) {
    // Takes effect only with assertions enabled; a null provider otherwise surfaces at get()
    // during injection.
    assert navDrawerUtilsProvider != null;
    this.navDrawerUtilsProvider = navDrawerUtilsProvider;
  }

  public static MembersInjector<NavDrawerAdapter> create(
      Provider<NavDrawerUtils> navDrawerUtilsProvider) {  
      return new NavDrawerAdapter_MembersInjector(navDrawerUtilsProvider);
  }

  @Override
  public final void injectMembers(NavDrawerAdapter instance) {  
    // The null check comes first, so the provider is never consulted for a null adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navDrawerUtils = navDrawerUtilsProvider.get();
  }
}
