/*
 * Holds one party of a conversation read from JSON and carries it as a Parcelable. The id,
 * username and avatar getters return "" for missing values. getLastOnline may return null, and
 * setLastOnline lets other code replace the stored value. The Parcel constructor and writeToParcel
 * keep the same field order.
 */
package com.zenrerio.adverts.api.responses.pms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A party of a conversation. The id comes as a string. lastOnline arrives as a UTC timestamp and
 * is rewritten by the deserializers into display text ("5 minutes ago").
 */
public class ConversationUser implements Parcelable {

    @Expose private String mId;
    @Expose private String mUsername;
    @Expose private String mAvatarUrl;
    @Expose private String mLastOnline;

    public ConversationUser() {
    }

    /**
     * Reads fields in writeToParcel's order; the two methods must change together.
     */
    protected ConversationUser(Parcel in) {
        mId = in.readString();
        mUsername = in.readString();
        mAvatarUrl = in.readString();
        mLastOnline = in.readString();
    }

    public String getId() {
        return mId != null ? mId : "";
    }

    public String getUsername() {
        return mUsername != null ? mUsername : "";
    }

    public String getAvatarUrl() {
        return mAvatarUrl != null ? mAvatarUrl : "";
    }

    /**
     * Unlike the other getters, this one returns null when the value was never set.
     */
    public String getLastOnline() {
        return mLastOnline;
    }

    public void setLastOnline(String lastOnline) {
        mLastOnline = lastOnline;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(mId);
        dest.writeString(mUsername);
        dest.writeString(mAvatarUrl);
        dest.writeString(mLastOnline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConversationUser> CREATOR = new Creator<ConversationUser>() {
        @Override
        public ConversationUser createFromParcel(Parcel in) {
            return new ConversationUser(in);
        }

        @Override
        public ConversationUser[] newArray(int size) {
            return new ConversationUser[size];
        }
    };
}
