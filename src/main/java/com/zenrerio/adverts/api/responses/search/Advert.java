/*
 * Carries one search-result ad, filled by Gson through its exposed fields and sent across Android
 * Parcel boundaries. The Parcel constructor and writeToParcel handle the same fields in the same
 * order, because a Parcel keeps values without their names. Each boolean travels as one byte. The
 * type checks compare the raw ad type, subtype, status and pet type strings with AdvertSR
 * constants, ignoring case. The watched flag is the only value that can change after reading.
 */
package com.zenrerio.adverts.api.responses.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.AdvertInterface;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

/**
 * An ad in the old API's search results. Text getters give "" for a missing value, except
 * getImageUrl, which gives null when there is no image.
 */
public class Advert implements Parcelable, AdvertInterface {

    @Expose private long mAdId;
    @Expose private String mTitle;
    @Expose private String mEmployersName;
    @Expose private String mImageUrl;
    @Expose private String mPriceString;
    @Expose private String mFuelType;
    @Expose private String mEngineSize;
    @Expose private String mNctExpiry;
    @Expose private String mLocation;
    @Expose private String mRenewedAgo;
    @Expose private boolean mIsSimi;
    @Expose private boolean mIsPremium;
    @Expose private String mAdType;
    @Expose private String mSubtype;
    @Expose private String mAdStatus;
    @Expose private boolean mIsDealer;
    @Expose private boolean mIsMerchant;
    @Expose private String mPetType;
    @Expose private int mWatcherCount;
    @Expose private boolean mIsWatched;
    @Expose private boolean mIsTopSeller;
    @Expose private String mTrackingPixel;

    public Advert() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, field by field. A field added in one place
     * must be added at the same position in the other, or every later value lands in the wrong
     * field.
     */
    protected Advert(Parcel in) {
        mAdId = in.readLong();
        mTitle = in.readString();
        mEmployersName = in.readString();
        mImageUrl = in.readString();
        mPriceString = in.readString();
        mFuelType = in.readString();
        mEngineSize = in.readString();
        mNctExpiry = in.readString();
        mLocation = in.readString();
        mRenewedAgo = in.readString();
        // A boolean is stored as a single byte, 1 for true and 0 for false, so any nonzero byte
        // reads back as true.
        mIsSimi = in.readByte() != 0;
        mIsPremium = in.readByte() != 0;
        mAdType = in.readString();
        mSubtype = in.readString();
        mAdStatus = in.readString();
        mIsDealer = in.readByte() != 0;
        mIsMerchant = in.readByte() != 0;
        mPetType = in.readString();
        mWatcherCount = in.readInt();
        mIsWatched = in.readByte() != 0;
        mIsTopSeller = in.readByte() != 0;
        mTrackingPixel = in.readString();
    }

    @Override
    public long getAdId() {
        return mAdId;
    }

    @NonNull
    @Override
    public String getTitle() {
        // Entities are replaced on every call, so the field and the parceled value keep the title
        // exactly as it was received.
        return StringUtils.isNotNull(mTitle) ? StringUtils.replaceHtmlEntities(mTitle) : "";
    }

    @NonNull
    @Override
    public String getEmployersName() {
        return text(mEmployersName);
    }

    @Override
    public String getImageUrl() {
        // When StringUtils.isEmpty holds for the URL, null is returned, so callers can tell there
        // is no image with a single null check.
        return StringUtils.isEmpty(mImageUrl) ? null : mImageUrl;
    }

    @NonNull
    @Override
    public String getPriceString() {
        // Treated like the title: entities are replaced only in the returned copy, never in the
        // stored field.
        return StringUtils.isNotNull(mPriceString) ? StringUtils.replaceHtmlEntities(mPriceString) : "";
    }

    @NonNull
    @Override
    public String getFuelType() {
        return text(mFuelType);
    }

    @NonNull
    @Override
    public String getEngineSize() {
        return text(mEngineSize);
    }

    @NonNull
    @Override
    public String getNctExpiry() {
        return text(mNctExpiry);
    }

    @NonNull
    @Override
    public String getLocation() {
        return text(mLocation);
    }

    @NonNull
    @Override
    public String getRenewedDate() {
        return text(mRenewedAgo);
    }

    @Override
    public boolean isSimi() {
        return mIsSimi;
    }

    @Override
    public boolean isPremium() {
        return mIsPremium;
    }

    @Override
    public boolean isSwap() {
        // The constant is the receiver of equalsIgnoreCase, so a missing ad type gives false
        // instead of throwing. The same holds for every type, subtype, status and pet check below.
        return AdvertSR.AdType.SWAP.equalsIgnoreCase(mAdType);
    }

    @Override
    public boolean isWanted() {
        return AdvertSR.AdType.WANTED.equalsIgnoreCase(mAdType);
    }

    @Override
    public boolean isJob() {
        return AdvertSR.SubType.JOB.equalsIgnoreCase(mSubtype);
    }

    @Override
    public boolean isService() {
        return AdvertSR.SubType.SERVICE.equalsIgnoreCase(mSubtype);
    }

    @Override
    public boolean isDealer() {
        return mIsDealer;
    }

    @Override
    public boolean isMerchant() {
        return mIsMerchant;
    }

    @Override
    public boolean isSold() {
        return AdvertSR.AdStatus.SOLD.equalsIgnoreCase(mAdStatus);
    }

    @Override
    public boolean isWithdrawn() {
        return AdvertSR.AdStatus.WITHDRAWN.equalsIgnoreCase(mAdStatus);
    }

    @Override
    public boolean isPetAdoption() {
        // The pet checks compare mPetType, not mAdType, with constants taken from AdvertSR.AdType.
        return AdvertSR.AdType.ADOPTION.equalsIgnoreCase(mPetType);
    }

    @Override
    public boolean isPetFound() {
        return AdvertSR.AdType.FOUND.equalsIgnoreCase(mPetType);
    }

    @Override
    public boolean isPetLost() {
        return AdvertSR.AdType.LOST.equalsIgnoreCase(mPetType);
    }

    @Override
    public int getWatcherCount() {
        return mWatcherCount;
    }

    @Override
    public boolean isWatched() {
        return mIsWatched;
    }

    /**
     * Only the flag changes here. mWatcherCount stays as it was read, so the count and the flag
     * can disagree until the ad is fetched again.
     */
    public void setIsWatched(boolean isWatched) {
        mIsWatched = isWatched;
    }

    @Override
    public boolean isTopSeller() {
        return mIsTopSeller;
    }

    /**
     * The third-party impression pixel to call when the ad is shown, or "" for none.
     */
    @NonNull
    public String getTrackingPixel() {
        return text(mTrackingPixel);
    }

    /**
     * Shared by the plain text getters, so all of them use the same rule for a missing value.
     */
    private static String text(String value) {
        return StringUtils.isNotNull(value) ? value : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout that the Parcel constructor reads. Both must change
        // together.
        dest.writeLong(mAdId);
        dest.writeString(mTitle);
        dest.writeString(mEmployersName);
        dest.writeString(mImageUrl);
        dest.writeString(mPriceString);
        dest.writeString(mFuelType);
        dest.writeString(mEngineSize);
        dest.writeString(mNctExpiry);
        dest.writeString(mLocation);
        dest.writeString(mRenewedAgo);
        dest.writeByte((byte) (mIsSimi ? 1 : 0));
        dest.writeByte((byte) (mIsPremium ? 1 : 0));
        dest.writeString(mAdType);
        dest.writeString(mSubtype);
        dest.writeString(mAdStatus);
        dest.writeByte((byte) (mIsDealer ? 1 : 0));
        dest.writeByte((byte) (mIsMerchant ? 1 : 0));
        dest.writeString(mPetType);
        dest.writeInt(mWatcherCount);
        dest.writeByte((byte) (mIsWatched ? 1 : 0));
        dest.writeByte((byte) (mIsTopSeller ? 1 : 0));
        dest.writeString(mTrackingPixel);
    }

    /**
     * 0 means the parcel holds no special objects, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory by the field name CREATOR when it rebuilds an Advert from a
     * Parcel, so the name and the static modifier must stay.
     */
    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}
