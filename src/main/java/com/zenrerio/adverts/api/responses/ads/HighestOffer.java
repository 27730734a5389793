/*
 * Holds the id, amount, user id and handle of an offer, exposed to Gson and parcelable. Each
 * getter returns "" for a value that fails StringUtils.isNotNull, so none of them returns null.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class HighestOffer implements Parcelable {

    @Expose private String mId;
    @Expose private String mOffer;
    @Expose private String mUserId;
    @Expose private String mHandle;

    public HighestOffer() {
    }

    @NonNull
    public String getId() {
        return StringUtils.isNotNull(mId) ? mId : "";
    }

    public void setId(String id) {
        mId = id;
    }

    @NonNull
    public String getOffer() {
        return StringUtils.isNotNull(mOffer) ? mOffer : "";
    }

    public void setOffer(String offer) {
        mOffer = offer;
    }

    @NonNull
    public String getUserId() {
        return StringUtils.isNotNull(mUserId) ? mUserId : "";
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getHandle() {
        return StringUtils.isNotNull(mHandle) ? mHandle : "";
    }

    public void setHandle(String handle) {
        mHandle = handle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters in the order id, offer, user id, handle, which the Parcel
        // constructor reads back in turn; a missing value is restored as "".
        dest.writeString(this.getId());
        dest.writeString(this.getOffer());
        dest.writeString(this.getUserId());
        dest.writeString(this.getHandle());
    }

    public HighestOffer(Parcel in) {
        this.mId = in.readString();
        this.mOffer = in.readString();
        this.mUserId = in.readString();
        this.mHandle = in.readString();
    }

    /**
     * Used by Android to rebuild HighestOffer instances and arrays from a Parcel.
     */
    public static final Creator<HighestOffer> CREATOR = new Creator<HighestOffer>() {
        @Override
        public HighestOffer createFromParcel(Parcel source) {
            return new HighestOffer(source);
        }

        @Override
        public HighestOffer[] newArray(int size) {
            return new HighestOffer[size];
        }
    };

}
