/*
 * Holds one advert summary that Gson fills from JSON and that Android passes between components as
 * a Parcelable, exposed through AdvertInterface. Most string getters turn a missing value into an
 * empty string, and getImageUrl turns an empty one into null. The is... checks compare the raw
 * status, type and subtype strings with the nested constant sets, ignoring case, so a null or
 * unknown value simply gives false. Pet details, vehicle details and the employer name come from
 * the optional SRAdditionalData and fall back to false or an empty string when it is absent. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.AdvertInterface;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertSR implements Parcelable, AdvertInterface {

	@Expose private long mAdId;
	@Expose private String mTitle;
	@Expose private String mPrice;
	@Expose private String mLocation;
	@Expose private String mMainImage;
	@Expose private String mLastRenewedAt;
	@Expose @AdStatus private String mStatus;
	@Expose @AdType private String mAdType;
	/**
	 * Read from the JSON key "subtype"; isJob and isService test it against the SubType constants.
	 */
	@Expose @SubType @SerializedName("subtype") private String mSubType;
	@Expose private int mViewCount;
	@Expose private int mCommentCount;
	@Expose private int mWatcherCount;
	/**
	 * Read from the JSON key "is_premium" rather than a name derived from the field.
	 */
	@Expose @SerializedName("is_premium") private boolean mPremium;
	@Expose private boolean mIsWatched;
	@Expose private boolean mIsMerchant;
	@Expose private boolean mIsDealer;
	@Expose private boolean mIsSimi;
	@Expose private boolean mIsTopSeller;
	@Expose private SRAdditionalData mAdditionalData;
	private String mFormattedLastRenewedDate;

	public AdvertSR() {
		// empty constructor
	}

	@Override
	public long getAdId() {
		return ( mAdId );
	}

	public void setAdId(long adId) {
		mAdId = adId;
	}

	@NonNull
	@Override
	public String getTitle() {
		// A null title gives an empty string; otherwise the text goes through
		// StringUtils.replaceHtmlEntities before display.
		return ( StringUtils.isNotNull( mTitle ) ? StringUtils.replaceHtmlEntities( mTitle ) : "" );
	}

	public void setTitle(@Nullable String title) {
		mTitle = title;
	}

	@Override
	public String getImageUrl() {
		// An empty image string becomes null, so callers only need a null check to skip loading.
		return ( StringUtils.isEmpty( mMainImage ) ? null : mMainImage );
	}

	public void setMainImage(String mainImage) {
		mMainImage = mainImage;
	}

	@Override
	public boolean isWatched() {
		return ( mIsWatched );
	}

	public void setIsWatched(boolean isWatched) {
		mIsWatched = isWatched;
	}

	@Override
	public boolean isMerchant() {
		return ( mIsMerchant );
	}

	@Override
	public boolean isDealer() {
		return ( mIsDealer );
	}

	@Override
	public boolean isSimi() {
		return ( mIsSimi );
	}

	@Override
	public boolean isTopSeller() {
		return ( mIsTopSeller );
	}

	@NonNull
	@Override
	public String getRenewedDate() {
		// Returns the preformatted date set from outside, not mLastRenewedAt, which
		// getLastRenewedAt returns raw.
		return ( StringUtils.isNotNull( mFormattedLastRenewedDate ) ? mFormattedLastRenewedDate : "" );
	}

	@NonNull
	@Override
	public String getPriceString() {
		// Same as getTitle: null gives an empty string, and any other value has HTML entities
		// replaced.
		return ( StringUtils.isNotNull( mPrice ) ? StringUtils.replaceHtmlEntities( mPrice ) : "" );
	}

	@NonNull
	@Override
	public String getLocation() {
		return ( StringUtils.isNotNull( mLocation ) ? mLocation : "" );
	}

	public void setLocation(@Nullable String location) {
		mLocation = location;
	}

	public int getViewCount() {
		return ( mViewCount );
	}

	public void setViewCount(int viewCount) {
		mViewCount = viewCount;
	}

	public void setWatcherCount(int watcherCount) {
		mWatcherCount = watcherCount;
	}

	public int getCommentCount() {
		return ( mCommentCount );
	}

	@Override
	public int getWatcherCount() {
		return ( mWatcherCount );
	}

	public void setCommentCount(int commentCount) {
		mCommentCount = commentCount;
	}

	@Override
	public boolean isSold() {
		// Calling equalsIgnoreCase on the constant keeps a null status from throwing: null gives
		// false, and "SOLD" or "sold" gives true.
		return ( AdvertSR.AdStatus.SOLD.equalsIgnoreCase( mStatus ) );
	}

	@Override
	public boolean isWanted() {
		return ( AdvertSR.AdType.WANTED.equalsIgnoreCase( mAdType ) );
	}

	@Override
	public boolean isSwap() {
		return ( AdvertSR.AdType.SWAP.equalsIgnoreCase( mAdType ) );
	}

	@Override
	public boolean isService() {
		return ( SubType.SERVICE.equalsIgnoreCase( mSubType ) );
	}

	@Override
	public boolean isPetAdoption() {
		// The pet checks read the pet ad type from SRAdditionalData, not mAdType, and give false
		// when no additional data was sent.
		return ( mAdditionalData != null && AdType.ADOPTION.equalsIgnoreCase( mAdditionalData.getPetAdType() ) );
	}

	@Override
	public boolean isPetFound() {
		return ( mAdditionalData != null && AdType.FOUND.equalsIgnoreCase( mAdditionalData.getPetAdType() ) );
	}

	@Override
	public boolean isPetLost() {
		return ( mAdditionalData != null && AdType.LOST.equalsIgnoreCase( mAdditionalData.getPetAdType() ) );
	}

	@Override
	public boolean isJob() {
		return ( SubType.JOB.equalsIgnoreCase( mSubType ) );
	}

	@Override
	public boolean isWithdrawn() {
		return ( AdvertSR.AdStatus.WITHDRAWN.equalsIgnoreCase( mStatus ) );
	}

	@Override
	public boolean isPremium() {
		return ( mPremium );
	}

	@NonNull
	@Override
	public String getEmployersName() {
		// With no additional data this is an empty string; otherwise it is whatever
		// SRAdditionalData returns.
		return ( mAdditionalData != null ? mAdditionalData.getEmployerName() : "" );
	}

	@NonNull
	public String getLastRenewedAt() {
		return ( StringUtils.isNotNull( mLastRenewedAt ) ? mLastRenewedAt : "" );
	}

	public void setLastRenewedAt(@Nullable String lastRenewedAt) {
		mLastRenewedAt = lastRenewedAt;
	}

	@NonNull
	public String getStatus() {
		return ( StringUtils.isNotNull( mStatus ) ? mStatus : "" );
	}

	@NonNull
	@Override
	public String getNctExpiry() {
		return ( mAdditionalData != null ? mAdditionalData.getNctExpiry() : "" );
	}

	@NonNull
	@Override
	public String getEngineSize() {
		return ( mAdditionalData != null ? mAdditionalData.getEngineSize() : "" );
	}

	@NonNull
	@Override
	public String getFuelType() {
		return ( mAdditionalData != null ? mAdditionalData.getFuelType() : "" );
	}

	public SRAdditionalData getAdditionalData() {
		return mAdditionalData;
	}

	public void setPrice(@Nullable String price) {
		mPrice = price;
	}

	public void setAdType(@AdType String adType) {
		mAdType = adType;
	}

	public void setSubType(@SubType String subType) {
		mSubType = subType;
	}

	public void setAdStatus(@AdStatus String adStatus) {
		mStatus = adStatus;
	}

	public void setIsMerchant(boolean isMerchant) {
		mIsMerchant = isMerchant;
	}

	public void setIsDealer(boolean isDealer) {
		mIsDealer = isDealer;
	}

	public void setIsSimi(boolean isSimi) {
		mIsSimi = isSimi;
	}

	public void setIsTopSeller(boolean isTopSeller) {
		mIsTopSeller = isTopSeller;
	}

	public void setFormattedLastRenewedDate(String formattedLastRenewedDate) {
		mFormattedLastRenewedDate = formattedLastRenewedDate;
	}

	public void setAdditionalData(SRAdditionalData additionalData) {
		mAdditionalData = additionalData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeToParcel and the parcel constructor must stay in the same field order. Adding,
		// removing or reordering a field on one side only shifts every later read.
		out.writeLong( mAdId );
		out.writeString( mTitle );
		out.writeString( mPrice );
		out.writeString( mLocation );
		out.writeString( mMainImage );
		out.writeString( mLastRenewedAt );
		out.writeString( mStatus );
		out.writeString( mAdType );
		out.writeString( mSubType );
		out.writeInt( mViewCount );
		out.writeInt( mCommentCount );
		out.writeInt( mWatcherCount );
		// Booleans are written as 1 or 0 ints, and the constructor reads any value above 0 as
		// true.
		out.writeInt( mPremium ? 1 : 0 );
		out.writeInt( mIsWatched ? 1 : 0 );
		out.writeInt( mIsMerchant ? 1 : 0 );
		out.writeInt( mIsDealer ? 1 : 0 );
		out.writeInt( mIsSimi ? 1 : 0 );
		out.writeInt( mIsTopSeller ? 1 : 0 );
		// A null mAdditionalData is written as a null marker and read back as null, which the
		// getters above allow for.
		out.writeParcelable( mAdditionalData, 0 );
		out.writeString( mFormattedLastRenewedDate );
	}

	public static final Parcelable.Creator<AdvertSR> CREATOR = new Parcelable.Creator<AdvertSR>() {

		public AdvertSR createFromParcel(Parcel in) {
			return new AdvertSR( in );
		}

		public AdvertSR[] newArray(int size) {
			return new AdvertSR[size];
		}
	};

	/**
	 * Rebuilds an advert for CREATOR by reading values in the same order as writeToParcel.
	 */
	public AdvertSR(Parcel in) {
		mAdId = in.readLong();
		mTitle = in.readString();
		mPrice = in.readString();
		mLocation = in.readString();
		mMainImage = in.readString();
		mLastRenewedAt = in.readString();
		mStatus = in.readString();
		mAdType = in.readString();
		mSubType = in.readString();
		mViewCount = in.readInt();
		mCommentCount = in.readInt();
		mWatcherCount = in.readInt();
		mPremium = in.readInt() > 0;
		mIsWatched = in.readInt() > 0;
		mIsMerchant = in.readInt() > 0;
		mIsDealer = in.readInt() > 0;
		mIsSimi = in.readInt() > 0;
		mIsTopSeller = in.readInt() > 0;
		// Needs SRAdditionalData's class loader so readParcelable can find that class's CREATOR.
		mAdditionalData = in.readParcelable( SRAdditionalData.class.getClassLoader() );
		mFormattedLastRenewedDate = in.readString();
	}

	/**
	 * Lowercase strings that isWanted and isSwap compare with mAdType, and the pet checks compare
	 * with the pet ad type, all ignoring case.
	 */
	public @interface AdType {
		String WANTED = "wanted";
		String SWAP = "swap";
		String ADOPTION = "adoption";
		String LOST = "lost";
		String FOUND = "found";
	}

	/**
	 * Status strings that isSold and isWithdrawn compare with mStatus, ignoring case.
	 */
	public @interface AdStatus {
		String SOLD = "sold";
		String WITHDRAWN = "withdrawn";
	}

	/**
	 * Subtype strings that isJob and isService compare with mSubType, ignoring case.
	 */
	public @interface SubType {
		String JOB = "job";
		String SERVICE = "service";
	}
}
