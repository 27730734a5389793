/*
 * Holds a buy now checkout for one ad as read from JSON, and passes it between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel handle the fields in the same fixed
 * order, and CREATOR rebuilds instances through that constructor. Nested addresses and regions
 * travel through their own CREATOR objects. The three list getters create and store an empty list
 * on first call, so callers get a non-null list that is also the one written to a Parcel.
 */
package com.zenrerio.adverts.api.responses.buyNow;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * What a buy now checkout offers for one ad: price and stock, the merchant, the buyer's saved
 * addresses, the regions shipped to and the accepted payment methods.
 */
public class BuyNowOptions implements Parcelable {

    @Expose private long mAdId;
    @Expose private String mAdTitle;
    @Expose private double mPrice;
    @Expose private String mPriImageUrl;
    @Expose private int mStock;
    @Expose private long mMerchantId;
    @Expose private String mMerchantName;
    @Expose private String mMerchantAddress;
    @Expose private boolean mCollectionMandatory;
    @Expose private boolean mCollectionForbidden;
    @Expose private List<ShippingAddress> mBuyerAddress;
    @Expose private List<ShippingRegion> mShippingOptions;
    @Expose private List<String> mPaymentOptions;
    @Expose private String mDefaultPaymentOption;

    public BuyNowOptions() {
    }

    /**
     * The reads must follow writeToParcel's order exactly, so a new field has to be added at the
     * same position in both methods.
     */
    protected BuyNowOptions(Parcel in) {
        mAdId = in.readLong();
        mAdTitle = in.readString();
        mPrice = in.readDouble();
        mPriImageUrl = in.readString();
        mStock = in.readInt();
        mMerchantId = in.readLong();
        mMerchantName = in.readString();
        mMerchantAddress = in.readString();
        // A boolean is stored as one byte; any nonzero byte reads back as true.
        mCollectionMandatory = in.readByte() != 0;
        mCollectionForbidden = in.readByte() != 0;
        // A list that was null when written comes back as null here, and the getters replace it
        // with an empty list.
        mBuyerAddress = in.createTypedArrayList(ShippingAddress.CREATOR);
        mShippingOptions = in.createTypedArrayList(ShippingRegion.CREATOR);
        mPaymentOptions = in.createStringArrayList();
        mDefaultPaymentOption = in.readString();
    }

    public long getAdId() {
        return mAdId;
    }

    public String getAdTitle() {
        // Returns "" when StringUtils.isNotNull rejects the title, so callers never get null;
        // otherwise the title passes through StringUtils.replaceHtmlEntities.
        return StringUtils.isNotNull(mAdTitle) ? StringUtils.replaceHtmlEntities(mAdTitle) : "";
    }

    public double getPrice() {
        return mPrice;
    }

    public String getPriImageUrl() {
        return mPriImageUrl;
    }

    public int getStock() {
        return mStock;
    }

    public long getMerchantId() {
        return mMerchantId;
    }

    /**
     * The merchant's name with its HTML entities decoded.
     */
    public String getEscapedMerchantName() {
        return StringUtils.isNotNull(mMerchantName) ? StringUtils.replaceHtmlEntities(mMerchantName) : "";
    }

    public String getMerchantAddress() {
        return mMerchantAddress;
    }

    public boolean isCollectionMandatory() {
        return mCollectionMandatory;
    }

    public boolean isCollectionForbidden() {
        return mCollectionForbidden;
    }

    /**
     * The live list; added and removed addresses change it in place.
     */
    public List<ShippingAddress> getBuyerAddress() {
        // The new list is stored in the field, so additions through the returned list stay with
        // this object and are written by writeToParcel.
        if (mBuyerAddress == null) {
            mBuyerAddress = new ArrayList<>();
        }
        return mBuyerAddress;
    }

    public List<ShippingRegion> getShippingOptions() {
        if (mShippingOptions == null) {
            mShippingOptions = new ArrayList<>();
        }
        return mShippingOptions;
    }

    /**
     * Same lazy rule as the other lists: an absent list becomes an empty stored list rather than
     * null.
     */
    public List<String> getPaymentOptions() {
        if (mPaymentOptions == null) {
            mPaymentOptions = new ArrayList<>();
        }
        return mPaymentOptions;
    }

    public String getDefaultPaymentOption() {
        return mDefaultPaymentOption;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes are paired one to one with the reads in the Parcel constructor; changing one
        // order without the other shifts every later field.
        dest.writeLong(mAdId);
        dest.writeString(mAdTitle);
        dest.writeDouble(mPrice);
        dest.writeString(mPriImageUrl);
        dest.writeInt(mStock);
        dest.writeLong(mMerchantId);
        dest.writeString(mMerchantName);
        dest.writeString(mMerchantAddress);
        // Writes 1 for true and 0 for false, matching the byte read in the constructor.
        dest.writeByte((byte) (mCollectionMandatory ? 1 : 0));
        dest.writeByte((byte) (mCollectionForbidden ? 1 : 0));
        dest.writeTypedList(mBuyerAddress);
        dest.writeTypedList(mShippingOptions);
        dest.writeStringList(mPaymentOptions);
        dest.writeString(mDefaultPaymentOption);
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    public static final Creator<BuyNowOptions> CREATOR = new Creator<BuyNowOptions>() {
        @Override
        public BuyNowOptions createFromParcel(Parcel in) {
            return new BuyNowOptions(in);
        }

        @Override
        public BuyNowOptions[] newArray(int size) {
            return new BuyNowOptions[size];
        }
    };
}
