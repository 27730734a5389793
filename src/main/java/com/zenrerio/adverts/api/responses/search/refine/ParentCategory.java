/*
 * Holds the id and name of a category above the searched one. It is built directly or read by
 * Gson, and it crosses Parcel boundaries. The Parcel form is the int id followed by the name,
 * written and read in the same order.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A category above the searched one, from the root down.
 */
public class ParentCategory implements Parcelable {

    @Expose private int mCategoryId;
    @Expose private String mCategoryName;

    public ParentCategory(int categoryId, String categoryName) {
        mCategoryId = categoryId;
        mCategoryName = categoryName;
    }

    /**
     * Reads the id before the name, the same order writeToParcel writes them. Swapping either side
     * breaks round trips.
     */
    protected ParentCategory(Parcel in) {
        mCategoryId = in.readInt();
        mCategoryName = in.readString();
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    /**
     * A missing name reads as "", while null is still what gets parceled.
     */
    public String getCategoryName() {
        return mCategoryName != null ? mCategoryName : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCategoryId);
        dest.writeString(mCategoryName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentCategory> CREATOR = new Creator<ParentCategory>() {
        @Override
        public ParentCategory createFromParcel(Parcel in) {
            return new ParentCategory(in);
        }

        @Override
        public ParentCategory[] newArray(int size) {
            return new ParentCategory[size];
        }
    };
}
