/*
 * Fills AdDetailCarFeatureView's SharedPrefsHelper field from a Provider. injectMembers checks the
 * instance and assigns the field, while the static helper makes the same assignment using a
 * provider passed in by the caller.
 */
package com.zenrerio.adverts.customview.ad;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailCarFeatureView_MembersInjector implements MembersInjector<AdDetailCarFeatureView> {
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  public AdDetailCarFeatureView_MembersInjector(Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
  }

  public static MembersInjector<AdDetailCarFeatureView> create(Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {  
      return new AdDetailCarFeatureView_MembersInjector(mSharedPrefsHelperProvider);
  }

  @Override
  public final void injectMembers(AdDetailCarFeatureView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether views share one helper depends on how the
    // provider is scoped.
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  /**
   * Unlike injectMembers, this makes no null check on the instance.
   */
  public static void injectMSharedPrefsHelper(AdDetailCarFeatureView instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {  
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }
}
