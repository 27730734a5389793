/*
 * Holds one image string read from JSON and moves it between Android components as a Parcelable.
 * The Parcel constructor reads back the single string that writeToParcel writes, and CREATOR uses
 * that constructor to rebuild instances.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * The avatar image of a comment's author.
 */
public class Avatar implements Parcelable {

    @Expose private String mImage;

    public Avatar() {
    }

    /**
     * Only CREATOR calls this; it must read exactly what writeToParcel writes.
     */
    protected Avatar(Parcel in) {
        mImage = in.readString();
    }

    public String getImage() {
        return mImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
