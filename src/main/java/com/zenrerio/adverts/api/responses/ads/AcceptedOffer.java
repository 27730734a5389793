/*
 * Holds one accepted offer on an ad as a model that Gson fills and Android can pass in a Parcel.
 * The offer covers the buyer's avatar, handle and id, and the offer's time and amount.
 * writeToParcel writes the fields and the Parcel constructor reads them back, both in the same
 * fixed order.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class AcceptedOffer implements Parcelable {

    @Expose
    private String mBuyerAvatar;
    @Expose
    private String mBuyerHandle;
    @Expose
    private String mOfferedAt;
    @Expose
    private String mOfferedAmount;
    @Expose
    private long mBuyerId;

    public AcceptedOffer() {
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // GETTER | SETTER
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public String getBuyerAvatar() {
        // An avatar that StringUtils.isEmpty reports as empty comes back as null, so callers need
        // only a null check here. The other getters return their raw field.
        return StringUtils.isEmpty(mBuyerAvatar) ? null : mBuyerAvatar;
    }

    public String getBuyerHandle() {
        return mBuyerHandle;
    }

    public String getOfferedAt() {
        return mOfferedAt;
    }

    public String getOfferedAmount() {
        return mOfferedAmount;
    }

    public long getBuyerId() {
        return mBuyerId;
    }

    public void setBuyerAvatar(String buyerAvatar) {
        mBuyerAvatar = buyerAvatar;
    }

    public void setOfferedAmount(String amount) {
        mOfferedAmount = amount;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PARCELABLE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is avatar, handle, time, amount, id, and the Parcel constructor must
        // read in exactly that order. Adding or moving a field on one side only shifts every later
        // value.
        dest.writeString(mBuyerAvatar);
        dest.writeString(mBuyerHandle);
        dest.writeString(mOfferedAt);
        dest.writeString(mOfferedAmount);
        dest.writeLong(mBuyerId);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel. It hands each
     * Parcel to the Parcel constructor.
     */
    public static final Creator<AcceptedOffer> CREATOR = new Creator<AcceptedOffer>() {
        @Override
        public AcceptedOffer createFromParcel(Parcel in) {
            return new AcceptedOffer(in);
        }

        @Override
        public AcceptedOffer[] newArray(int size) {
            return new AcceptedOffer[size];
        }
    };

    public AcceptedOffer(Parcel in) {
        mBuyerAvatar = in.readString();
        mBuyerHandle = in.readString();
        mOfferedAt = in.readString();
        mOfferedAmount = in.readString();
        mBuyerId = in.readLong();
    }
}
