/*
 * Describes whether one kind of interaction is allowed, its rules text and the adverts tied to it,
 * built by Gson or from a Parcel. The empty constructor starts disallowed, with empty rules and an
 * empty advert list.
 */
package com.zenrerio.adverts.api.responses.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Interaction implements Parcelable {

    @Expose
    private boolean mAllowed;

    @Expose
    private String mRules;

    @Expose
    private List<BasicAdvert> mAds;

    public Interaction() {
        mAllowed = false;
        mRules = "";
        mAds = new ArrayList<>();
    }

    public Interaction(final Parcel parcel) {
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        mAllowed = parcel.readInt() == 1;
        mRules = parcel.readString();
        mAds = parcel.createTypedArrayList(BasicAdvert.CREATOR);
    }

    public boolean isAllowed() {
        return mAllowed;
    }

    @NonNull
    public String getRules() {
        return StringUtils.isNotNull(mRules) ? mRules : "";
    }

    @NonNull
    public List<BasicAdvert> getFeedbackAdverts() {
        // When the list is null a new empty list is returned but not stored, so items added to
        // that list are not kept.
        return mAds != null ? mAds : new ArrayList<>();
    }

    public void setAllowed(boolean mAllowed) {
        this.mAllowed = mAllowed;
    }

    public void setRules(String mRules) {
        this.mRules = mRules;
    }

    public void setAds(List<BasicAdvert> mAds) {
        this.mAds = mAds;
    }

    /////////////////////// PARCELABLE --------------------------------------------------------

    public static final Creator<Interaction> CREATOR = new Creator<Interaction>() {
        @Override
        public final Interaction createFromParcel(Parcel parcel) {
            return new Interaction(parcel);
        }

        @Override
        public final Interaction[] newArray(int size) {
            return new Interaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(mAllowed ? 1 : 0);
        // Writing through the getters turns a null rules string or advert list into empty values,
        // so a copy rebuilt from the parcel never holds null there.
        parcel.writeString(getRules());
        parcel.writeTypedList(getFeedbackAdverts());
    }
}
