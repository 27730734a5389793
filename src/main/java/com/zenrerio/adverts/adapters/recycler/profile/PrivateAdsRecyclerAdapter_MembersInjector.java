/*
 * Sets the adapter's mSharedPrefsHelper from a Provider, following Dagger's MembersInjector
 * contract. injectMembers rejects a null adapter with a NullPointerException and then calls get()
 * once per injection. The static injectMSharedPrefsHelper sets the same field without the null
 * check.
 */
package com.zenrerio.adverts.adapters.recycler.profile;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAdsRecyclerAdapter_MembersInjector
        implements MembersInjector<PrivateAdsRecyclerAdapter> {
    private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

    public PrivateAdsRecyclerAdapter_MembersInjector(
            Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert mSharedPrefsHelperProvider != null;
        this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    }

    public static MembersInjector<PrivateAdsRecyclerAdapter> create(
            Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
        return new PrivateAdsRecyclerAdapter_MembersInjector(mSharedPrefsHelperProvider);
    }

    @Override
    public final void injectMembers(PrivateAdsRecyclerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    }

    public static void injectMSharedPrefsHelper(PrivateAdsRecyclerAdapter instance,
            Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
        instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    }
}
