/*
 * Supplies CategoryFacetsAdapter.mResources from a Provider, calling the provider's get on each
 * injection. Instances come from create or the constructor, and injectMembers rejects a null
 * adapter with a NullPointerException before assigning the field.
 */
package com.zenrerio.adverts.adapters;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFacetsAdapter_MembersInjector implements MembersInjector<CategoryFacetsAdapter> {
  private final Provider<Resources> mResourcesProvider;

  public CategoryFacetsAdapter_MembersInjector(Provider<Resources> mResourcesProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up later,
    // when get is called during injection.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<CategoryFacetsAdapter> create(Provider<Resources> mResourcesProvider) {
    return new CategoryFacetsAdapter_MembersInjector(mResourcesProvider);
  }

  @Override
  public final void injectMembers(CategoryFacetsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets the same field as injectMembers, taking the provider as an argument instead of using an
   * injector object.
   */
  public static void injectMResources(
      CategoryFacetsAdapter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
