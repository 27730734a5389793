/*
 * Sets the AppUtils field of an AdDetailsAdapter, calling the Provider's get() on each injection.
 * The instance method rejects a null target with NullPointerException, while the static
 * injectMAppUtils does the same assignment without that check.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import com.zenrerio.adverts.utils.AppUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailsAdapter_MembersInjector implements MembersInjector<AdDetailsAdapter> {
  private final Provider<AppUtils> mAppUtilsProvider;

  public AdDetailsAdapter_MembersInjector(Provider<AppUtils> mAppUtilsProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
  }

  public static MembersInjector<AdDetailsAdapter> create(Provider<AppUtils> mAppUtilsProvider) {  
    return new AdDetailsAdapter_MembersInjector(mAppUtilsProvider);
  }

  @Override
  public final void injectMembers(AdDetailsAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMAppUtils(AdDetailsAdapter instance, Provider<AppUtils> mAppUtilsProvider) {  
    instance.mAppUtils = mAppUtilsProvider.get();
  }
}
