/*
 * Carries the relist choices for an ad: three RelistOption tiers read from the JSON keys premium,
 * priority and basic, plus a payment flag. It can be passed between Android components as a
 * Parcelable. Setters return this so a response can be built in one chained expression. Getters
 * never hand back null; a missing tier is replaced by an empty RelistOption that is stored, so
 * later calls return that same instance. writeToParcel and the Parcel constructor must keep the
 * same field order, since the parcel holds values by position only.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelistAdOptionsResponse implements Parcelable {

    @Expose @SerializedName("premium") private RelistOption mPremiumOption;
    @Expose @SerializedName("priority") private RelistOption mPriorityOption;
    @Expose @SerializedName("basic") private RelistOption mBasicOption;
    @Expose private boolean mNeedPayment;

    public RelistAdOptionsResponse() {}

    public RelistAdOptionsResponse setPremiumOption(RelistOption premiumOption) {
        mPremiumOption = premiumOption;
        return this;
    }

    public RelistAdOptionsResponse setPriorityOption(RelistOption priorityOption) {
        mPriorityOption = priorityOption;
        return this;
    }

    public RelistAdOptionsResponse setBasicOption(RelistOption basicOption) {
        mBasicOption = basicOption;
        return this;
    }

    public RelistAdOptionsResponse setNeedPayment(boolean needPayment) {
        mNeedPayment = needPayment;
        return this;
    }

    /**
     * Creating and keeping the empty option means edits made through the returned object stay in
     * this response.
     */
    @NonNull
    public RelistOption getPremiumOption() {
        if (mPremiumOption == null) {
            mPremiumOption = new RelistOption();
        }

        return mPremiumOption;
    }

    @NonNull
    public RelistOption getPriorityOption() {
        if (mPriorityOption == null) {
            mPriorityOption = new RelistOption();
        }

        return mPriorityOption;
    }

    @NonNull
    public RelistOption getBasicOption() {
        if (mBasicOption == null) {
            mBasicOption = new RelistOption();
        }

        return mBasicOption;
    }

    public boolean needPayment() {
        return mNeedPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null tier is written as a null parcelable and read back as null, and the lazy getters
        // then fill it in again.
        dest.writeParcelable(this.mPremiumOption, 0);
        dest.writeParcelable(this.mPriorityOption, 0);
        dest.writeParcelable(this.mBasicOption, 0);
        // The boolean is stored as one byte, 1 for true and 0 for false, which the == 1 test
        // undoes when reading.
        dest.writeByte(mNeedPayment ? (byte) 1 : (byte) 0);
    }

    public RelistAdOptionsResponse(Parcel in) {
        this.mPremiumOption = in.readParcelable(RelistOption.class.getClassLoader());
        this.mPriorityOption = in.readParcelable(RelistOption.class.getClassLoader());
        this.mBasicOption = in.readParcelable(RelistOption.class.getClassLoader());
        mNeedPayment = in.readByte() == 1;
    }

    public static final Parcelable.Creator<RelistAdOptionsResponse> CREATOR = new Parcelable.Creator<RelistAdOptionsResponse>() {
        @Override public RelistAdOptionsResponse createFromParcel(Parcel source) {return new RelistAdOptionsResponse(source);}

        @Override public RelistAdOptionsResponse[] newArray(int size) {return new RelistAdOptionsResponse[size];}
    };
}
