/*
 * Dagger members injector that sets FeedbackAdapter's mResources field from a Provider<Resources>.
 * injectMembers rejects a null adapter, and each call takes a value from the provider.
 * injectMResources sets the same field without the null check.
 */
package com.zenrerio.adverts.adapters.recycler.feedback;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackAdapter_MembersInjector implements MembersInjector<FeedbackAdapter> {
    private final Provider<Resources> mResourcesProvider;

    public FeedbackAdapter_MembersInjector(Provider<Resources> mResourcesProvider) {
        // This check runs only when Java assertions are enabled.
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<FeedbackAdapter> create(Provider<Resources> mResourcesProvider) {
        return new FeedbackAdapter_MembersInjector(mResourcesProvider);
    }

    @Override
    public final void injectMembers(FeedbackAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMResources(FeedbackAdapter instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }
}
