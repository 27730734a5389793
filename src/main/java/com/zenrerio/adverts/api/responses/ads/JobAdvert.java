/*
 * Extends Advert with an employer name and an employment type, both exposed to Gson, and parcels
 * them after the superclass fields. Both getters return "" for null.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class JobAdvert extends Advert implements Parcelable {

    @Expose private String mEmployerName;
    @Expose private String mEmploymentTypeName;

    public JobAdvert() {
    }

    @NonNull
    public String getEmployerName() {
        return mEmployerName != null ? mEmployerName : "";
    }

    @NonNull
    public String getEmploymentTypeName() {
        return mEmploymentTypeName != null ? mEmploymentTypeName : "";
    }

    /**
     * Returns this for chaining; setEmploymentTypeName does not.
     */
    public JobAdvert setEmployerName(@Nullable String employerName) {
        mEmployerName = employerName;
        return this;
    }

    public void setEmploymentTypeName(@Nullable String employmentTypeName) {
        mEmploymentTypeName = employmentTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass fields come first, then the employment type and the employer name. A null value is written as "" and
     * restored that way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.getEmploymentTypeName());
        dest.writeString(this.getEmployerName());
    }

    public JobAdvert(Parcel in) {
        // super(in) must run first; the two strings are then read type first and name second,
        // mirroring writeToParcel.
        super(in);
        this.mEmploymentTypeName = in.readString();
        this.mEmployerName = in.readString();
    }

    /**
     * Used by Android to rebuild JobAdvert instances and arrays from a Parcel.
     */
    public static final Creator<JobAdvert> CREATOR = new Creator<JobAdvert>() {
        @Override
        public JobAdvert createFromParcel(Parcel source) {
            return new JobAdvert(source);
        }

        @Override
        public JobAdvert[] newArray(int size) {
            return new JobAdvert[size];
        }
    };

}
