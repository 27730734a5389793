/*
 * Fills the CategoryAdapter's mResources field from a Dagger Provider. injectMembers handles
 * component injection and rejects a null adapter, while the static injectMResources makes the same
 * assignment for a provider passed in.
 */
package com.zenrerio.adverts.adapters.recycler.category;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryAdapter_MembersInjector implements MembersInjector<CategoryAdapter> {
  private final Provider<Resources> mResourcesProvider;

  /**
   * The null check runs only when JVM assertions are enabled.
   */
  public CategoryAdapter_MembersInjector(Provider<Resources> mResourcesProvider) {  assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<CategoryAdapter> create(Provider<Resources> mResourcesProvider) {
      return new CategoryAdapter_MembersInjector(mResourcesProvider);
  }

  @Override
  public final void injectMembers(CategoryAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether that returns a shared instance
    // depends on how the provider is scoped.
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMResources(CategoryAdapter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
