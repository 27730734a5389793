/*
 * Describes one relist tier: a label, an integer cost, a display cost string from cost_label, a
 * type code from value and a description. Chained setters let callers build one in a single
 * expression, and each string getter turns null into an empty string. The Parcelable pair writes
 * and reads the five fields in one fixed order, and both sides must keep it.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelistOption implements Parcelable {

    @Expose private String mLabel;
    @Expose private int mCost;
    /**
     * The numeric cost and its text form are separate fields, and nothing here derives one from
     * the other.
     */
    @Expose @SerializedName("cost_label") private String mStringCost;
    @Expose @SerializedName("value") private String mRelistType;
    @Expose private String mDescription;

    public RelistOption() {}

    public RelistOption setLabel(String label) {
        mLabel = label;
        return this;
    }

    public RelistOption setCost(int cost) {
        mCost = cost;
        return this;
    }

    public RelistOption setStringCost(String stringCost) {
        mStringCost = stringCost;
        return this;
    }

    public RelistOption setRelistType(String relistType) {
        mRelistType = relistType;
        return this;
    }

    public RelistOption setDescription(String description) {
        mDescription = description;
        return this;
    }

    @NonNull
    public String getLabel() {
        return mLabel != null ? mLabel : "";
    }

    /**
     * Unlike the string getters there is no fallback here, so a missing cost stays at the int
     * default of 0.
     */
    public int getCost() {
        return mCost;
    }

    @NonNull
    public String getStringCost() {
        return mStringCost != null ? mStringCost : "";
    }

    @NonNull
    public String getRelistType() {
        return mRelistType != null ? mRelistType : "";
    }

    @NonNull
    public String getDescription() {
        return mDescription != null ? mDescription : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLabel);
        dest.writeInt(this.mCost);
        dest.writeString(this.mStringCost);
        dest.writeString(this.mRelistType);
        dest.writeString(this.mDescription);
    }

    /**
     * Reads in exactly the write order: label, cost, cost string, type, description. Swapping two
     * string reads would silently mix fields.
     */
    public RelistOption(Parcel in) {
        this.mLabel = in.readString();
        this.mCost = in.readInt();
        this.mStringCost = in.readString();
        this.mRelistType = in.readString();
        this.mDescription = in.readString();
    }

    public static final Parcelable.Creator<RelistOption> CREATOR = new Parcelable.Creator<RelistOption>() {
        @Override public RelistOption createFromParcel(Parcel source) {return new RelistOption(source);}

        @Override public RelistOption[] newArray(int size) {return new RelistOption[size];}
    };
}
