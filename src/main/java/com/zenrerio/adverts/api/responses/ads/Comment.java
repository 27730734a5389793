/*
 * Represents one comment on an advert, optionally carrying an offer, with Gson-exposed fields and
 * Parcelable support. Its string getters return "" in place of values that fail
 * StringUtils.isNotNull, and getAvatar creates a default Avatar on first use, so those getters
 * never return null. The ownership checks compare a numeric user id against the stored string ids,
 * and buildRequestParams assembles the key-value map for a comment or offer request from the key
 * constants.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

/**
 * Comment object
 */
public class Comment implements Parcelable{
    @Expose private String mHandle;
    @Expose private String mUserId;
    @Expose private boolean mOfferAccepted;
    @Expose private String mId;
    @Expose private String mAdComment;
    @Expose private String mCommentDate;
    @Expose private String mAdId;
    @Expose private Avatar mAvatar;
    @Expose private String mAdOwner;
    @Expose private String mOffer;
    @Expose private boolean mCurrentOffer;
    private AcceptedOffer mAcceptedOffer;

    /**
     * Parameter keys used by buildRequestParams.
     */
    private static final String ITEM_ID = "item_id";
    private static final String MESSAGE = "message";
    private static final String OFFER = "offer";
    private static final String COMMENT_ID = "comment_id";

    public Comment() {
    }

    @NonNull
    public String getHandle() {
        return StringUtils.isNotNull(mHandle) ? mHandle : "";
    }

    public void setHandle(String handle) {
        mHandle = handle;
    }

    @NonNull
    public String getUserId() {
        return StringUtils.isNotNull(mUserId) ? mUserId : "";
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @NonNull
    public String getId() {
        return StringUtils.isNotNull(mId) ? mId : "";
    }

    public void setId(String id) {
        mId = id;
    }

    @NonNull
    public String getAdComment() {
        return StringUtils.isNotNull(mAdComment) ? mAdComment : "";
    }

    public void setAdComment(String adComment) {
        mAdComment = adComment;
    }

    @NonNull
    public String getCommentDate() {
        return StringUtils.isNotNull(mCommentDate) ? mCommentDate : "";
    }

    public void setCommentDate(String commentDate) {
        mCommentDate = commentDate;
    }

    @NonNull
    public String getAdId() {
        return StringUtils.isNotNull(mAdId) ? mAdId : "";
    }

    public void setAdId(String adId) {
        mAdId = adId;
    }

    @NonNull
    public Avatar getAvatar() {
        // Keeps the default Avatar it creates, so writeToParcel, which calls this getter, also
        // fills mAvatar.
        if (mAvatar == null) mAvatar = new Avatar();

        return mAvatar;
    }

    public AcceptedOffer getAcceptedOffer() {
        return mAcceptedOffer;
    }

    public void setAcceptedOffer(AcceptedOffer acceptedOffer) {
        mAcceptedOffer = acceptedOffer;
    }

    public boolean isMyAd(long userId) {
        // Compares the decimal form of userId with the owner id, ignoring case; user 42 matches
        // owner "42", and a null owner never matches.
        return String.valueOf(userId).equalsIgnoreCase(mAdOwner);
    }

    @NonNull
    public String getAdOwner() {
        return StringUtils.isNotNull(mAdOwner) ? mAdOwner : "";
    }

    public void setAdOwner(String adOwner) {
        mAdOwner = adOwner;
    }

    public void setAvatar(Avatar avatar) {
        mAvatar = avatar;
    }

    public boolean isMyComment(long userId) {
        // Same comparison against the comment author's id; a null author id never matches.
        return String.valueOf(userId).equalsIgnoreCase(mUserId);
    }

    public boolean hasOffer() {
        return StringUtils.isNotNull(mOffer);
    }

    public void setOffer(String offer) {
        mOffer = offer;
    }

    public boolean hasOfferAccepted() {
        return mOfferAccepted;
    }

    public void setOfferAccepted(boolean offerAccepted) {
        mOfferAccepted = offerAccepted;
    }

    public boolean isAdOwner() {
        // True when the comment author is the advert owner; a null owner reads as "", and a null
        // author gives false.
        return getAdOwner().equalsIgnoreCase(mUserId);
    }

    @NonNull
    public String getOffer() {
        return StringUtils.isNotNull(mOffer) ? mOffer : "";
    }

    public boolean isCurrentOffer() {
        return mCurrentOffer;
    }

    public void setCurrentOffer(boolean currentOffer) {
        mCurrentOffer = currentOffer;
    }

    @NonNull
    public static Map<String, Object> buildRequestParams(Long adId, String offer, String message, Long commentId) {
        // item_id is always put, even when adId is null; message and offer are added only when
        // they pass StringUtils.isNotNull, and comment_id only when non-null. For example, (5,
        // null, "hi", null) gives {item_id=5, message=hi}.
        Map<String, Object> params = new HashMap<>();
        params.put(ITEM_ID, adId);

        if (StringUtils.isNotNull(message)) {
            params.put(MESSAGE, message);
        }

        if (StringUtils.isNotNull(offer)) {
            params.put(OFFER, offer);
        }

        if (commentId != null) {
            params.put(COMMENT_ID, commentId);
        }

        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters, so null strings are written as "" and come back as "";
        // mAcceptedOffer is written raw and may come back null.
        dest.writeString(this.getHandle());
        dest.writeString(this.getUserId());
        dest.writeByte((byte) (this.mOfferAccepted ? 1 : 0));
        dest.writeString(this.getId());
        dest.writeString(this.getAdComment());
        dest.writeString(this.getCommentDate());
        dest.writeString(this.getAdId());
        dest.writeParcelable(this.getAvatar(), 0);
        dest.writeString(this.getAdOwner());
        dest.writeString(this.getOffer());
        dest.writeByte((byte) (this.mCurrentOffer ? 1 : 0));
        dest.writeParcelable(this.mAcceptedOffer, 0);
    }

    public Comment(Parcel in) {
        // Reads in the same order writeToParcel writes.
        this.mHandle = in.readString();
        this.mUserId = in.readString();
        this.mOfferAccepted = in.readByte() > 0;
        this.mId = in.readString();
        this.mAdComment = in.readString();
        this.mCommentDate = in.readString();
        this.mAdId = in.readString();
        this.mAvatar = in.readParcelable(Avatar.class.getClassLoader());
        this.mAdOwner = in.readString();
        this.mOffer = in.readString();
        this.mCurrentOffer = in.readByte() > 0;
        this.mAcceptedOffer = in.readParcelable(AcceptedOffer.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild Comment instances and arrays from a Parcel.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
