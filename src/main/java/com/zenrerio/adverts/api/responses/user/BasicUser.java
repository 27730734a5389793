/*
 * Holds a user's id, username and avatar URL as Gson-exposed fields with read-only getters; the
 * empty constructor lets Gson build instances.
 */
package com.zenrerio.adverts.api.responses.user;

import com.google.gson.annotations.Expose;

public class BasicUser {

    @Expose
    private long mUserId;

    @Expose
    private String mUsername;

    @Expose
    private String mAvatarUrl;

    public BasicUser() { }

    public long getUserId() {
        return mUserId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

}
