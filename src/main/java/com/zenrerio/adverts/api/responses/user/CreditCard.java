/*
 * Carries a masked card string and its service type, filled by Gson or by the two-argument
 * constructor, and passed between Android components as a Parcelable whose read and write order
 * must stay matched.
 */
package com.zenrerio.adverts.api.responses.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class CreditCard implements Parcelable {

    @Expose
    private String mCard;

    @Expose
    String mType;

    public CreditCard() { }

    public CreditCard(final String maskedCard, final String service) {
        mCard = maskedCard;
        mType = service;
    }

    /**
     * Falls back to an empty string whenever StringUtils.isNotNull rejects the stored value, so
     * callers never receive null; getType does the same for the type.
     */
    @NonNull
    public String getCardNumber() {
        return StringUtils.isNotNull(mCard) ? mCard : "";
    }

    @NonNull
    public String getType() {
        return StringUtils.isNotNull(mType) ? mType : "";
    }

    public void setCard(String mCard) {
        this.mCard = mCard;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /////////////////////// PARCELABLE --------------------------------------------------------

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public final CreditCard createFromParcel(Parcel parcel) {
            return new CreditCard(parcel);
        }

        @Override
        public final CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    /**
     * Reads the card first and then the type, the same order writeToParcel writes them; swapping
     * either side would put the type into the card field.
     */
    public CreditCard(final Parcel parcel) {
        mCard = parcel.readString();
        mType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, int flags) {
        parcel.writeString(mCard);
        parcel.writeString(mType);
    }

}
