/*
 * Holds two Interaction objects, mPm and mFeedback, read by Gson; each getter returns a new
 * default Interaction, disallowed with empty rules and no adverts, when its field is null, without
 * storing it.
 */
package com.zenrerio.adverts.api.responses.user;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

public class UserInteractions {

    @Expose
    private Interaction mPm;

    @Expose
    private Interaction mFeedback;

    @NonNull
    public Interaction getPm() {
        return mPm != null ? mPm : new Interaction();
    }

    @NonNull
    public Interaction getFeedback() {
        return mFeedback != null ? mFeedback : new Interaction();
    }

    public void setPm(Interaction pm) {
        this.mPm = pm;
    }

    public void setFeedback(Interaction mFeedback) {
        this.mFeedback = mFeedback;
    }
}
