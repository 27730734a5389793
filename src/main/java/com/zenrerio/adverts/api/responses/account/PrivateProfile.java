/*
 * Holds the signed-in user's profile as Gson fills it from JSON, and lets screens adjust its
 * counters locally without a new fetch. The watchlist, followed-user, blacklist and ad counters
 * are changed only through increase/decrease methods that refuse to go below zero; the ad counters
 * live in a shared AdCounts object and their methods return this so calls can be chained. It
 * implements User so it can be shown wherever a user is expected, and implements Parcelable so it
 * can pass between Android components, with writeToParcel and the Parcel constructor handling
 * fields in one fixed order.
 */
package com.zenrerio.adverts.api.responses.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.UserType;
import com.google.gson.annotations.Expose;

/**
 * Bean class to hold the signed-in user's own profile data
 */

public class PrivateProfile implements Parcelable, User {
    /**
     * Compared case-insensitively with mStatus by isActive and written into mStatus by setActive.
     */
    private static final String ACTIVE = "active";
    @Expose
    private long mId;
    @Expose
    private String mUsername;
    @Expose
    private String mEmailAddress;
    @Expose
    private String mPhoneNumber;
    @Expose
    private String mAvatarUrl;
    @Expose
    private String mAreaName;
    @Expose
    private String mCountyName;
    @Expose
    private String mRegisteredAt;
    @Expose
    private FeedbackStats mFeedbackStats;
    @Expose
    private AdCounts mAdCounts;
    @Expose
    private String mStatus;
    @Expose
    private int mCountyId;
    @Expose
    private int mAreaId;
    @Expose
    private int mCommentCount;
    @Expose
    private int mWatchlistCount;
    @Expose
    private int mFollowedUserCount;
    @Expose
    private int mPmCount;
    @Expose
    private int mUnreadPmCount;
    @Expose
    private int mUnreadNotificationCount;
    @Expose
    private int mSavedSearchCount;
    @Expose
    private int mCreditBalance;
    @Expose
    private boolean mSmsVerified;
    @Expose
    private boolean mAddressVerified;
    @Expose
    private boolean mIsMerchant;
    @Expose
    private boolean mIsStripeCustomer;
    @Expose
    private boolean mIsTopSeller;
    @Expose
    private int mBlacklistUserCount;
    @Expose
    @UserType
    private String mUserType;

    // locally set values
    private String mMemberSince;

    public PrivateProfile() {
        // initialise fields to safeguard against NPE
        mUsername = "";
        mEmailAddress = "";
        mPhoneNumber = "";
        mAvatarUrl = "";
        mAreaName = "";
        mCountyName = "";
        mRegisteredAt = "";
        mFeedbackStats = new FeedbackStats();
        mAdCounts = new AdCounts();
        mStatus = "";
        // Ids start at -1 rather than 0, while counters, flags, mUserType and mMemberSince keep
        // the Java defaults 0, false and null.
        mCountyId = -1;
        mAreaId = -1;
    }

    public void increaseWatchListCount() {
        mWatchlistCount++;
    }

    /**
     * Floors at zero, so an extra decrement after the list is already empty leaves the count at 0.
     */
    public void decreaseWatchListCount() {
        if (mWatchlistCount > 0) {
            mWatchlistCount--;
        }
    }

    public void increaseFollowedUsersCount() {
        mFollowedUserCount++;
    }

    public void decreaseFollowedUsersCount() {
        if (mFollowedUserCount > 0) {
            mFollowedUserCount--;
        }
    }

    /**
     * All or nothing rather than clamped: with a count of 3, a decrease by 5 leaves it at 3, while
     * a decrease by 3 gives 0.
     */
    public void decreaseFollowedUsersCount(int by) {
        if (mFollowedUserCount - by >= 0) {
            mFollowedUserCount -= by;
        }
    }

    /**
     * Same all-or-nothing rule as decreaseFollowedUsersCount(int): a count of 1 with by = 2 stays
     * at 1.
     */
    public void decreaseBlacklistCount(int by) {
        if (by <= mBlacklistUserCount) {
            mBlacklistUserCount -= by;
        }
    }

    /**
     * Reads the current value from mAdCounts and writes it back plus one, so mAdCounts must not be
     * null at this point.
     */
    public PrivateProfile increaseActiveAdCount() {
        mAdCounts.setActiveAdCount(mAdCounts.getActive() + 1);
        return this;
    }

    public PrivateProfile decreaseActiveAdCount() {
        // The zero check keeps the active count from going negative; sold and withdrawn below
        // follow the same pattern.
        if (mAdCounts.getActive() > 0) {
            mAdCounts.setActiveAdCount(mAdCounts.getActive() - 1);
        }
        return this;
    }

    public PrivateProfile increaseSoldAdCount() {
        mAdCounts.setSoldAdCount(mAdCounts.getSold() + 1);
        return this;
    }

    public PrivateProfile decreaseSoldAdCount() {
        if (mAdCounts.getSold() > 0) {
            mAdCounts.setSoldAdCount(mAdCounts.getSold() - 1);
        }
        return this;
    }

    public PrivateProfile increaseWithdrawnAdCount() {
        mAdCounts.setWithdrawnAdCount(mAdCounts.getWithdrawn() + 1);
        return this;
    }

    public PrivateProfile decreaseWithdrawnAdCount() {
        if (mAdCounts.getWithdrawn() > 0) {
            mAdCounts.setWithdrawnAdCount(mAdCounts.getWithdrawn() - 1);
        }
        return this;
    }

    public void increaseCommentCount() {
        mCommentCount++;
    }

    /**
     * Returns mCreditBalance; there is no separate balance field.
     */
    public int getAccountBalance() {
        return mCreditBalance;
    }

    @Override
    public AdCounts getAdCounts() {
        return mAdCounts;
    }

    public int getAreaId() {
        return mAreaId;
    }

    public String getAreaName() {
        return mAreaName;
    }

    @Override
    public String getAvatarUrl() {
        // Whatever StringUtils.isEmpty treats as empty comes back as null, so callers check one
        // case instead of both null and empty.
        return StringUtils.isEmpty(mAvatarUrl) ? null : mAvatarUrl;
    }

    @Override
    public int getCommentCount() {
        return mCommentCount;
    }

    public int getCountyId() {
        return mCountyId;
    }

    public String getCountyName() {
        return mCountyName;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    @Override
    @NonNull
    public FeedbackStats getFeedbackStats() {
        // Created lazily because the field can be null after setFeedbackStats(null) or after a
        // parcel that held a null FeedbackStats, and the method promises @NonNull.
        if (mFeedbackStats == null) {
            mFeedbackStats = new FeedbackStats();
        }
        return mFeedbackStats;
    }

    public int getFollowedUsersCount() {
        return mFollowedUserCount;
    }

    @Override
    public String getLocation() {
        // Starts empty so the method returns "" when neither name passes the check.
        String location = "";

        if (StringUtils.isNotNull(mAreaName)) {
            location = mAreaName;
        }

        // Example: area "A" and county "B" give "A, B"; area only gives "A"; county only gives
        // "B".
        if (StringUtils.isNotNull(mAreaName) && StringUtils.isNotNull(mCountyName)) {
            location += ", " + mCountyName;
        } else if (StringUtils.isNotNull(mCountyName)) {
            location = mCountyName;
        }

        return location;
    }

    @Override
    public String getMemberSince() {
        return mMemberSince;
    }

    public String getPhoneNumber() {
        // Null can arrive through setPhoneNumber or the parcel, so it is turned into "" here.
        return mPhoneNumber != null ? mPhoneNumber : "";
    }

    @Override
    public String getRegisteredAt() {
        return mRegisteredAt;
    }

    public int getSavedSearchCount() {
        return mSavedSearchCount;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getUnreadNotificationCount() {
        return mUnreadNotificationCount;
    }

    public int getPmCount() {
        return mPmCount;
    }

    public int getUnreadPmCount() {
        return mUnreadPmCount;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public String getUserName() {
        return mUsername;
    }

    public int getWatchedAdsCount() {
        return mWatchlistCount;
    }

    public boolean isActive() {
        // The constant is the receiver, so a null mStatus gives false, and "Active" or "ACTIVE"
        // both count as active.
        return ACTIVE.equalsIgnoreCase(mStatus);
    }

    public void setActive() {
        mStatus = ACTIVE;
    }

    @Override
    public boolean isAddressVerified() {
        return mAddressVerified;
    }

    @Override
    @UserType
    public String getUserType() {
        return mUserType;
    }

    /**
     * Null-safe because the constant is the receiver, which matters since mUserType has no default.
     */
    public boolean isCompany() {
        return UserType.COMPANY.equalsIgnoreCase(mUserType);
    }

    public boolean isDealer() {
        // Two different user-type values both count as a dealer.
        return UserType.SIMI.equalsIgnoreCase(mUserType) || UserType.DEALER.equalsIgnoreCase(mUserType);
    }

    /**
     * Compares only the numeric id, so a profile still holding the default 0 matches userId 0.
     */
    public boolean isMe(long userId) {
        return mId == userId;
    }

    public boolean isMerchant() {
        return mIsMerchant;
    }

    @Override
    public boolean isService() {
        return UserType.PROVIDER.equalsIgnoreCase(mUserType);
    }

    @Override
    public boolean isSmsVerified() {
        return mSmsVerified;
    }

    public boolean isStripeCustomer() {
        return mIsStripeCustomer;
    }

    @Override
    public boolean isTopSeller() {
        return mIsTopSeller;
    }

    public int getBlacklistCount() {
        return mBlacklistUserCount;
    }

    public PrivateProfile setAdCounts(AdCounts adCounts) {
        mAdCounts = adCounts;
        return this;
    }

    public PrivateProfile setAddressVerified(boolean addressVerified) {
        mAddressVerified = addressVerified;
        return this;
    }

    public PrivateProfile setAreaName(String areaName) {
        mAreaName = areaName;
        return this;
    }

    public PrivateProfile setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
        return this;
    }

    public PrivateProfile setCommentCount(int commentCount) {
        mCommentCount = commentCount;
        return this;
    }

    public PrivateProfile setFeedbackStats(FeedbackStats stats) {
        mFeedbackStats = stats;
        return this;
    }

    public PrivateProfile setFollowedUsersCount(int followedUsersCount) {
        mFollowedUserCount = followedUsersCount;
        return this;
    }

    public PrivateProfile setMemberSince(String memberSince) {
        mMemberSince = memberSince;
        return this;
    }

    public PrivateProfile setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
        return this;
    }

    public PrivateProfile setSmsVerified(boolean smsVerified) {
        mSmsVerified = smsVerified;
        return this;
    }

    public PrivateProfile setStripeCustomer(boolean isStripeCustomer) {
        mIsStripeCustomer = isStripeCustomer;
        return this;
    }

    public PrivateProfile setIsTopSeller(boolean isTopSeller) {
        mIsTopSeller = isTopSeller;
        return this;
    }

    public PrivateProfile setUserStatus(String status) {
        mStatus = status;
        return this;
    }

    public PrivateProfile setUserType(@UserType String type) {
        mUserType = type;
        return this;
    }

    public PrivateProfile setPmCount(int pmCount) {
        mPmCount = pmCount;
        return this;
    }

    public PrivateProfile setUnreadNotificationCount(int unreadNotificationCount) {
        // Negative input is clamped: -3 is stored as 0.
        mUnreadNotificationCount = unreadNotificationCount < 0 ? 0 : unreadNotificationCount;
        return this;
    }

    public PrivateProfile setUserId(long userId) {
        mId = userId;
        return this;
    }

    public PrivateProfile setUserName(String userName) {
        mUsername = userName;
        return this;
    }

    /**
     * Writes the same mSmsVerified flag as setSmsVerified.
     */
    public PrivateProfile setVerified(boolean isVerified) {
        mSmsVerified = isVerified;
        return this;
    }

    public PrivateProfile setBlacklistCount(int blacklistCount) {
        mBlacklistUserCount = blacklistCount;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these values in exactly this order and with the same
        // types; any reordering or insertion here must be mirrored there, or every later field is
        // read from the wrong bytes.
        dest.writeLong(mId);
        dest.writeString(mUsername);
        dest.writeString(mEmailAddress);
        dest.writeString(mPhoneNumber);
        dest.writeString(mAvatarUrl);
        dest.writeInt(mAreaId);
        dest.writeString(mAreaName);
        dest.writeInt(mCountyId);
        dest.writeString(mCountyName);
        dest.writeString(mRegisteredAt);
        dest.writeParcelable(mFeedbackStats, 0);
        dest.writeParcelable(mAdCounts, 0);
        dest.writeInt(mCommentCount);
        dest.writeInt(mWatchlistCount);
        dest.writeInt(mFollowedUserCount);
        dest.writeInt(mPmCount);
        dest.writeInt(mUnreadPmCount);
        dest.writeInt(mUnreadNotificationCount);
        dest.writeInt(mSavedSearchCount);
        dest.writeInt(mCreditBalance);
        // Booleans go out as one byte each, 1 or 0, and the Parcel constructor reads any byte
        // above 0 as true.
        dest.writeByte(this.mSmsVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mAddressVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsMerchant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsStripeCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsTopSeller ? (byte) 1 : (byte) 0);
        dest.writeString(mStatus);
        dest.writeInt(mBlacklistUserCount);
        dest.writeString(mUserType);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel, for example
     * when a profile is passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<PrivateProfile> CREATOR = new Parcelable.Creator<PrivateProfile>() {
        @Override
        public PrivateProfile createFromParcel(Parcel source) {
            return new PrivateProfile(source);
        }
        @Override
        public PrivateProfile[] newArray(int size) {
            return new PrivateProfile[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes; values absent from the parcel, such as
     * mMemberSince, stay null here.
     */
    public PrivateProfile(Parcel in) {
        mId = in.readLong();
        mUsername = in.readString();
        mEmailAddress = in.readString();
        mPhoneNumber = in.readString();
        mAvatarUrl = in.readString();
        mAreaId = in.readInt();
        mAreaName = in.readString();
        mCountyId = in.readInt();
        mCountyName = in.readString();
        mRegisteredAt = in.readString();
        // Each nested Parcelable is read with its own class loader so Android can locate its
        // CREATOR.
        mFeedbackStats = in.readParcelable(FeedbackStats.class.getClassLoader());
        mAdCounts = in.readParcelable(AdCounts.class.getClassLoader());
        mCommentCount = in.readInt();
        mWatchlistCount = in.readInt();
        mFollowedUserCount = in.readInt();
        mPmCount = in.readInt();
        mUnreadPmCount = in.readInt();
        mUnreadNotificationCount = in.readInt();
        mSavedSearchCount = in.readInt();
        mCreditBalance = in.readInt();
        mSmsVerified = in.readByte() > 0;
        mAddressVerified = in.readByte() > 0;
        mIsMerchant = in.readByte() > 0;
        mIsStripeCustomer = in.readByte() > 0;
        mIsTopSeller = in.readByte() > 0;
        mStatus = in.readString();
        mBlacklistUserCount = in.readInt();
        mUserType = in.readString();
    }

}
