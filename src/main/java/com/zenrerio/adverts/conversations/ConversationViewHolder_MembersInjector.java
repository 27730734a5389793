/*
 * Fills the resources and picasso fields of a ConversationViewHolder from two providers that are
 * stored when the injector is built, calling get on each provider once for every injectMembers
 * call.
 */
package com.zenrerio.adverts.conversations;

import android.content.res.Resources;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationViewHolder_MembersInjector implements MembersInjector<ConversationViewHolder> {
    private final Provider<Picasso> picassoProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * Resources comes first and Picasso second, the reverse of the field order. The asserts reject
     * a null provider only when JVM assertions are enabled.
     */
    public ConversationViewHolder_MembersInjector(Provider<Resources> provider, Provider<Picasso> provider2) {
        assert provider != null;
        this.resourcesProvider = provider;
        assert provider2 != null;
        this.picassoProvider = provider2;
    }

    public static MembersInjector<ConversationViewHolder> create(Provider<Resources> provider, Provider<Picasso> provider2) {
        return new ConversationViewHolder_MembersInjector(provider, provider2);
    }

    @Override
    public final void injectMembers(ConversationViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.resources = this.resourcesProvider.get();
        instance.picasso = this.picassoProvider.get();
    }
}
