/*
 * Holds one buyer delivery address read from JSON and carried as a Parcelable. Every string getter
 * goes through valueOrEmpty, so a missing value comes back as "". getFullAddressDetails builds a
 * one-line label from the name and the three address lines. The Parcel constructor and
 * writeToParcel keep the same field order.
 */
package com.zenrerio.adverts.api.responses.buyNow;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery address of the buyer.
 */
public class ShippingAddress implements Parcelable {

    @Expose private long mId;
    @Expose private String mName;
    @Expose private String mPhoneNumber;
    @Expose private String mAddress1;
    @Expose private String mAddress2;
    @Expose private String mAddress3;
    @Expose private String mRegionId;

    public ShippingAddress() {
    }

    /**
     * Reads fields in writeToParcel's order; the two methods must change together.
     */
    protected ShippingAddress(Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mPhoneNumber = in.readString();
        mAddress1 = in.readString();
        mAddress2 = in.readString();
        mAddress3 = in.readString();
        mRegionId = in.readString();
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return valueOrEmpty(mName);
    }

    public String getPhoneNumber() {
        return valueOrEmpty(mPhoneNumber);
    }

    public String getAddress1() {
        return valueOrEmpty(mAddress1);
    }

    public String getAddress2() {
        return valueOrEmpty(mAddress2);
    }

    public String getAddress3() {
        return valueOrEmpty(mAddress3);
    }

    public String getRegionId() {
        return valueOrEmpty(mRegionId);
    }

    /**
     * The name and address lines that are present, comma separated, e.g.
     * "Mary Byrne, 1 Main Street, Bray".
     */
    public String getFullAddressDetails() {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{mName, mAddress1, mAddress2, mAddress3}) {
            if (StringUtils.isNotNull(part)) {
                parts.add(part.trim());
            }
        }
        return android.text.TextUtils.join(", ", parts);
    }

    /**
     * Used by each string getter, so none of them returns null.
     */
    private static String valueOrEmpty(String value) {
        return StringUtils.isNotNull(value) ? value : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mAddress1);
        dest.writeString(mAddress2);
        dest.writeString(mAddress3);
        dest.writeString(mRegionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingAddress> CREATOR = new Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };
}
