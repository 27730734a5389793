/*
 * Models a classified ad whose fields Gson fills, and which Android can pass between components as
 * a Parcelable. Getters smooth raw values: they turn nulls into empty strings or lists, empty URLs
 * into null, and HTML entities into text. Predicates compare the status, type and subtype strings
 * against the constants without regard to case. The shipping, payment and shop-shipping maps are
 * created on demand by their getters, and both parcel methods depend on that. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order and with the same types.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.utils.ParcelUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.url.AdvertsUrls;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class Advert implements Parcelable {

    /**
     * Matched case-insensitively, so "Sold" and "SOLD" both make isSold true. The status checks
     * use ACTIVE, PENDING, QUARANTINED, SOLD_AD, UNPAID_AD and WITHDRAWN_AD against mAdStatus. The
     * type checks use BUY_NOW, SWAP and WANTED_AD against mAdType. The subtype checks use CAR_AD,
     * JOB_AD, SERVICE_AD and TICKET_AD against mAdSubtype.
     */
    public static final String ACTIVE = "active";
    public static final String BUY_NOW = "buynow";
    public static final String BRAND_NEW = "brandnew";
    public static final String CAR_AD = "car";
    public static final String JOB_AD = "job";
    public static final String JOB_SECTION = "Job";
    public static final String PENDING = "pending";
    public static final String SERVICE_AD = "service";
    public static final String QUARANTINED = "quarantined";
    public static final String SOLD_AD = "sold";
    public static final String SWAP = "swap";
    public static final String TICKET_AD = "ticket";
    public static final String UNPAID_AD = "unpaid";
    public static final String WANTED_AD = "wanted";
    public static final String WITHDRAWN_AD = "withdrawn";

    public static final String NO_PAYMENT_SHIPPING_VALUE = "no";

    /**
     * Android calls createFromParcel to rebuild an Advert through the Parcel constructor, so
     * everything read there must have been written by writeToParcel in the same sequence.
     */
    public static final Parcelable.Creator<Advert> CREATOR = new Parcelable.Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel source) {
            return new Advert(source);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };

    @Expose protected AcceptedOffer mAcceptedOffer;
    @Expose protected int mActiveAds;
    @Expose protected int mAdNumInCategory;
    @Expose protected String mAnalyticsLink;
    @Expose protected int mCategoryId;
    @Expose protected List<String> mCategoryBranch;
    @Expose protected String mCategoryName;
    @Expose protected String mRootCategoryName;
    @Expose protected int mSecondLevelCategoryId;
    @Expose protected String mSecondLevelCategoryName;
    @Expose protected String mAvatarUrl;
    @Expose protected List<BumpInformation> mBumpCosts;
    @Expose protected List<AdImage> mImages;
    @SerializedName("priImageUrl")
    @Expose protected String mImageUrl;
    @Expose protected String mPhone1;
    /**
     * LinkedHashMap keeps entries in insertion order, which is the order the method-name iterators
     * yield. These fields stay null until a getter, a setter or the Parcel constructor fills them.
     */
    @Expose protected LinkedHashMap<String, String> mShippingOptions;
    @Expose protected LinkedHashMap<String, String> mPaymentOptions;
    @Expose protected LinkedHashMap<String, String> mShopShippingOptions;
    @Expose protected String mUser;
    @Expose protected long mUserId;
    @Expose protected String mUserType;
    @Expose protected boolean mAcceptCash;
    @Expose protected boolean mAcceptPaypal;
    @Expose protected boolean mAcceptStripe;
    /**
     * Kept as an int, and allowSwapComments treats any non-zero value as true.
     */
    @Expose protected int mAllowSwaps;
    @Expose protected String mAdCondition;
    @Expose protected String mContactEmail;
    @Expose protected String mContactPhone;
    @Expose protected int mCreditsCost;
    @Expose protected boolean mCommentsDisabled;
    @Expose protected int mFeedbackNegative;
    @Expose protected int mFeedbackNeutral;
    @Expose protected int mFeedbackPositive;
    @Expose protected long mId;
    @Expose protected boolean mIsDealer;
    @Expose protected boolean mEligibleForWithdrawal;
    @Expose protected boolean mIsFreeOfferAllowed;
    @Expose protected boolean mIsMerchant;
    @Expose protected boolean mIsSimi;
    @Expose protected boolean mIsTopSeller;
    @Expose protected String mLocation;
    @Expose protected int mNumViews;
    @Expose protected String mPriceString;
    @Expose protected String mPriorityLabel;
    @Expose protected int mQuantity;
    @Expose protected boolean mQuickSale;
    /**
     * Price and reserve price together drive isFree and isNonNegotiable.
     */
    @Expose protected double mPrice;
    @Expose protected double mReservePrice;
    @Expose protected String mStartDate;
    @Expose protected String mRenewedAgo;
    @Expose protected String mTitle;
    @Expose protected String mAdType;
    @Expose protected String mAdStatus;
    @Expose protected String mAdSubtype;
    @Expose protected String mDescription;
    @Expose protected boolean mWatch;
    @Expose protected int mWatcherCount;
    @Expose protected int mRegionId;
    @Expose protected int mCountyId;
    @Expose private String mCountyName;
    @Expose private String mAreaName;

    public Advert() {

    }

    public AcceptedOffer getAcceptedOffer() {
        return mAcceptedOffer;
    }

    public int getActiveAds() {
        return mActiveAds;
    }

    public String getAdCondition() {
        return mAdCondition;
    }

    public int getAdNumInCategory() {
        return mAdNumInCategory;
    }

    public String getAdShortCode() {
        // The numeric id is appended straight after ADVERTS_BASE_URL with no separator added here,
        // so id 42 gives the base URL followed by "42".
        return AdvertsUrls.ADVERTS_BASE_URL + mId;
    }

    /**
     * @param profile The current logged in user.
     * @return A numeric display state, depending on whether the given user owns this ad
     * and on the ad's status and type; 0 when none applies.
     */
    public int getAdState(PrivateProfile profile) {
        // Ownership picks the branch, and profile must be non-null because isMe is called on it.
        // For the owner the status alone decides, tested in this order: active 1, sold or
        // withdrawn 5, unpaid 7, quarantined 4, pending 3; any other status falls through to 0.
        // For others, sold (6) is tested before withdrawn (8), which is tested before a buy-now
        // type (2). So a sold buy-now ad yields 6, and an active buy-now ad yields 2.
        if (profile.isMe(getUserId())) {
            if (isActive()) {
                return 1;
            } else if (isSold() || isWithdrawn()) {
                return 5;
            } else if (isUnpaid()) {
                return 7;
            } else if (isQuarantined()) {
                return 4;
            } else if (isPending()) {
                return 3;
            }
        } else if (isSold()) {
            return 6;
        } else if (isWithdrawn()) {
            return 8;
        } else if (isBuyNow()) {
            return 2;
        }
        return 0;
    }

    public String getAdStatus() {
        return mAdStatus;
    }

    public String getAdType() {
        return mAdType;
    }

    public String getAnalyticsLink() {
        return mAnalyticsLink;
    }

    @Nullable
    public String getAvatarUrl() {
        // Values that StringUtils.isEmpty accepts come back as null, so callers only test for
        // null.
        return StringUtils.isEmpty(mAvatarUrl) ? null : mAvatarUrl;
    }

    @NonNull
    public List<BumpInformation> getBumpOptions() {
        // When no list is set, a fresh empty list is returned but not stored, so elements added to
        // it are lost; setBumpOptions is the way to keep a list.
        return mBumpCosts != null ? mBumpCosts : new ArrayList<BumpInformation>(0);
    }

    public void setBumpOptions(@Nullable List<BumpInformation> bumpOptions) {
        mBumpCosts = bumpOptions;
    }

    public List<String> getCategoryBranch() {
        return mCategoryBranch;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public String getRootCategoryName() {
        return mRootCategoryName;
    }

    public int getSecondLevelCategoryId() {
        return mSecondLevelCategoryId;
    }

    public String getSecondLevelCategoryName() {
        return mSecondLevelCategoryName;
    }

    public int getCommentType() {
        // Returns 3 only when the subtype is car and the seller is a dealer; a dealer's non-car ad
        // and a private car ad both get 4.
        if (isCar() && isDealer()) {
            return 3;
        }
        return 4;
    }

    public String getContactEmail() {
        // Writes "" into the field itself when the email is empty or null, so after any call the
        // field is non-null. writeToParcel goes through this getter, so a parcelled copy carries
        // "" rather than null.
        if (StringUtils.isEmpty(mContactEmail)) {
            mContactEmail = "";
        }
        return mContactEmail;
    }

    public void setCountyId(int countyId) {
        mCountyId = countyId;
    }

    public int getCountyId() {
        return mCountyId;
    }

    @NonNull
    public String getCountyName() {
        // A null county or area name reads as "" here, while the parcel still carries the raw
        // null.
        return mCountyName != null ? mCountyName : "";
    }

    public void setCountyName(@Nullable String countyName) {
        mCountyName = countyName;
    }

    @NonNull
    public String getAreaName() {
        return mAreaName != null ? mAreaName : "";
    }

    public void setAreaName(@Nullable String areaName) {
        mAreaName = areaName;
    }

    public int getCreditsCost() {
        return mCreditsCost;
    }

    public static int getDefaultImageResource() {
        return R.drawable.icon_empty_image;
    }

    public String getDescription() {
        // Entities are replaced before newlines become "<br/>", so the inserted tags never pass
        // through replaceHtmlEntities; for example, "a\nb" becomes "a<br/>b". A description that
        // StringUtils.isNotNull rejects yields "".
        return StringUtils.isNotNull(mDescription)
                ? StringUtils.replaceHtmlEntities(mDescription).replace("\n", "<br/>")
                : "";
    }

    public long getId() {
        return mId;
    }

    public List<AdImage> getImages() {
        // Like getBumpOptions, a null field gives a new empty list that is not stored, so
        // additions to it are not kept.
        return mImages == null ? new ArrayList<AdImage>() : mImages;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getNegativeFeedback() {
        return mFeedbackNegative;
    }

    public int getNeutralFeedback() {
        return mFeedbackNeutral;
    }

    public int getNumViews() {
        return mNumViews;
    }

    public int getWatcherCount() {
        return mWatcherCount;
    }

    public String getPrimaryImageUrl() {
        // Empty primary image URLs come back as null, as in getAvatarUrl.
        return StringUtils.isEmpty(mImageUrl) ? null : mImageUrl;
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * @return The payment method labels.
     */
    public Iterator<String> getPaymentMethodsNames() {
        // getPaymentOptions is called first so that the field is non-null before its key set is
        // read. An empty map gives null rather than an empty iterator, so callers must check for
        // null. Otherwise the iterator walks the live key set in insertion order.
        return !getPaymentOptions().isEmpty() ? mPaymentOptions.keySet().iterator() : null;
    }

    /**
     * @return The value of the payment method with the given key.
     */
    public String getPaymentMethodValue(String key) {
        // Returns null both when there are no payment options and when the key is absent.
        return !getPaymentOptions().isEmpty() ? mPaymentOptions.get(key) : null;
    }

    @NonNull
    public LinkedHashMap<String, String> getPaymentOptions() {
        // Creates and stores the map lazily, so every caller that adds entries shares one
        // instance. The Parcel constructor relies on this to get a map to fill.
        if (mPaymentOptions == null) {
            mPaymentOptions = new LinkedHashMap<>();
        }
        return mPaymentOptions;
    }

    public String getPhone() {
        // The contact phone wins when StringUtils.isNotNull accepts it; otherwise mPhone1 is
        // returned, and that may itself be null.
        return StringUtils.isNotNull(mContactPhone) ? mContactPhone : mPhone1;
    }

    public String getPhoneDialogMessage() {
        // Only the contact phone is used, so an ad with just mPhone1 gets "" here even though
        // hasPhone returns true.
        return StringUtils.isNotNull(mContactPhone) ? "Call " + mContactPhone + " ?" : "";
    }

    public int getPositiveFeedback() {
        return mFeedbackPositive;
    }

    public String getPrice() {
        // String.valueOf on a double always shows a decimal part, so 15 becomes "15.0". The
        // formatted text in mPriceString comes from getPriceString.
        return String.valueOf(mPrice);
    }

    public double getPriceDouble() {
        return mPrice;
    }

    public String getPriceString() {
        return StringUtils.replaceHtmlEntities(mPriceString);
    }

    @NonNull
    public String getPriorityLabel() {
        return mPriorityLabel != null ? mPriorityLabel : "";
    }

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getRenewedAgo() {
        return mRenewedAgo;
    }

    public double getReservePriceDouble() {
        return mReservePrice;
    }

    /**
     * @return The shipping method names.
     */
    public Iterator<String> getShippingMethodsNames() {
        // Same rule as getPaymentMethodsNames: it creates the map if needed, returns null when the
        // map is empty, and otherwise iterates the live keys in insertion order.
        return !getShippingOptions().isEmpty() ? mShippingOptions.keySet().iterator() : null;
    }

    /**
     * @param key The shipping method name key.
     * @return The value of the shipping method.
     */
    public String getShippingMethodsValue(String key) {
        // Returns null both when no shipping options exist and when the key is missing.
        return !getShippingOptions().isEmpty() ? mShippingOptions.get(key) : null;
    }

    @NonNull
    public LinkedHashMap<String, String> getShippingOptions() {
        // Lazily creates and keeps the map, so the Parcel constructor and any caller adding
        // entries share the same instance.
        if (mShippingOptions == null) {
            mShippingOptions = new LinkedHashMap<>();
        }
        return mShippingOptions;
    }

    @NonNull
    public LinkedHashMap<String, String> getShopShippingOptions() {
        // Same lazy creation as the other two maps, which the parcel reader relies on.
        if (mShopShippingOptions == null) {
            mShopShippingOptions = new LinkedHashMap<>();
        }
        return mShopShippingOptions;
    }

    public String getSubType() {
        return mAdSubtype;
    }

    public String getTitle() {
        // Entities are decoded on every call, while the field keeps the raw text set through
        // setAdTitle or the parcel.
        return StringUtils.replaceHtmlEntities(mTitle);
    }

    public int getTotalFeedback() {
        // Sums the three counts, so 10 positive, 2 neutral and 1 negative give 13.
        return mFeedbackPositive + mFeedbackNeutral + mFeedbackNegative;
    }

    public String getUser() {
        return mUser;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserType() {
        return mUserType;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// Variable setters ///////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void setAcceptedOffer(AcceptedOffer acceptedOffer) {
        mAcceptedOffer = acceptedOffer;
    }

    public void setActiveAds(int activeAds) {
        mActiveAds = activeAds;
    }

    public void setAdStatus(String status) {
        mAdStatus = status;
    }

    public void setAdSubtype(String subType) {
        mAdSubtype = subType;
    }

    public Advert setAdTitle(String title) {
        // Returns this so calls can be chained, as setImageUrl, setLocation and setPrice also
        // allow.
        mTitle = title;
        return this;
    }

    public void setAdType(String adType) {
        mAdType = adType;
    }

    public void setContactEmail(String email) {
        mContactEmail = email;
    }

    public void setContactPhone(String phone) {
        mContactPhone = phone;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setFreeOfferAllowed(boolean offerAllowed) {
        mIsFreeOfferAllowed = offerAllowed;
    }

    public Advert setImageUrl(String url) {
        mImageUrl = url;
        return this;
    }

    public void setImages(List<AdImage> adImages) {
        mImages = adImages;
    }

    public void setIsDealer(boolean isDealer) {
        mIsDealer = isDealer;
    }

    public Advert setLocation(String location){
        mLocation = location;
        return this;
    }

    public void setPaymentOptions(LinkedHashMap<String, String> paymentOptions) {
        // A null argument empties the current map in place instead of dropping it, so anyone
        // holding the earlier map sees it cleared. A non-null argument is stored by reference, so
        // later changes the caller makes show through here.
        if (paymentOptions == null) {
            if (mPaymentOptions != null) {
                mPaymentOptions.clear();
            }
        } else {
            mPaymentOptions = paymentOptions;
        }
    }

    public void setPhone1(String phone) {
        mPhone1 = phone;
    }

    public Advert setPrice(double price) {
        mPrice = price;
        return this;
    }

    public void setReservePrice(double reservePrice) {
        mReservePrice = reservePrice;
    }

    public void setShippingOptions(LinkedHashMap<String, String> shippingOptions) {
        // Same rule as setPaymentOptions: null clears the existing map in place, and non-null
        // replaces it by reference.
        if (shippingOptions == null) {
            if (mShippingOptions != null) {
                mShippingOptions.clear();
            }
        } else {
            mShippingOptions = shippingOptions;
        }
    }

    public void setShopShippingOptions(LinkedHashMap<String, String> shopShippingOptions) {
        // Same null-clears, non-null-replaces rule as the other two map setters.
        if (shopShippingOptions == null) {
            if (mShopShippingOptions != null) {
                mShopShippingOptions.clear();
            }
        } else {
            mShopShippingOptions = shopShippingOptions;
        }
    }

    public void setWatched(boolean watched) {
        mWatch = watched;
    }

    public void setIsTopSeller(boolean isTopSeller) {
        mIsTopSeller = isTopSeller;
    }

    public void setCommentsDisabled(boolean areDisabled) {
        mCommentsDisabled = areDisabled;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// Variable getters ///////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public boolean acceptsCards() {
        return mAcceptStripe;
    }

    public boolean isQuickSale() {
        return mQuickSale;
    }

    public boolean acceptsCash() {
        return mAcceptCash;
    }

    public boolean acceptsPayPal() {
        return mAcceptPaypal;
    }

    public boolean allowSwapComments() {
        // Any non-zero stored value, such as 1 or -1, counts as allowed.
        return mAllowSwaps != 0;
    }

    public boolean canWithdraw() {
        return mEligibleForWithdrawal;
    }

    public boolean hasAcceptedOffer() {
        // Needs both an offer object and an offered amount that StringUtils.isNotNull accepts.
        return mAcceptedOffer != null && StringUtils.isNotNull(mAcceptedOffer.getOfferedAmount());
    }

    public boolean hasShipping() {
        // Excludes ads with the simi flag, the service or job subtypes, and the PetAdvert
        // subclass; hasPayments applies the identical test.
        return !isSimi() && !isService() && !isJob() && !(this instanceof PetAdvert);
    }

    public boolean hasPayments() {
        return !isSimi() && !isService() && !isJob() && !(this instanceof PetAdvert);
    }

    public boolean hasPhone() {
        // Goes through getPhone, so either the contact phone or mPhone1 makes this true.
        return StringUtils.isNotNull(getPhone());
    }

    public boolean isActive() {
        return ACTIVE.equalsIgnoreCase(mAdStatus);
    }

    public boolean isBrandNew() {
        return BRAND_NEW.equalsIgnoreCase(mAdCondition);
    }

    public boolean isBuyNow() {
        return BUY_NOW.equalsIgnoreCase(mAdType);
    }

    public boolean isCar() {
        return CAR_AD.equalsIgnoreCase(mAdSubtype);
    }

    public boolean isDealer() {
        return mIsDealer;
    }

    public boolean isTopSeller() {
        return mIsTopSeller;
    }

    public boolean isFree() {
        // Zero and negative prices both count as free.
        return mPrice <= 0;
    }

    public boolean isFreeOfferAllowed() {
        return mIsFreeOfferAllowed;
    }

    public boolean isJob() {
        return JOB_AD.equalsIgnoreCase(mAdSubtype);
    }

    public boolean isMerchant() {
        return mIsMerchant;
    }

    public boolean isNonNegotiable() {
        // True only for a positive price exactly equal to the reserve. For example, 50 and 50 give
        // true, 0 and 0 give false, and 50 and 40 give false.
        return getPriceDouble() > 0 && getPriceDouble() == mReservePrice;
    }

    public boolean isPending() {
        return PENDING.equalsIgnoreCase(mAdStatus);
    }

    public boolean isPetAd() {
        return this instanceof PetAdvert;
    }

    public boolean isQuarantined() {
        return QUARANTINED.equalsIgnoreCase(mAdStatus);
    }

    public boolean isService() {
        return SERVICE_AD.equalsIgnoreCase(mAdSubtype);
    }

    public boolean isSimi() {
        return mIsSimi;
    }

    public boolean isSold() {
        return SOLD_AD.equalsIgnoreCase(mAdStatus);
    }

    public boolean isSwap() {
        return SWAP.equalsIgnoreCase(mAdType);
    }

    public boolean isTicket() {
        return TICKET_AD.equalsIgnoreCase(mAdSubtype);
    }

    public boolean isUnpaid() {
        return UNPAID_AD.equalsIgnoreCase(mAdStatus);
    }

    public boolean isUserAd(PrivateProfile privateProfile) {
        // A null profile gives false; otherwise the profile id is compared directly with mUserId.
        return privateProfile != null && privateProfile.getId() == mUserId;
    }

    public boolean isWanted() {
        return WANTED_AD.equalsIgnoreCase(mAdType);
    }

    public boolean isWatched() {
        return mWatch;
    }

    public boolean isWithdrawn() {
        return WITHDRAWN_AD.equalsIgnoreCase(mAdStatus);
    }

    public boolean isCommentsDisabled() {
        return mCommentsDisabled;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// Parcelable ////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the parcel layout: the Parcel constructor reads the same fields with
        // the same types in the same sequence, so adding or moving a field means changing both
        // methods at the same point. Booleans are written as a single byte, 1 or 0.
        dest.writeLong(mId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeInt(mCategoryId);
        dest.writeDouble(mPrice);
        dest.writeInt(mQuantity);
        dest.writeString(mAdStatus);
        dest.writeLong(mUserId);
        dest.writeString(mAdType);
        dest.writeString(mAdSubtype);
        dest.writeString(mAdCondition);
        dest.writeDouble(mReservePrice);
        dest.writeString(mContactPhone);
        dest.writeInt(mNumViews);
        dest.writeInt(mWatcherCount);
        dest.writeString(mCategoryName);
        dest.writeString(mRootCategoryName);
        dest.writeInt(mSecondLevelCategoryId);
        dest.writeString(mSecondLevelCategoryName);
        dest.writeString(mAvatarUrl);
        dest.writeString(mImageUrl);
        dest.writeString(mUser);
        dest.writeByte((byte) (mIsSimi ? 1 : 0));
        dest.writeString(mPriceString);
        dest.writeString(mPriorityLabel);
        // A null branch list is written with a null marker, and createStringArrayList then returns
        // null on the reading side.
        dest.writeStringList(mCategoryBranch);
        dest.writeByte((byte) (mIsMerchant ? 1 : 0));
        dest.writeByte((byte) (mIsDealer ? 1 : 0));
        dest.writeByte((byte) (mAcceptCash ? 1 : 0));
        dest.writeByte((byte) (mAcceptPaypal ? 1 : 0));
        dest.writeByte((byte) (mAcceptStripe ? 1 : 0));
        dest.writeByte((byte) (mQuickSale ? 1 : 0));
        // The maps are written through their getters, which create empty maps when the fields are
        // null, so writing mutates this object and the reader always receives a map.
        ParcelUtil.writeStringMapToParcel(dest, getShippingOptions());
        ParcelUtil.writeStringMapToParcel(dest, getPaymentOptions());
        ParcelUtil.writeStringMapToParcel(dest, getShopShippingOptions());
        dest.writeString(mStartDate);
        dest.writeString(mRenewedAgo);
        dest.writeString(mLocation);
        dest.writeInt(mCreditsCost);
        dest.writeByte((byte) (mWatch ? 1 : 0));
        dest.writeByte((byte) (mIsTopSeller ? 1 : 0));
        // A null list written by writeTypedList reads back as null from createTypedArrayList,
        // while getImages still hides that by returning an empty list.
        dest.writeTypedList(mImages);
        dest.writeString(mAnalyticsLink);
        dest.writeInt(mFeedbackPositive);
        dest.writeInt(mFeedbackNeutral);
        dest.writeInt(mFeedbackNegative);
        dest.writeString(mPhone1);
        // Written with flags 0, and read back using the AcceptedOffer class loader so the nested
        // Parcelable can be found.
        dest.writeParcelable(mAcceptedOffer, 0);
        dest.writeTypedList(mBumpCosts);
        dest.writeByte((byte) (mEligibleForWithdrawal ? 1 : 0));
        dest.writeByte((byte) (mIsFreeOfferAllowed ? 1 : 0));
        // Goes through getContactEmail, which also replaces an empty or null email with "" in the
        // field before writing.
        dest.writeString(getContactEmail());
        dest.writeInt(mAdNumInCategory);
        dest.writeInt(mRegionId);
        dest.writeInt(mCountyId);
        dest.writeString(mCountyName);
        dest.writeString(mAreaName);
        dest.writeInt(mActiveAds);
        // This is the final field; new fields go after it here and after the matching read in the
        // constructor.
        dest.writeByte((byte) (mCommentsDisabled ? 1 : 0));
    }

    public Advert(Parcel in) {
        // Fields are read in exactly the order writeToParcel wrote them; a mismatch would shift
        // every later read onto the wrong bytes.
        mId = in.readLong();
        mTitle = in.readString();
        mDescription = in.readString();
        mCategoryId = in.readInt();
        mPrice = in.readDouble();
        mQuantity = in.readInt();
        mAdStatus = in.readString();
        mUserId = in.readLong();
        mAdType = in.readString();
        mAdSubtype = in.readString();
        mAdCondition = in.readString();
        mReservePrice = in.readDouble();
        mContactPhone = in.readString();
        mNumViews = in.readInt();
        mWatcherCount = in.readInt();
        mCategoryName = in.readString();
        mRootCategoryName = in.readString();
        mSecondLevelCategoryId = in.readInt();
        mSecondLevelCategoryName = in.readString();
        mAvatarUrl = in.readString();
        mImageUrl = in.readString();
        mUser = in.readString();
        // Any byte above zero reads as true, matching the 1 or 0 that writeToParcel emits.
        mIsSimi = in.readByte() > 0;
        mPriceString = in.readString();
        mPriorityLabel = in.readString();
        mCategoryBranch = in.createStringArrayList();
        mIsMerchant = in.readByte() > 0;
        mIsDealer = in.readByte() > 0;
        mAcceptCash = in.readByte() > 0;
        mAcceptPaypal = in.readByte() > 0;
        mAcceptStripe = in.readByte() > 0;
        mQuickSale = in.readByte() > 0;
        // The map fields are still null here, so each getter creates a fresh map that
        // readStringMapFromParcel fills in place. The order shipping, payment, shop-shipping must
        // match the writer.
        ParcelUtil.readStringMapFromParcel(in, getShippingOptions());
        ParcelUtil.readStringMapFromParcel(in, getPaymentOptions());
        ParcelUtil.readStringMapFromParcel(in, getShopShippingOptions());
        mStartDate = in.readString();
        mRenewedAgo = in.readString();
        mLocation = in.readString();
        mCreditsCost = in.readInt();
        mWatch = in.readByte() > 0;
        mIsTopSeller = in.readByte() > 0;
        // Each element is rebuilt with AdImage.CREATOR, and a list written as null comes back as
        // null.
        mImages = in.createTypedArrayList(AdImage.CREATOR);
        mAnalyticsLink = in.readString();
        mFeedbackPositive = in.readInt();
        mFeedbackNeutral = in.readInt();
        mFeedbackNegative = in.readInt();
        mPhone1 = in.readString();
        mAcceptedOffer = in.readParcelable(AcceptedOffer.class.getClassLoader());
        // Bump costs are rebuilt with BumpInformation.CREATOR, and a null list stays null, which
        // getBumpOptions turns into an empty list.
        mBumpCosts = in.createTypedArrayList(BumpInformation.CREATOR);
        mEligibleForWithdrawal = in.readByte() > 0;
        mIsFreeOfferAllowed = in.readByte() > 0;
        // Because the writer stored the result of getContactEmail, this is "" rather than null
        // whenever the original email was empty.
        mContactEmail = in.readString();
        mAdNumInCategory = in.readInt();
        mRegionId = in.readInt();
        mCountyId = in.readInt();
        mCountyName = in.readString();
        mAreaName = in.readString();
        mActiveAds = in.readInt();
        mCommentsDisabled = in.readByte() > 0;
    }
}
