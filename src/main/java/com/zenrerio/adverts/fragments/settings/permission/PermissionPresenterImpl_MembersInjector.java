/*
 * Dagger injector that sets PermissionPresenterImpl's mResources from a provider. injectMembers
 * rejects a null instance, while the static injectMResources sets the same field without that
 * check.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionPresenterImpl_MembersInjector implements MembersInjector<PermissionPresenterImpl> {
  private final Provider<Resources> mResourcesProvider;

  public PermissionPresenterImpl_MembersInjector(Provider<Resources> mResourcesProvider) {  
    // Checked only when assertions are enabled.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<PermissionPresenterImpl> create(Provider<Resources> mResourcesProvider) {  
      return new PermissionPresenterImpl_MembersInjector(mResourcesProvider);
  }

  @Override
  public final void injectMembers(PermissionPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so what each instance receives depends on the provider's
    // scope.
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMResources(PermissionPresenterImpl instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
