/*
 * Holds the state of an advert being placed, edited or restored from a draft: a JSONObject of
 * submitted values that every setter writes through putSafe, an ordered map of form options, two
 * lists of image holders, and flags kept as plain fields. Callers set values as the user fills the
 * form, check completeness with isFormOptionFilledIn or isNestedOptionFilledIn, and call getValues
 * to get the JSON with media ids and the share flag merged in. getDraftAd writes the form to JSON
 * and resetFromDraft rebuilds it from the same keys. writeToParcel and the Parcel constructor do
 * the same for Android parceling and must read fields in the order they are written.
 */
package com.zenrerio.adverts.api.ad.placement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.ads.place.ImageHolder;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.api.retrofit.deserializers.AdPlacementOptionsDeserializer;
import com.zenrerio.adverts.autoform.ad.placement.RadioButtonsAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CheckboxFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DatePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.DateTimePickerFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.MultiSelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.Option;
import com.zenrerio.adverts.autoform.ad.placement.options.RadioButtonsFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.SelectFormOption;
import com.zenrerio.adverts.autoform.ad.placement.options.TextFormOption;
import com.zenrerio.adverts.modules.network.TypeAdapterModule;
import com.zenrerio.adverts.utils.JsonUtils;
import com.zenrerio.adverts.utils.comparator.FormOptionComparator;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;
import com.zenrerio.adverts.utils.defs.AdType;
import com.zenrerio.adverts.utils.defs.AutoFormOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceAdvertForm
        implements Parcelable, IAdPlacementFormInterface {

    /**
     * Delegates to the Parcel constructor, which builds its own Gson because a Gson instance is
     * not written to the parcel.
     */
    public static final Parcelable.Creator<PlaceAdvertForm> CREATOR = new Parcelable.Creator<PlaceAdvertForm>() {
        public PlaceAdvertForm createFromParcel(Parcel source) {
            return new PlaceAdvertForm(source);
        }

        public PlaceAdvertForm[] newArray(int size) {
            return new PlaceAdvertForm[size];
        }
    };
    private BasicAdvert mBasicAdvert;
    /**
     * Keyed by each option's key. LinkedHashMap keeps insertion order, so after setFormOptions the
     * iteration order is the comparator's sort order, which getDraftAd and writeToParcel then
     * follow.
     */
    private LinkedHashMap<String, AdPlacementFormOption> mFormOptions;
    /**
     * Scratch values kept apart from mValues: getValues, getDraftAd and writeToParcel never
     * include them, and the Parcel constructor starts this map empty.
     */
    private Map<String, Object> mTempFormValues;
    private boolean mLiveAd, mReservePriceFlag, mShareToFacebook,
            mDraftAdFLag, mFreeAd, mSimilarAd;
    private String mVehicleReg;
    /**
     * The submitted key/value store. Setters route through putSafe, so passing null removes the
     * key rather than storing anything.
     */
    private JSONObject mValues;
    /**
     * mImagesArray is the list that getValues, getDraftAd and the upload counters read;
     * mTempImages is only replaced, cleared and unmarked by clearMain.
     */
    private ArrayList<ImageHolder> mImagesArray, mTempImages;
    private String mCategoryLabel;
    private String mCategorySelectionLocation;
    private long mDraftAdId;
    private Category mRootCategory;
    /**
     * Used only by resetFromDraft to turn stored option JSON back into AdPlacementFormOption
     * objects; this constructor takes whatever Gson the caller supplies.
     */
    private Gson mGson;

    /**
     * Starts an empty form; the advert, labels, root category and vehicle reg stay null until set.
     */
    public PlaceAdvertForm(Gson gson) {
        mGson = gson;
        mFormOptions = new LinkedHashMap<>();
        mTempFormValues = new HashMap<>();
        mImagesArray = new ArrayList<>();
        mTempImages = new ArrayList<>();
        mValues = new JSONObject();

    }

    @Override
    public Object getTempFormValue(String key) {
        return mTempFormValues.get(key);
    }

    @Override
    public void setTempFormValue(String key, Object value) {
        mTempFormValues.put(key, value);
    }

    @Override
    public void removeTempFormValue(String key) {
        mTempFormValues.remove(key);
    }

    @Override
    @Nullable
    public Object getValue(String key) {
        // opt returns null for a missing key, which is why this getter is @Nullable.
        return mValues.opt(key);
    }

    @Override
    public void removeValue(String key) {
        mValues.remove(key);
    }

    @Override
    public void setValue(String key, Object value) {
        // Same path as the typed setters: null clears the key and a JSONException leaves it
        // absent.
        putSafe(key, value);
    }

    @Nullable
    public BasicAdvert getAdvert() {
        return mBasicAdvert;
    }

    public void setAdvert(@Nullable BasicAdvert advert) {
        this.mBasicAdvert = advert;
    }

    @NonNull
    public String getAdType() {
        // A missing ad type reads as AdType.INVALID, so isSwap and isWanted are false on a fresh
        // form.
        return mValues.optString(AdPlacementKeys.AD_TYPE, AdType.INVALID);
    }

    public void setAdType(@Nullable String adType) {
        // FREE is stored as OFFERED, so this setter never stores FREE; a null adType fails
        // equalsIgnoreCase and putSafe then removes the key.
        if (AdType.FREE.equalsIgnoreCase(adType)) {
            putSafe(AdPlacementKeys.AD_TYPE, AdType.OFFERED);
        } else {
            putSafe(AdPlacementKeys.AD_TYPE, adType);
        }
    }

    public void setDraftAdId(long id) {
        mDraftAdId = id;
    }

    public long getDraftAdId() {
        return mDraftAdId;
    }

    @NonNull
    public Integer getCategory() {
        // optInt also returns the -1 fallback when the stored value can't be read as a number;
        // isTicketAd tests for -1.
        return mValues.optInt(AdPlacementKeys.CATEGORY, -1);
    }

    public void setCategory(int category) {
        putSafe(AdPlacementKeys.CATEGORY, category);
    }

    @NonNull
    public String getCategoryLabel() {
        // resetForm sets the label to "", and a null label also reads as "".
        return mCategoryLabel != null ? (mCategoryLabel) : "";
    }

    public void setCategoryLabel(@Nullable String categoryLabel) {
        mCategoryLabel = categoryLabel;
    }

    @NonNull
    public String getCategorySelectionLocation() {
        return mCategorySelectionLocation != null ? mCategorySelectionLocation : "";
    }

    public void setCategorySelectionLocation(String categorySelectionLocation) {
        mCategorySelectionLocation = categorySelectionLocation;
    }

    @Nullable
    public Category getRootCategory() {
        return mRootCategory;
    }

    public void setRootCategory(Category rootCategory) {
        mRootCategory = rootCategory;
    }

    @NonNull
    public String getAreaLabel() {
        return mValues.optString(AdPlacementKeys.AREA_LABEL, "");
    }

    public void setAreaLabel(String areaLabel) {
        putSafe(AdPlacementKeys.AREA_LABEL, areaLabel);
    }

    @NonNull
    public String getTitle() {
        return mValues.optString(AdPlacementKeys.AD_TITLE, "");
    }

    @NonNull
    public Double getPrice() {
        // Only a BUY_NOW ad type reads BUY_NOW_PRICE; every other type, including INVALID, reads
        // PRICE. A missing or non-numeric price gives 0.
        String priceKey = AdType.BUY_NOW.equalsIgnoreCase(getAdType()) ? AdPlacementKeys.BUY_NOW_PRICE : AdPlacementKeys.PRICE;
        return mValues.optDouble(priceKey, 0d);
    }

    @NonNull
    public Double getReservePrice() {
        return mValues.optDouble(AdPlacementKeys.RESERVE_PRICE, 0d);
    }

    /**
     * No setter exists for this flag; it changes only through resetForm, resetFromDraft and the
     * Parcel constructor.
     */
    public boolean getReservePriceFlag() {
        return mReservePriceFlag;
    }

    @NonNull
    public Integer getArea() {
        return mValues.optInt(AdPlacementKeys.AREA, -1);
    }

    public void setArea(int area) {
        putSafe(AdPlacementKeys.AREA, area);
    }

    @NonNull
    public Integer getCounty() {
        return mValues.optInt(AdPlacementKeys.COUNTY, -1);
    }

    /**
     * Despite the parameter name, the value goes under the COUNTY key.
     */
    public void setCounty(int area) {
        putSafe(AdPlacementKeys.COUNTY, area);
    }

    @NonNull
    public String getCountyLabel() {
        return mValues.optString(AdPlacementKeys.COUNTY_LABEL, "");
    }

    public void setCountyLabel(String countyLabel) {
        putSafe(AdPlacementKeys.COUNTY_LABEL, countyLabel);
    }

    @NonNull
    public String getEmployerName() {
        return mValues.optString(AdPlacementKeys.EMPLOYER_NAME, "");
    }

    @NonNull
    public String getVehicleReg() {
        return mVehicleReg != null ? mVehicleReg : "";
    }

    public void setVehicleReg(@Nullable String VehicleReg) {
        mVehicleReg = VehicleReg;
    }

    public boolean getShareToFacebook() {
        return mShareToFacebook;
    }

    public void setShareToFacebook(boolean ShareToFacebook) {
        mShareToFacebook = ShareToFacebook;
    }

    public boolean hasShipping() {
        // Presence depends only on whether an option with that key was loaded, not on any value
        // the user entered.
        return getFormOption(AdPlacementKeys.SHIPPING_OPTIONS) != null;
    }

    public boolean hasPayment() {
        return getFormOption(AdPlacementKeys.PAYMENT_OPTIONS) != null;
    }

    public void setPriority(String priority) {
        putSafe(AdPlacementKeys.PRIORITY, priority);
    }

    @NonNull
    public String getPriority() {
        return mValues.optString(AdPlacementKeys.PRIORITY, "");
    }

    @NonNull
    public String getStripeToken() {
        return mValues.optString(AdPlacementKeys.STRIPE_TOKEN, "");
    }

    public void setStripeToken(String token) {
        putSafe(AdPlacementKeys.STRIPE_TOKEN, token);
    }

    public void setPaymentType(String paymentTypeCode) {
        putSafe(AdPlacementKeys.PAYMENT_METHOD, paymentTypeCode);
    }

    public void setUpSellPaymentData(Object data) {
        putSafe(AdPlacementKeys.UPSELL_PAYMENT_DATA, data);
    }

    public void setUpSellPaymentMethod(String method) {
        putSafe(AdPlacementKeys.UPSELL_PAYMENT_METHOD, method);
    }

    @NonNull
    public String getUpSellPaymentMethod() {
        return mValues.optString(AdPlacementKeys.UPSELL_PAYMENT_METHOD, "");
    }

    public boolean isFreeAd() {
        return mFreeAd;
    }

    public void setFreeAd(boolean freeAd) {
        mFreeAd = freeAd;
    }

    public boolean isSimilarAd() {
        return mSimilarAd;
    }

    public void setSimilarAd(boolean similarAd) {
        mSimilarAd = similarAd;
    }

    public boolean isSwap() {
        // Compared ignoring case, so the stored casing of the ad type does not matter.
        return getAdType().equalsIgnoreCase(AdType.SWAP);
    }

    public boolean isWanted() {
        return getAdType().equalsIgnoreCase(AdType.WANTED);
    }

    public boolean isCar() {
        // Detects a car form by scanning option types for "registration_number", which also
        // matches the option resetFromDraft adds for a "car" category property.
        if (mFormOptions != null) {
            for (AdPlacementFormOption option : mFormOptions.values()) {
                if ("registration_number".equals(option.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isJobAd() {
        // True whenever the key is present. putSafe removes the key on null, so setting the
        // employer name to null makes this false again.
        return mValues.has(AdPlacementKeys.EMPLOYER_NAME);
    }

    public boolean isDraftAd() {
        return mDraftAdFLag;
    }

    public boolean isTicketAd() {
        // True only for the six category ids listed below; an unset category (-1) gives false.
        Integer category = getCategory();
        return (category != -1) && (
                category.equals(225) ||
                        category.equals(226) ||
                        category.equals(227) ||
                        category.equals(265) ||
                        category.equals(266) ||
                        category.equals(62)
        );
    }

    @NonNull
    public ArrayList<ImageHolder> getImages() {
        // Returns the live list, not a copy, so changes by callers are what getValues and the
        // counters see.
        return mImagesArray;
    }

    @Nullable
    public String getMainImage() {
        return mValues.optString(AdPlacementKeys.MAIN_IMAGE);
    }

    @NonNull
    public ArrayList<ImageHolder> getTempImages() {
        return mTempImages;
    }

    public void setTempImages(@NonNull ArrayList<ImageHolder> mTempImages) {
        // Copies the list but not the holders, so clearMain still changes holders that the
        // caller's list shares.
        this.mTempImages = new ArrayList<>(mTempImages);
    }

    @Nullable
    public AdPlacementFormOption getFormOption(String key) {
        // A null key returns null without querying the map.
        return key == null ? null : mFormOptions.get(key);
    }

    @NonNull
    public LinkedHashMap<String, AdPlacementFormOption> getFormOptions() {
        return mFormOptions;
    }

    /**
     * Sorts the caller's list in place, then refills the map in sorted order. For a duplicate key
     * the last option wins, but it keeps the position of the first insertion.
     */
    public void setFormOptions(@NonNull List<AdPlacementFormOption> formOptions) {
        mFormOptions.clear();
        Collections.sort(formOptions, new FormOptionComparator());
        for (AdPlacementFormOption option : formOptions) {
            mFormOptions.put(option.key(), option);
        }
    }

    /**
     * Matches the path exactly and returns -1 for a null path or no match, unlike getImage, which
     * ignores case.
     */
    public int getIndexOfImage(String path) {
        if (path != null) {
            for (int i = 0; i < mImagesArray.size(); i++) {
                if (path.equals(mImagesArray.get(i).getPath())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * MEDIA_IDS is rebuilt on every call, so repeated calls never accumulate ids. Example: three
     * images, two of them with status 3, give a two-element array. The returned object is the live
     * mValues, so caller edits change the form.
     */
    public JSONObject getValues() {
        // Only images that finished uploading contribute their media ids
        if (mImagesArray.size() > 0) {
            try {
                JSONArray mediaIdArray = new JSONArray();
                for (ImageHolder imageHolder : mImagesArray) {
                    if (imageHolder
                            .getUploadStatus() == 3) {
                        mediaIdArray.put(imageHolder.getMediaId());
                    }
                }
                mValues.put(AdPlacementKeys.MEDIA_IDS, mediaIdArray);
            } catch (JSONException e) {
            }
        } else {
            try {
                JSONArray mediaIdArray = new JSONArray();
                mValues.put(AdPlacementKeys.MEDIA_IDS, mediaIdArray);
            } catch (JSONException e) {
            }
        }
        try {
            mValues.put(AdPlacementKeys.SHARE_TO_FACEBOOK, mShareToFacebook);
        } catch (JSONException e) {
        }
        return mValues;
    }

    /**
     * Like setFormOptions, but the PRICE option also sets mFreeAd. A Double above 0 clears it; 0,
     * a negative value, or a value of any other type (read as 0.0) sets it. Example: a Double of
     * 12.5 gives a paid ad, an Integer 12 gives a free one.
     */
    public void setEditFormOptions(List<AdPlacementFormOption> formOptions) {
        mFormOptions.clear();
        Collections.sort(formOptions, new FormOptionComparator());
        for (AdPlacementFormOption option : formOptions) {
            if (option.key().equalsIgnoreCase(AdPlacementKeys.PRICE)) {
                double price = option.getValue() instanceof Double ? (Double) option
                        .getValue() : 0.0;
                if (price <= 0) {
                    setFreeAd(true);
                } else {
                    setFreeAd(false);
                }
            }
            mFormOptions.put(option.key(), option);
        }
    }

    /**
     * An option marked optional always counts as filled. Form type MULTI_SELECT must be a
     * MultiSelectFormOption whose value is a JSONArray, or the casts throw. An empty array counts
     * as filled, as does any array no longer than the maximum.
     */
    public boolean isFormOptionFilledIn(AdPlacementFormOption formOption) {
        if (formOption == null) {
            return false;
        }
        if (formOption.isOptional()) {
            return true;
        }
        if (formOption.getFormType() == AutoFormOption.MULTI_SELECT) {
            MultiSelectFormOption multiOption = (MultiSelectFormOption) formOption;
            // Example: with getMaxSelectedItems() of 3, a stored array of length 2 passes and one
            // of length 4 fails.
            return getValue(multiOption.key()) != null && ((JSONArray) getValue(multiOption
                    .key())).length() <= multiOption.getMaxSelectedItems();
        }
        return getValue(formOption.key()) != null;
    }

    /**
     * For MULTI_SELECT the value is read as a JSONObject of booleans keyed by each option's key. It
     * is filled when at least one of them is true. A multi-select with no options is never filled.
     */
    public boolean isNestedOptionFilledIn(AdPlacementFormOption formOption) {
        if (formOption == null) {
            return false;
        }
        if (formOption.isOptional()) {
            return true;
        }
        if (formOption.getFormType() == AutoFormOption.MULTI_SELECT) {
            MultiSelectFormOption multiOption = (MultiSelectFormOption) formOption;
            for (Option option : multiOption.getOptions()) {
                // Example: options a, b and c with a stored object {"b":true} return true at b;
                // with only false or missing entries the loop ends and gives false.
                JSONObject object = getMultiSelectionFormValue(multiOption.key());
                if (object == null) {
                    return false;
                }
                if (object.optBoolean(option.mKey, false)) {
                    return true;
                }
            }
            return false;
        }
        return getValue(formOption.key()) != null;
    }

    public void setLiveAd(boolean liveAd) {
        mLiveAd = liveAd;
    }

    public boolean isLiveAd() {
        return mLiveAd;
    }

    /**
     * A JSONArray overload that takes the same putSafe path as setValue(String, Object).
     */
    public void setValue(String key, JSONArray array) {
        putSafe(key, array);
    }

    /**
     * Returns the first holder whose path matches ignoring case, or null if none matches.
     */
    public ImageHolder getImage(String path) {
        for (int i = 0; i < mImagesArray.size(); i++) {
            ImageHolder holder = mImagesArray.get(i);
            if (holder.getPath().equalsIgnoreCase(path)) {
                return holder;
            }
        }
        return null;
    }

    /**
     * A missing key makes get throw, and the catch returns the empty object; a value that is
     * neither a String nor a JSONObject also yields it. A stored JSONObject is returned as is, not
     * copied.
     */
    public JSONObject getMultiSelectionFormValue(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            Object object = mValues.get(key);
            if (object instanceof String) {
                Gson gson = new Gson();
                String s = (String) object;
                jsonObject = gson.fromJson(s, new TypeToken<JSONObject>() {
                }.getType());
            }
            jsonObject = object instanceof JSONObject ? (JSONObject) mValues.get(key) : jsonObject;
        } catch (JSONException e) {
        }

        return jsonObject;
    }

    /**
     * True for an empty list; any holder whose status is not 3 makes it false.
     */
    public boolean checkImagesUploaded() {
        for (int i = 0; i < mImagesArray.size(); i++) {
            if (mImagesArray.get(i).getUploadStatus() != 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the same status 3 that getValues uses when collecting media ids.
     */
    public int getUploadedImagesCount() {
        int uploaded = 0;
        for (int i = 0; i < mImagesArray.size(); i++) {
            if (mImagesArray.get(i).getUploadStatus() ==
                    3) {
                uploaded++;
            }
        }
        return uploaded;
    }

    /**
     * Counts holders whose status is 4.
     */
    public int getFailedCount() {
        int count = 0;
        for (ImageHolder item : mImagesArray) {
            if (item.getUploadStatus() == 4
                    && item.getUploadStatus() != 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * True as soon as any holder has status 2.
     */
    public boolean photosBeingUploaded() {
        for (ImageHolder item : mImagesArray) {
            if (item.getUploadStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends rather than replacing, so calling it twice duplicates the images. Each holder gets
     * source 1, status 3 and its media id, so it counts in getValues and getUploadedImagesCount.
     */
    public void addImagesFromAdvert() {
        if (mBasicAdvert != null) {
            for (Media media : mBasicAdvert.getMedia()) {
                ImageHolder item = new ImageHolder();
                item.setUri(Uri.parse(media.getImageUrlLarge()));
                item.setMain(media.isMain());
                item.setSource(1);
                item.setMediaId(media.getId());
                item.setUploadStatus(3);
                mImagesArray.add(item);
            }
        }
    }

    /**
     * Writes the flags, category label, image descriptions, a copy of the values, the free flag,
     * each option's own JSON and the vehicle reg. resetFromDraft reads back the same keys.
     * JSONException comes from any put or from an option string that doesn't parse.
     */
    public JSONObject getDraftAd()
            throws
            JSONException {
        JSONObject ad = new JSONObject();
        ad.put(AdPlacementKeys.LIVE_AD, mLiveAd);
        ad.put(AdPlacementKeys.RESERVE_PRICE_FLAG, mReservePriceFlag);
        ad.put(AdPlacementKeys.SHARE_TO_FACEBOOK, mShareToFacebook);
        ad.put(AdPlacementKeys.CATEGORY_LABEL, mCategoryLabel);
        // Only orientation, path and rotation are kept per image, so media ids and upload status
        // are lost; resetFromDraft restores these images with status 1.
        JSONArray imagesArray = new JSONArray();
        for (ImageHolder image : mImagesArray) {
            JSONObject imageObject = new JSONObject();
            imageObject.put(AdPlacementKeys.IMAGE_ORIENTATION, image.getOrientation());
            imageObject.put(AdPlacementKeys.IMAGE_PATH, image.getPath());
            imageObject.put(AdPlacementKeys.IMAGE_ROTATION, image.getRotationDegrees());
            imagesArray.put(imageObject);
        }
        ad.put(AdPlacementKeys.IMAGES, imagesArray);
        // A copy of mValues, so the two upsell entries stay in the live form values.
        JSONObject draftJSONObject = new JSONObject(mValues.toString());
        draftJSONObject.remove(AdPlacementKeys.UPSELL_PAYMENT_METHOD);
        draftJSONObject.remove(AdPlacementKeys.UPSELL_PAYMENT_DATA);
        ad.put(AdPlacementKeys.PLACE_AD_VALUES, draftJSONObject);
        ad.put(AdPlacementKeys.FREE_AD, mFreeAd);
        JSONObject formOptionsObject = new JSONObject();
        // Follows the map's key order, so options are written in the comparator's order.
        for (String formOptionKey : mFormOptions.keySet()) {
            AdPlacementFormOption option = mFormOptions.get(formOptionKey);
            formOptionsObject.put(formOptionKey,
                    new JSONObject(option.getJSONString()));
        }
        ad.put(AdPlacementKeys.FORM_OPTION, formOptionsObject);
        // getVehicleReg turns null into "", so the draft always carries a string.
        ad.put(AdPlacementKeys.VEHICLE_REG, getVehicleReg());
        return ad;
    }

    /**
     * Unmarks every holder in both lists; a holder shared between them is simply cleared twice.
     */
    public void clearMain() {
        for (ImageHolder item : mImagesArray) {
            item.setMain(false);
        }
        for (ImageHolder item : mTempImages) {
            item.setMain(false);
        }
    }

    /**
     * Clears only the submitted values; options, images, flags and labels stay.
     */
    public void resetValues() {
        mValues = new JSONObject();
    }

    /**
     * Returns fields to the fresh state, except that mDraftAdId, mTempFormValues and mGson keep
     * their current values, and the label and vehicle reg become "" rather than null.
     */
    public void resetForm() {
        mLiveAd = false;
        mReservePriceFlag = false;
        mShareToFacebook = false;
        mDraftAdFLag = false;
        mCategoryLabel = "";
        mFormOptions.clear();
        mImagesArray.clear();
        mTempImages.clear();
        mValues = new JSONObject();
        mBasicAdvert = null;
        mFreeAd = false;
        mSimilarAd = false;
        mVehicleReg = "";
        mRootCategory = null;
        mCategorySelectionLocation = null;
    }

    /**
     * resetForm runs first so every key missing from the draft falls back to the fresh defaults
     * used as fallbacks below; the form is then marked as a draft.
     */
    public void resetFromDraft(JSONObject draftJSONObject) {
        resetForm();
        mDraftAdFLag = true;
        mLiveAd = draftJSONObject.optBoolean(AdPlacementKeys.LIVE_AD, false);
        mReservePriceFlag = draftJSONObject.optBoolean(AdPlacementKeys.RESERVE_PRICE_FLAG,
                mReservePriceFlag);
        mShareToFacebook = draftJSONObject.optBoolean(AdPlacementKeys.SHARE_TO_FACEBOOK,
                mShareToFacebook);
        mCategoryLabel = draftJSONObject.optString(AdPlacementKeys.CATEGORY_LABEL,
                mCategoryLabel);
        mValues = draftJSONObject.optJSONObject(AdPlacementKeys.PLACE_AD_VALUES);
        mFreeAd = draftJSONObject.optBoolean(AdPlacementKeys.FREE_AD, mFreeAd);
        JSONArray imagesArray = draftJSONObject.optJSONArray(AdPlacementKeys.IMAGES);
        JSONObject formOptionsObject = draftJSONObject
                .optJSONObject(AdPlacementKeys.FORM_OPTION);
        JSONArray categoryPropertiesArray = draftJSONObject
                .optJSONArray(AdPlacementKeys.CATEGORY_PROPERTIES);
        setVehicleReg(draftJSONObject.optString(AdPlacementKeys.VEHICLE_REG));
        try {
            // Only images whose file still exists on disk are restored, with source 0 and status
            // 1. A NullPointerException ends the whole loop, so images after a bad entry are
            // dropped.
            for (int i = 0; i < imagesArray.length(); i++) {
                JSONObject imageObject = imagesArray.optJSONObject(i);
                int orientation = imageObject.optInt(AdPlacementKeys.IMAGE_ORIENTATION);
                String imagePath = imageObject.optString(AdPlacementKeys.IMAGE_PATH);
                float imageRotation = (float) imageObject.optDouble(AdPlacementKeys.IMAGE_ROTATION, 0d);
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    ImageHolder item = new ImageHolder();
                    item.setUri(Uri.parse(imagePath));
                    item.setOrientation(orientation);
                    item.setRotationDegrees(imageRotation);
                    item.setSource(0);
                    item.setUploadStatus(1);
                    mImagesArray.add(item);
                }
            }
        } catch (NullPointerException ex) {
            // the draft has no images array, or an entry is not an object
        }
        // Each stored option is parsed with mGson, and setFormOptions then re-sorts them, so the
        // order from the draft's JSON keys does not matter.
        if (formOptionsObject != null) {
            ArrayList<AdPlacementFormOption> options = new ArrayList<>(formOptionsObject
                    .length());
            Iterator<String> iterator = formOptionsObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject optionObject = formOptionsObject.optJSONObject(key);
                options.add(mGson.fromJson(
                        optionObject.toString(), AdPlacementFormOption.class));
            }
            setFormOptions(options);
        }
        // A "car" property adds one text option of type registration_number for
        // CAR_REGISTATION_NUMBER, which isCar then detects; break stops after the first match.
        ArrayList<String> categoryProperties = JsonUtils
                .getArrayList(categoryPropertiesArray);
        for (String property : categoryProperties) {
            if ("car".equals(property)) {
                TextFormOption regPlateForm = new TextFormOption();
                regPlateForm.setKey(AdPlacementKeys.CAR_REGISTATION_NUMBER);
                regPlateForm.setType("registration_number");
                // Stored under this key, so getFormOption(CAR_REGISTATION_NUMBER) does not find
                // this option; isCar finds it by type instead.
                mFormOptions.put("", regPlateForm);
                break;
            }
        }
    }

    /**
     * Removing first means null clears the key. A failed put, such as a NaN double that JSONObject
     * rejects, also leaves the key absent, because the exception is dropped.
     */
    private void putSafe(String key, Object value) {
        mValues.remove(key);
        if (value != null) {
            try {
                mValues.put(key, value);
            } catch (JSONException unimportantException) {
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to either method must
     * be made in both.
     */
    public PlaceAdvertForm(Parcel source) {
        super();
        // Registers AdPlacementOptionsDeserializer so that resetFromDraft can later parse stored
        // options into their subclasses.
        mGson = TypeAdapterModule.createBaseGsonBuilder().registerTypeAdapter(AdPlacementFormOption.class,
                new AdPlacementOptionsDeserializer(TypeAdapterModule.createBaseGsonBuilder().create())).create();
        mFormOptions = new LinkedHashMap<>();
        mTempFormValues = new HashMap<>();
        this.mBasicAdvert = source.readParcelable(BasicAdvert.class
                .getClassLoader());
        int size = source.readInt();
        for (int i = 0; i < size; i++) {
            // getFormSubType reads the class name and the option, and only then is the key read,
            // matching the writer's order of name, option and key.
            AdPlacementFormOption option = getFormSubType(source);
            mFormOptions.put(source.readString(), option);
        }
        this.mLiveAd = source.readInt() == 1;
        this.mReservePriceFlag = source.readInt() == 1;
        this.mShareToFacebook = source.readInt() == 1;
        this.mDraftAdFLag = source.readInt() == 1;
        this.mFreeAd = source.readInt() == 1;
        this.mSimilarAd = source.readInt() == 1;
        this.mVehicleReg = source.readString();
        try {
            mValues = new JSONObject(source.readString());
        } catch (JSONException e) {
        }
        // Both image lists are read with ImageHolder.CREATOR, in the same order writeToParcel
        // wrote them.
        this.mImagesArray = source.createTypedArrayList(ImageHolder.CREATOR);
        this.mTempImages = source.createTypedArrayList(ImageHolder.CREATOR);
        this.mCategoryLabel = source.readString();
        mCategorySelectionLocation = source.readString();
        mDraftAdId = source.readLong();
        this.mRootCategory = source.readParcelable(Category.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mBasicAdvert, 0);
        // The count comes first so the reader knows how many name, option and key groups follow.
        dest.writeInt(mFormOptions.size());
        // Class name first so the reader can pick the matching class loader, then the option, then its key
        for (Map.Entry<String, AdPlacementFormOption> entry : mFormOptions
                .entrySet()) {
            dest.writeString(entry.getValue().getClass().getSimpleName());
            dest.writeParcelable(entry.getValue(), 0);
            dest.writeString(entry.getKey());
        }
        dest.writeInt(this.mLiveAd ? 1 : 0);
        dest.writeInt(this.mReservePriceFlag ? 1 : 0);
        dest.writeInt(this.mShareToFacebook ? 1 : 0);
        dest.writeInt(this.mDraftAdFLag ? 1 : 0);
        dest.writeInt(this.mFreeAd ? 1 : 0);
        dest.writeInt(this.mSimilarAd ? 1 : 0);
        dest.writeString(this.mVehicleReg);
        dest.writeString(mValues.toString());
        dest.writeTypedList(mImagesArray);
        dest.writeTypedList(mTempImages);
        dest.writeString(this.mCategoryLabel);
        dest.writeString(mCategorySelectionLocation);
        dest.writeLong(mDraftAdId);
        dest.writeParcelable(mRootCategory, 0);
    }

    /**
     * Picks the class loader by matching the simple name written by writeToParcel; a name that
     * matches none of the nine listed classes returns null.
     */
    private AdPlacementFormOption getFormSubType(Parcel source) {
        String formAdapterName = source.readString();
        AdPlacementFormOption option = null;
        if (CheckboxFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(CheckboxFormOption.class.getClassLoader());
        } else if (CurrencyFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(CurrencyFormOption.class.getClassLoader());
        } else if (DatePickerFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(DatePickerFormOption.class.getClassLoader());
        } else if (DateTimePickerFormOption.class.getSimpleName()
                .equals(formAdapterName)) {
            option = source.readParcelable(DateTimePickerFormOption.class.getClassLoader());
        } else if (MultiSelectFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(MultiSelectFormOption.class.getClassLoader());
        } else if (NumericFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(NumericFormOption.class.getClassLoader());
        } else if (RadioButtonsFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(RadioButtonsAutoForm.class.getClassLoader());
        } else if (SelectFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(SelectFormOption.class.getClassLoader());
        } else if (TextFormOption.class.getSimpleName().equals(formAdapterName)) {
            option = source.readParcelable(TextFormOption.class.getClassLoader());
        }
        return option;
    }
}
