/*
 * Holds one category facet of a search: its id, name, result count and whether it has child
 * categories. It is filled by Gson through its exposed fields or by the setters, and it crosses
 * Parcel boundaries. The Parcel constructor and writeToParcel use the same field order, id, name,
 * count, then the children flag as one byte.
 */
package com.zenrerio.adverts.api.responses.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A category among the results of a search, with its number of results and whether it has
 * sub-categories to refine into.
 */
public class CategoryFacet implements Parcelable {

    @Expose private int mCategoryId;
    @Expose private String mCategoryName;
    @Expose private int mCount;
    @Expose private boolean mHasChildren;

    public CategoryFacet() {
    }

    /**
     * This order must match writeToParcel exactly, since the parcel stores values without their
     * names.
     */
    protected CategoryFacet(Parcel in) {
        mCategoryId = in.readInt();
        mCategoryName = in.readString();
        mCount = in.readInt();
        mHasChildren = in.readByte() != 0;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(int categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * A missing name reads as "", but the stored field stays null, so it is also parceled as null.
     */
    public String getCategoryName() {
        return mCategoryName != null ? mCategoryName : "";
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Set only from JSON or a Parcel. There is no setter, unlike the other fields.
     */
    public boolean getHasChildren() {
        return mHasChildren;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCategoryId);
        dest.writeString(mCategoryName);
        dest.writeInt(mCount);
        dest.writeByte((byte) (mHasChildren ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryFacet> CREATOR = new Creator<CategoryFacet>() {
        @Override
        public CategoryFacet createFromParcel(Parcel in) {
            return new CategoryFacet(in);
        }

        @Override
        public CategoryFacet[] newArray(int size) {
            return new CategoryFacet[size];
        }
    };
}
