/*
 * Fills the mProfileManager field of an AdDetailShareWatchViewHolder from a Provider supplied when
 * the injector is created.
 */
package com.zenrerio.adverts.viewholder;

import com.zenrerio.adverts.modules.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailShareWatchViewHolder_MembersInjector implements MembersInjector<AdDetailShareWatchViewHolder> {
    private final Provider<ProfileManager> mProfileManagerProvider;

    public AdDetailShareWatchViewHolder_MembersInjector(Provider<ProfileManager> mProfileManagerProvider) {

        // The assert checks only when assertions are enabled; otherwise a null provider is stored
        // and fails at injection time.
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
    }

    public static MembersInjector<AdDetailShareWatchViewHolder> create(Provider<ProfileManager> mProfileManagerProvider) {
        return new AdDetailShareWatchViewHolder_MembersInjector(
                mProfileManagerProvider);
    }

    @Override
    public final void injectMembers(AdDetailShareWatchViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
                // Each injection calls get again, so whether holders share one ProfileManager
                // depends on the provider's scope.
                instance.mProfileManager = mProfileManagerProvider.get();
        }

    }

    /**
     * Injects with a provider passed per call and has no null check of its own.
     */
    public static void injectMProfileManager(AdDetailShareWatchViewHolder instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }
}
