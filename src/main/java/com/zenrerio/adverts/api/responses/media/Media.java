/*
 * Holds one ad image read from JSON and carries it as a Parcelable. The main-image flag is the
 * only field with a setter, and writeToParcel carries its current value, so a change made before
 * parcelling survives the trip.
 */
package com.zenrerio.adverts.api.responses.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * An uploaded image of an ad: its media id, the large image URL and whether it is the ad's main
 * image.
 */
public class Media implements Parcelable {

    @Expose private long mId;
    @Expose private String mImageUrlLarge;
    @Expose private boolean mMain;

    public Media() {
    }

    /**
     * Reads fields in writeToParcel's order; the main flag is one byte, where any nonzero byte
     * means true.
     */
    protected Media(Parcel in) {
        mId = in.readLong();
        mImageUrlLarge = in.readString();
        mMain = in.readByte() != 0;
    }

    public long getId() {
        return mId;
    }

    public String getImageUrlLarge() {
        return mImageUrlLarge;
    }

    public boolean isMain() {
        return mMain;
    }

    /**
     * Changes only this instance; nothing here clears the flag on other Media of the same ad.
     */
    public void setMain(boolean main) {
        mMain = main;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mImageUrlLarge);
        // Writes 1 for true and 0 for false.
        dest.writeByte((byte) (mMain ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
