/*
 * Wraps the list of followed public users from a Gson response; the getter lazily stores an empty
 * list when none arrived, and the setter returns this so calls can be chained.
 */
package com.zenrerio.adverts.api.responses.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FollowedUsersResponse {

    @Expose
    private List<PublicUser> mFollowedUsers;

    @NonNull
    public List<PublicUser> getFollowedUsers() {
        if (mFollowedUsers == null) {
            mFollowedUsers = new ArrayList<>();
        }

        return mFollowedUsers;
    }

    public FollowedUsersResponse setFollowedUsers(@Nullable final List<PublicUser> publicUserList) {
        mFollowedUsers = publicUserList;
        return this;
    }
}
