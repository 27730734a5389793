/*
 * Groups six optional string details for an ad, read by Gson and passed between Android components
 * as a Parcelable. Setters accept null, and each getter returns an empty string in its place, so
 * callers need no null check. The parcel carries the raw fields, so a null set here is written as
 * null and read back as null, and the getters cover it again.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class SRAdditionalData implements Parcelable {

    @Expose private String mEmployerName;
    @Expose private String mPetAdType;
    @Expose private String mNctExpiry;
    @Expose private String mEngineSize;
    @Expose private String mFuelType;
    @Expose private String mTrackingPixel;

    public SRAdditionalData() {}

    /**
     * Because an empty string is the fallback for each getter, an empty result cannot tell a
     * missing value from one sent as empty.
     */
    @NonNull
    public String getEmployerName() {
        return mEmployerName != null ? mEmployerName : "";
    }

    @NonNull
    public String getPetAdType() {
        return mPetAdType != null ? mPetAdType : "";
    }

    public void setEmployerName(@Nullable String employerName) {
        mEmployerName = employerName;
    }

    public void setPetAdType(@Nullable String petAdType) {
        mPetAdType = petAdType;
    }

    @NonNull
    public String getNctExpiry() {
        return mNctExpiry != null ? mNctExpiry : "";
    }

    public void setNctExpiry(@Nullable String nctExpiry) {
        mNctExpiry = nctExpiry;
    }

    @NonNull
    public String getEngineSize() {
        return mEngineSize != null ? mEngineSize : "";
    }

    public void setEngineSize(@Nullable String engineSize) {
        mEngineSize = engineSize;
    }

    @NonNull
    public String getFuelType() {
        return mFuelType != null ? mFuelType : "";
    }

    public void setFuelType(@Nullable String fuelType) {
        mFuelType = fuelType;
    }

    @NonNull
    public String getTrackingPixel() {
        return mTrackingPixel != null ? mTrackingPixel : "";
    }

    public void setTrackingPixel(@Nullable String trackingPixel) {
        mTrackingPixel = trackingPixel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is employer name, pet ad type, NCT expiry, engine size, fuel type,
        // tracking pixel, and the Parcel constructor must read in this same order.
        dest.writeString(mEmployerName);
        dest.writeString(mPetAdType);
        dest.writeString(mNctExpiry);
        dest.writeString(mEngineSize);
        dest.writeString(mFuelType);
        dest.writeString(mTrackingPixel);
    }

    /**
     * A new field has to be added to both writeToParcel and this constructor at the same position,
     * or every later field shifts.
     */
    public SRAdditionalData(Parcel in) {
        mEmployerName = in.readString();
        mPetAdType = in.readString();
        mNctExpiry = in.readString();
        mEngineSize = in.readString();
        mFuelType = in.readString();
        mTrackingPixel = in.readString();
    }

    public static final Parcelable.Creator<SRAdditionalData> CREATOR = new Parcelable.Creator<SRAdditionalData>() {
        @Override
        public SRAdditionalData createFromParcel(Parcel source) {return new SRAdditionalData(source);}

        @Override
        public SRAdditionalData[] newArray(int size) {return new SRAdditionalData[size];}
    };
}
