/*
 * Holds the data block of a feedback submission reply: ad status, pet type, ad subtype and the
 * owner's id. Its setters return this for chaining. Every string getter returns an empty string in
 * place of null.
 */
package com.zenrerio.adverts.api.responses.feedback;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitFeedbackResponseData
{
    @Expose private String mAdStatus;
    @Expose private String mPetType;
    /**
     * Read from the JSON key "subtype".
     */
    @Expose private @SerializedName("subtype") String mAdSubtype;
    /**
     * Read from the JSON key "ad_owner"; stays 0 when that key is missing, because long fields
     * default to zero.
     */
    @Expose private @SerializedName("ad_owner") long mAdOwnerId;

    public SubmitFeedbackResponseData(){}

    @NonNull
    public SubmitFeedbackResponseData setAdOwnerId(long adOwnerId)
    {
        this.mAdOwnerId = adOwnerId;
        return this;
    }

    @NonNull
    public SubmitFeedbackResponseData setAdStatus(String adStatus)
    {
        this.mAdStatus = adStatus;
        return this;
    }

    @NonNull
    public SubmitFeedbackResponseData setAdSubtype(String adSubtype)
    {
        this.mAdSubtype = adSubtype;
        return this;
    }

    public SubmitFeedbackResponseData setPetSubtype(String petType)
    {
        this.mPetType = petType;
        return this;
    }

    /**
     * Returns 0 when no owner id was received or set.
     */
    public long getAdOwnerId()
    {
        return mAdOwnerId;
    }

    @NonNull
    public String getAdStatus()
    {
        return mAdStatus != null ? mAdStatus : "";
    }

    @NonNull
    public String getAdSubtype()
    {
        return mAdSubtype != null ? mAdSubtype : "";
    }

    @NonNull
    public String getPetSubtype()
    {
        return mPetType != null ? mPetType : "";
    }
}
