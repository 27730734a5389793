/*
 * Models another user's public profile as received through Gson and passed between Android
 * components as a Parcelable, and implements the User interface. Getters mostly turn null into
 * empty strings or default objects, and username and location pass through
 * StringUtils.replaceHtmlEntities. The deletion mark and the member-since and pretty last-login
 * strings have no @Expose and are not parcelled, so they exist only on the instance they were set
 * on. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.zenrerio.adverts.api.responses.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.MarkableForDeletion;
import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.UserType;
import com.zenrerio.adverts.utils.defs.profile.ProfileStatus;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicUser implements Parcelable, MarkableForDeletion<PublicUser>, User {

    private boolean mMarkedForDeletion;

    public PublicUser() { }

    @NonNull
    @Override
    public PublicUser setMarkedForDeletion(final boolean markedForDeletion) {
        mMarkedForDeletion = markedForDeletion;
        return this;
    }

    @Override
    public boolean isMarkedForDeletion() {
        return mMarkedForDeletion;
    }

    @Expose
    private long mId;

    @Expose
    private String mUsername;

    @Expose
    private String mAvatarUrl;

    @Expose
    private String mLocation;

    @Expose
    private String mRegisteredAt;

    /**
     * The JSON key for this field is last_login_at rather than the field's own name.
     */
    @Expose
    @SerializedName("last_login_at")
    private String mLastLogin;

    @Expose
    private FeedbackStats mFeedbackStats;

    @Expose
    private AdCounts mAdCounts;

    @Expose
    private int mCommentCount;

    @Expose
    private boolean mSmsVerified;

    @Expose
    private boolean mAddressVerified;

    @Expose
    private boolean mIsFollowing;

    @Expose
    private boolean mIsTopSeller;

    @Expose
    @UserType
    private String mUserType;

    @Expose
    @ProfileStatus private String mStatus;

    @Expose
    private PublicUserAdditionalData mAdditionalData;

    private String mMemberSince;
    private String mLastLoginPretty;

    @Override
    public long getId() {
        return mId;
    }

    public void setId(long mId) { this.mId = mId; }

    @NonNull
    @Override
    public String getUserName() {
        return StringUtils.isNotNull(mUsername)
                ? StringUtils.replaceHtmlEntities(mUsername) : "";
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    /**
     * Unlike most string getters here, this returns null rather than an empty string when
     * StringUtils.isNotNull rejects the URL.
     */
    @Nullable
    @Override
    public String getAvatarUrl() { return StringUtils.isNotNull(mAvatarUrl) ? mAvatarUrl : null; }

    public void setAvatarUrl(String mAvatarUrl) {
        this.mAvatarUrl = mAvatarUrl;
    }

    @NonNull
    @Override
    public String getLocation() {
        return StringUtils.isNotNull(mLocation)
                ? StringUtils.replaceHtmlEntities(mLocation) : "";
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    @NonNull
    @Override
    public String getRegisteredAt() {
        return StringUtils.isNotNull(mRegisteredAt) ? mRegisteredAt : "";
    }

    public void setRegisteredAt(String mRegisteredAt) {
        this.mRegisteredAt = mRegisteredAt;
    }

    @NonNull
    public String getLastLogin() {
        return StringUtils.isNotNull(mLastLogin) ? mLastLogin : "";
    }

    public void setLastLogin(String mLastLogin) {
        this.mLastLogin = mLastLogin;
    }

    @NonNull
    @Override
    public FeedbackStats getFeedbackStats() {
        // Lazily creates and stores a default FeedbackStats, so later calls return the same object
        // and changes made to it are kept.
        if (mFeedbackStats == null) {
            mFeedbackStats = new FeedbackStats();
        }

        return mFeedbackStats;
    }

    public void setFeedbackStats(FeedbackStats mFeedbackStats) {
        this.mFeedbackStats = mFeedbackStats;
    }

    @NonNull
    @Override
    public AdCounts getAdCounts() {
        // Same lazy, stored default as getFeedbackStats.
        if (mAdCounts == null) {
            mAdCounts = new AdCounts();
        }

        return mAdCounts;
    }

    public void setAdCounts(AdCounts mAdCounts) {
        this.mAdCounts = mAdCounts;
    }

    @Override
    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int mCommentCount) {
        this.mCommentCount = mCommentCount;
    }

    @Override
    public boolean isSmsVerified() {
        return mSmsVerified;
    }

    public void setSmsVerified(boolean mSmsVerified) {
        this.mSmsVerified = mSmsVerified;
    }

    @Override
    public boolean isAddressVerified() {
        return mAddressVerified;
    }

    public void setAddressVerified(boolean mAddressVerified) {
        this.mAddressVerified = mAddressVerified;
    }

    public boolean isFollowing() {
        return mIsFollowing;
    }

    public PublicUser setIsFollowing(boolean mIsFollowing) {
        this.mIsFollowing = mIsFollowing;
        return this;
    }

    @Override
    public boolean isTopSeller() {
        return mIsTopSeller;
    }

    public PublicUser setIsTopSeller(boolean mIsTopSeller) {
        this.mIsTopSeller = mIsTopSeller;
        return this;
    }

    public boolean isDealer() {
        // Case-insensitive match on the user type: both DEALER and SIMI count as dealers, so every
        // SIMI user is also a dealer, while isSimi matches SIMI only. A null type yields false.
        return UserType.DEALER.equalsIgnoreCase(mUserType) || UserType.SIMI.equalsIgnoreCase(mUserType);
    }

    public boolean isSimi() {
        return UserType.SIMI.equalsIgnoreCase(mUserType);
    }

    @Override
    public boolean isService() {
        return UserType.PROVIDER.equalsIgnoreCase(mUserType);
    }

    public void setUserType(@UserType String mUserType) {
        this.mUserType = mUserType;
    }

    public boolean isEmailVerified() {
        // Email verification is read from the profile status: only a status equal to
        // ProfileStatus.ACTIVE, ignoring case, counts.
        return ProfileStatus.ACTIVE.equalsIgnoreCase(mStatus);
    }

    @UserType
    @Override
    public String getUserType() {
        return mUserType;
    }

    @ProfileStatus
    @NonNull
    public String getStatus() {
        // A missing status is reported as ProfileStatus.INVALID instead of null.
        return mStatus != null ? mStatus : ProfileStatus.INVALID;
    }

    public void setStatus(@ProfileStatus String mStatus) {
        this.mStatus = mStatus;
    }

    @NonNull
    @Override
    public String getMemberSince() {
        return mMemberSince != null ? mMemberSince : "";
    }

    public void setMemberSince(String mMemberSince) {
        this.mMemberSince = mMemberSince;
    }

    @NonNull
    public String getLastLoginPretty() {
        return mLastLoginPretty != null ? mLastLoginPretty : "";
    }

    public void setLastLoginPretty(String mLastLoginPretty) {
        this.mLastLoginPretty = mLastLoginPretty;
    }

    @NonNull
    public PublicUserAdditionalData getAdditionalData() {
        // A missing block yields a fresh default PublicUserAdditionalData that is not stored, so
        // setters called on it are lost; use setAdditionalData to keep changes.
        return mAdditionalData != null ? mAdditionalData : new PublicUserAdditionalData();
    }

    public void setAdditionalData(@Nullable PublicUserAdditionalData mAdditionalData) {
        this.mAdditionalData = mAdditionalData;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object == null || !(object instanceof PublicUser)) {
            return false;
        }

        final PublicUser otherUser = (PublicUser) object;
        final String userName = this.getUserName();
        final String otherUserName = otherUser.getUserName();

        // Two users are equal only when their ids match, both decoded usernames pass
        // StringUtils.isNotNull and those usernames are equal; the deletion mark and every other
        // field are ignored.
        return StringUtils.isNotNull(userName) && StringUtils.isNotNull(otherUserName)
               && getId() == otherUser.getId() && userName.equals(otherUserName);
    }

    @Override
    public int hashCode() {
        // Sums the Long hash of the id and the decoded username's hash, the same two values equals
        // compares; for id 5 the Long hash is 5, so the result is 5 plus the username's hash.
        return Long.valueOf(getId()).hashCode() + getUserName().hashCode();
    }

    ////////////////////PARCELABLE/////////////////////////////////////////////////////////////////////

    public static Parcelable.Creator<PublicUser> CREATOR = new Parcelable.Creator<PublicUser>() {

        @Override
        public final PublicUser createFromParcel(final Parcel parcel) {
            return new PublicUser(parcel);
        }

        @Override
        public final PublicUser[] newArray(final int size) {
            return new PublicUser[size];
        }
    };

    /**
     * Read order mirrors writeToParcel: id, five strings, feedback stats, ad counts, comment
     * count, four int-encoded booleans, user type, status, additional data.
     */
    public PublicUser(final Parcel parcel) {
        mId = parcel.readLong();
        mUsername = parcel.readString();
        mAvatarUrl = parcel.readString();
        mLocation = parcel.readString();
        mRegisteredAt = parcel.readString();
        mLastLogin = parcel.readString();
        // Nested parcelables are read with their own class loaders; a null written by
        // writeParcelable reads back as null, which the getters then replace with defaults.
        mFeedbackStats = parcel.readParcelable(FeedbackStats.class.getClassLoader());
        mAdCounts = parcel.readParcelable(AdCounts.class.getClassLoader());
        mCommentCount = parcel.readInt();
        // Each boolean is stored as an int and restored as true only for 1.
        mSmsVerified = parcel.readInt() == 1;
        mAddressVerified = parcel.readInt() == 1;
        mIsFollowing = parcel.readInt() == 1;
        mIsTopSeller = parcel.readInt() == 1;
        mUserType = parcel.readString();
        mStatus = parcel.readString();
        mAdditionalData = parcel.readParcelable(PublicUserAdditionalData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Writes fields in the order the Parcel constructor reads them, so any field added here
        // must be read at the same position there; raw fields are written, so null strings stay
        // null.
        parcel.writeLong(mId);
        parcel.writeString(mUsername);
        parcel.writeString(mAvatarUrl);
        parcel.writeString(mLocation);
        parcel.writeString(mRegisteredAt);
        parcel.writeString(mLastLogin);
        parcel.writeParcelable(mFeedbackStats, 0);
        parcel.writeParcelable(mAdCounts, 0);
        parcel.writeInt(mCommentCount);
        parcel.writeInt(mSmsVerified ? 1 : 0);
        parcel.writeInt(mAddressVerified ? 1 : 0);
        parcel.writeInt(mIsFollowing ? 1 : 0);
        parcel.writeInt(mIsTopSeller ? 1 : 0);
        parcel.writeString(mUserType);
        parcel.writeString(mStatus);
        parcel.writeParcelable(mAdditionalData, 0);
    }
}
