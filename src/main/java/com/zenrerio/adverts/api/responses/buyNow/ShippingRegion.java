/*
 * Holds a shipping region and its delivery cost, read from JSON or built directly, and carried as
 * a Parcelable. The Parcel constructor and writeToParcel keep the same field order, so both ids
 * survive a round trip.
 */
package com.zenrerio.adverts.api.responses.buyNow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A region the merchant ships to, and what delivery there costs.
 */
public class ShippingRegion implements Parcelable {

    @Expose private String mId;
    @Expose private String mRegionId;
    @Expose private String mName;
    @Expose private double mCost;

    /**
     * Both ids are set to the same value, so for regions built here getId and getRegionId agree.
     */
    public ShippingRegion(String id, String name, double cost) {
        mId = id;
        mRegionId = id;
        mName = name;
        mCost = cost;
    }

    protected ShippingRegion(Parcel in) {
        mId = in.readString();
        mRegionId = in.readString();
        mName = in.readString();
        mCost = in.readDouble();
    }

    public String getId() {
        return mId;
    }

    /**
     * The id addresses refer to; falls back to the id when the response carries no region id.
     */
    public String getRegionId() {
        return mRegionId != null ? mRegionId : mId;
    }

    public String getName() {
        return mName != null ? mName : "";
    }

    public double getCost() {
        return mCost;
    }

    /**
     * A view that renders the object through toString shows the region name, or "" when there is
     * no name.
     */
    @Override
    public String toString() {
        return getName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(mId);
        dest.writeString(mRegionId);
        dest.writeString(mName);
        dest.writeDouble(mCost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingRegion> CREATOR = new Creator<ShippingRegion>() {
        @Override
        public ShippingRegion createFromParcel(Parcel in) {
            return new ShippingRegion(in);
        }

        @Override
        public ShippingRegion[] newArray(int size) {
            return new ShippingRegion[size];
        }
    };
}
