/*
 * Holds the id, avatar URL and username of a user named in a feedback entry; a new instance has id
 * 0, no avatar and an empty username.
 */
package com.zenrerio.adverts.api.responses.feedback;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

/**
 * User slot in a Feedback entry.
 */
public class FeedbackUser
{
    @Expose private long mId;
    @Expose private String mAvatarUrl;
    @Expose private String mUsername;

    public FeedbackUser()
    {
        mId = 0;
        mAvatarUrl = null;
        mUsername = "";
    }

    public long getId()
    {
        return mId;
    }

    public String getAvatarUrl()
    {
        // Returns null for both a null and an empty URL, so callers need only a null check before
        // loading an avatar.
        return StringUtils.isEmpty(mAvatarUrl) ? null : mAvatarUrl;
    }

    public String getUsername()
    {
        // Returns the stored value unchanged, which can be null after setUsername(null).
        return mUsername;
    }

    public void setId(long id)
    {
        this.mId = id;
    }

    public void setAvatarUrl(String avatarUrl)
    {
        this.mAvatarUrl = avatarUrl;
    }

    public void setUsername(String username)
    {
        this.mUsername = username;
    }
}
