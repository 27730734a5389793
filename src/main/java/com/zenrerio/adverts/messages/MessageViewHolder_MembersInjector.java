/*
 * Dagger MembersInjector for MessageViewHolder. It stores one provider each for an
 * AppCompatActivity, the ProfileManager and Picasso, and injectMembers copies one value from each
 * into the holder's fields.
 */
package com.zenrerio.adverts.messages;

import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.ProfileManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of MessageViewHolder; the holder's init block runs this through
 * component.inject.
 */
public final class MessageViewHolder_MembersInjector implements MembersInjector<MessageViewHolder> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<Picasso> picassoProvider;

    /**
     * Only stores the providers; the asserts check them for null only when Java assertions are
     * enabled.
     */
    public MessageViewHolder_MembersInjector(Provider<AppCompatActivity> activityProvider, Provider<ProfileManager> profileManagerProvider, Provider<Picasso> picassoProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<MessageViewHolder> create(Provider<AppCompatActivity> activityProvider, Provider<ProfileManager> profileManagerProvider, Provider<Picasso> picassoProvider) {
        return new MessageViewHolder_MembersInjector(activityProvider, profileManagerProvider, picassoProvider);
    }

    /**
     * Each call asks every provider again, so each holder gets whatever the binding yields.
     * Picasso is fetched before ProfileManager, unlike the field order, and a provider that throws
     * leaves the later fields unchanged.
     */
    @Override
    public void injectMembers(MessageViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activity = activityProvider.get();
        instance.picasso = picassoProvider.get();
        instance.profileManager = profileManagerProvider.get();
    }
}
