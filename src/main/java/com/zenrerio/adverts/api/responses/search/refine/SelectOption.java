/*
 * Holds one choice of a select refine option as an id and a label. It is built directly or by Gson
 * and crosses Parcel boundaries, with the id written first and the label second. Neither value is
 * normalised, so either may be null.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One choice of a select refine option: the key sent to the API and the label shown.
 */
public class SelectOption implements Parcelable {

    @Expose private String mId;
    @Expose private String mValue;

    public SelectOption(String id, String value) {
        mId = id;
        mValue = value;
    }

    protected SelectOption(Parcel in) {
        mId = in.readString();
        mValue = in.readString();
    }

    public String getId() {
        return mId;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Returns the label, so any view that displays an object through its toString shows the label
     * rather than the id. This may be null.
     */
    @Override
    public String toString() {
        return mValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectOption> CREATOR = new Creator<SelectOption>() {
        @Override
        public SelectOption createFromParcel(Parcel in) {
            return new SelectOption(in);
        }

        @Override
        public SelectOption[] newArray(int size) {
            return new SelectOption[size];
        }
    };
}
