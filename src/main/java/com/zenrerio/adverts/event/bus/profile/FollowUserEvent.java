/*
 * Event bus payload pairing a PublicUser with a follow flag, both set once in the constructor.
 */
package com.zenrerio.adverts.event.bus.profile;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.event.bus.Event;

public class FollowUserEvent extends Event {
    private PublicUser mUser;
    private boolean mFollowed;

    public FollowUserEvent(@NonNull PublicUser user, boolean followed) {
        mUser = user;
        mFollowed = followed;
    }

    @NonNull
    public PublicUser getUser() {
        return mUser;
    }

    /**
     * Returns the constructor's followed argument unchanged.
     */
    public boolean isFollowed() {
        return mFollowed;
    }
}
