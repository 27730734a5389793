/*
 * Holds one discover section of ads, filled by Gson from its exposed fields and passed between
 * Android components as a Parcelable. The string getters, except getType, turn null into an empty
 * string. getAds creates an empty list on first use and keeps it. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: type, title, view-more flag, search path,
 * id, ads. Any field added to one of them must be added at the same position in the other.
 */
package com.zenrerio.adverts.api.responses.discover;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     A discover section holding a list of ads together with its type, title and search path.
 * </p>
 */
public class DiscoverAdResponse implements Parcelable, DiscoverResponse
{
    /**
     * Starts as "carousel", so an instance built through the no-arg constructor keeps that type
     * unless a setter or the JSON replaces it.
     */
    @Expose
    private String mType = "carousel";
    @Expose
    private String mTitle;
    @Expose
    private boolean mViewMore;
    @Expose
    private String mSearchPath;
    @Expose
    private String mId; //Contains an ID that is used for recognising the location carousel ("nearby")
    @Expose
    private List<AdvertSR> mAds;

    public DiscoverAdResponse(){}

    @Override
    @NonNull
    public String getType()
    {
        return mType;
    }

    @Override
    public void setType(String type)
    {
        this.mType = type;
    }

    @Override
    @NonNull
    public String getTitle()
    {
        return mTitle != null ? mTitle : "";
    }

    @Override
    public void setTitle(@Nullable String title)
    {
        this.mTitle = title;
    }

    @NonNull
    public String getSearchPath()
    {
        return mSearchPath != null ? mSearchPath : "";
    }

    public void setSearchPath(@Nullable String searchPath)
    {
        this.mSearchPath = searchPath;
    }

    public boolean hasViewMore() {
        return mViewMore;
    }

    public String getId() {
        return mId != null ? mId : "";
    }

    public void setId(@Nullable String id) {
        mId = id;
    }

    /**
     * Compares the raw field without case, so "Nearby" also matches; a null id gives false because
     * equalsIgnoreCase(null) returns false.
     */
    public boolean isLocationCarousel()
    {
        return "nearby".equalsIgnoreCase(mId);
    }

    public void setHasViewMore(boolean viewMore) {
        mViewMore = viewMore;
    }

    @NonNull
    public List<AdvertSR> getAds()
    {
        // Stores the new list instead of returning a temporary one, so ads added through the
        // returned list stay in this object.
        if (mAds == null) mAds = new ArrayList<>(0);
        return mAds;
    }

    public void setAds(@Nullable List<AdvertSR> ads)
    {
        mAds = ads;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(mType);
        parcel.writeString(mTitle);
        // A Parcel has no boolean writer here, so the flag travels as 1 or 0 and is read back with
        // "> 0".
        parcel.writeInt(mViewMore ? 1 : 0);
        parcel.writeString(mSearchPath);
        parcel.writeString(mId);
        // A null list is written as a null marker, and createTypedArrayList then returns null;
        // getAds later replaces that null with an empty list.
        parcel.writeTypedList(mAds);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them; a different order would
     * put values in the wrong fields.
     */
    public DiscoverAdResponse(Parcel parcel)
    {
        mType = parcel.readString();
        mTitle = parcel.readString();
        mViewMore = parcel.readInt() > 0;
        mSearchPath = parcel.readString();
        mId = parcel.readString();
        mAds = parcel.createTypedArrayList(AdvertSR.CREATOR);
    }

    public static final Creator<DiscoverAdResponse> CREATOR = new Creator<DiscoverAdResponse>()
    {
        public DiscoverAdResponse createFromParcel(Parcel parcel)
        {
            return new DiscoverAdResponse(parcel);
        }

        public DiscoverAdResponse[] newArray(int size) { return new DiscoverAdResponse[size]; }
    };
}
