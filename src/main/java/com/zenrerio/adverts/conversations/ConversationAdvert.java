/*
 * Carries the advert behind a conversation between screens as a Parcelable, while Gson fills it
 * from its exposed fields. The parcel constructor reads back exactly what writeToParcel writes, in
 * the same order: id, title, seller id, image URL, accepted offer, type and subtype.
 */
package com.zenrerio.adverts.conversations;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;
import com.zenrerio.adverts.api.responses.ads.Advert;

/**
 * The advert a conversation is about, as the conversation list sends it: its seller, its main
 * image, the accepted offer if any, and its type and subtype (which decide whether an offer
 * applies).
 */
public class ConversationAdvert implements Parcelable {

    /**
     * Id and title have no getter here; they only travel through the parcel.
     */
    @Expose private long mId;
    @Expose private String mTitle;
    @Expose private long mSellerId;
    @Expose private String mImageUrl;
    @Expose private AcceptedOffer mAcceptedOffer;
    @Expose private String mAdType;
    @Expose private String mSubtype;

    public ConversationAdvert() {
    }

    protected ConversationAdvert(Parcel in) {
        mId = in.readLong();
        mTitle = in.readString();
        mSellerId = in.readLong();
        mImageUrl = in.readString();
        // The AcceptedOffer class loader lets the parcel rebuild that type. A null offer written
        // by writeParcelable reads back as null.
        mAcceptedOffer = in.readParcelable(AcceptedOffer.class.getClassLoader());
        mAdType = in.readString();
        mSubtype = in.readString();
    }

    public long getSellerId() {
        return mSellerId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public AcceptedOffer getAcceptedOffer() {
        return mAcceptedOffer;
    }

    /**
     * Calling equalsIgnoreCase on the constant means a null type or subtype gives false instead of
     * throwing.
     */
    public boolean isSwap() {
        return Advert.SWAP.equalsIgnoreCase(mAdType);
    }

    public boolean isWanted() {
        return Advert.WANTED_AD.equalsIgnoreCase(mAdType);
    }

    public boolean isJob() {
        return Advert.JOB_AD.equalsIgnoreCase(mSubtype);
    }

    public boolean isService() {
        return Advert.SERVICE_AD.equalsIgnoreCase(mSubtype);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mTitle);
        dest.writeLong(mSellerId);
        dest.writeString(mImageUrl);
        dest.writeParcelable(mAcceptedOffer, flags);
        dest.writeString(mAdType);
        dest.writeString(mSubtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this CREATOR to rebuild the advert from a parcel, for example from intent
     * extras.
     */
    public static final Creator<ConversationAdvert> CREATOR = new Creator<ConversationAdvert>() {
        @Override
        public ConversationAdvert createFromParcel(Parcel in) {
            return new ConversationAdvert(in);
        }

        @Override
        public ConversationAdvert[] newArray(int size) {
            return new ConversationAdvert[size];
        }
    };
}
