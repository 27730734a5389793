/*
 * Holds extra public profile details, namely map coordinates, opening hours, contact phone and
 * email, description and logo, read by Gson and carried as a Parcelable nested inside PublicUser.
 * Getters give empty strings for missing text, and only opening hours and description pass through
 * StringUtils.replaceHtmlEntities.
 */
package com.zenrerio.adverts.api.responses.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class PublicUserAdditionalData implements Parcelable {

    /**
     * Primitive floats default to 0 when the response lacks them; there is no separate missing
     * state for either coordinate.
     */
    @Expose
    private float mLatitude;

    @Expose
    private float mLongitude;

    @Expose
    private String mOpeningHours;

    @Expose
    private String mContactPhone;

    @Expose
    private String mContactEmail;

    @Expose
    private String mDescription;

    @Expose
    private String mLogo;

    public PublicUserAdditionalData() { }

    public float getLatitude() {
        return mLatitude;
    }

    public void setLatitude(float mLatitude) {
        this.mLatitude = mLatitude;
    }

    public float getLongitude() {
        return mLongitude;
    }

    public void setLongitude(float mLongitude) {
        this.mLongitude = mLongitude;
    }

    @NonNull
    public String getOpeningHours() {
        // A null value gives an empty string without calling replaceHtmlEntities; getDescription
        // behaves the same way.
        return mOpeningHours != null ? StringUtils.replaceHtmlEntities(mOpeningHours) : "";
    }

    public void setOpeningHours(@Nullable String openingHours) {
        this.mOpeningHours = openingHours;
    }

    @NonNull
    public String getPhoneNumber() {
        // Phone and email are returned as stored, without the entity replacement used for opening
        // hours and description.
        return mContactPhone != null ? mContactPhone : "";
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.mContactPhone = phoneNumber;
    }

    @NonNull
    public String getEmailAddress() {
        return mContactEmail != null ? mContactEmail : "";
    }

    public void setEmailAddress(@Nullable String contactEmail) {
        this.mContactEmail = contactEmail;
    }

    @NonNull
    public String getDescription() {
        return mDescription != null ? StringUtils.replaceHtmlEntities(mDescription) : "";
    }

    public void setDescription(@Nullable String description) {
        this.mDescription = description;
    }

    @Nullable
    public String getLogo() {
        // The logo is the only text field returned raw, including null when unset.
        return mLogo;
    }

    public void setLogo(@Nullable String logo) {
        this.mLogo = logo;
    }

    ////////////////////PARCELABLE/////////////////////////////////////////////////////////////////////

    public static Parcelable.Creator<PublicUserAdditionalData> CREATOR = new Parcelable.Creator<PublicUserAdditionalData>() {

        @Override
        public final PublicUserAdditionalData createFromParcel(final Parcel parcel) {
            return new PublicUserAdditionalData(parcel);
        }

        @Override
        public final PublicUserAdditionalData[] newArray(final int size) {
            return new PublicUserAdditionalData[size];
        }
    };

    /**
     * Reads two floats and then five strings in the exact order writeToParcel writes them:
     * latitude, longitude, opening hours, phone, email, description, logo.
     */
    public PublicUserAdditionalData(final Parcel parcel) {
        mLatitude = parcel.readFloat();
        mLongitude = parcel.readFloat();
        mOpeningHours = parcel.readString();
        mContactPhone = parcel.readString();
        mContactEmail = parcel.readString();
        mDescription = parcel.readString();
        mLogo = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Raw fields are written, so null strings stay null in the parcel and come back null,
        // while the getters still supply empty strings.
        parcel.writeFloat(mLatitude);
        parcel.writeFloat(mLongitude);
        parcel.writeString(mOpeningHours);
        parcel.writeString(mContactPhone);
        parcel.writeString(mContactEmail);
        parcel.writeString(mDescription);
        parcel.writeString(mLogo);
    }
}
