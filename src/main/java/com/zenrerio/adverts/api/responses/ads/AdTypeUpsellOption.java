/*
 * A Gson model holding one cost that can also be passed between components as a Parcelable. Its
 * parcel format is a single double, written by writeToParcel and read back through CREATOR by the
 * Parcel constructor.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One ad type on offer when placing an ad (basic, priority or premium) and what it costs.
 */
public class AdTypeUpsellOption implements Parcelable {

    /**
     * If nothing sets it, the value is 0.0, and getCost reports that.
     */
    @Expose private double mCost;

    public AdTypeUpsellOption() {
    }

    /**
     * Must read exactly what writeToParcel writes; a new field has to be added to both, in the
     * same order.
     */
    protected AdTypeUpsellOption(Parcel in) {
        mCost = in.readDouble();
    }

    public double getCost() {
        return mCost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mCost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdTypeUpsellOption> CREATOR = new Creator<AdTypeUpsellOption>() {
        @Override
        public AdTypeUpsellOption createFromParcel(Parcel in) {
            return new AdTypeUpsellOption(in);
        }

        @Override
        public AdTypeUpsellOption[] newArray(int size) {
            return new AdTypeUpsellOption[size];
        }
    };
}
