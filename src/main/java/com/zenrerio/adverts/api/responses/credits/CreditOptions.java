/*
 * Holds the list of credit packages read from JSON and carries it as a Parcelable. Each element is
 * written and read through CreditAmount's own CREATOR.
 */
package com.zenrerio.adverts.api.responses.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The credit packages on sale.
 */
public class CreditOptions implements Parcelable {

    @Expose private List<CreditAmount> mPriceOptions;

    public CreditOptions() {
    }

    protected CreditOptions(Parcel in) {
        // A list written as null comes back as null here; getPriceOptions then replaces it with an
        // empty list.
        mPriceOptions = in.createTypedArrayList(CreditAmount.CREATOR);
    }

    /**
     * The empty list is stored, so later calls return the same list and writeToParcel writes it.
     */
    public List<CreditAmount> getPriceOptions() {
        if (mPriceOptions == null) {
            mPriceOptions = new ArrayList<>();
        }
        return mPriceOptions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mPriceOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditOptions> CREATOR = new Creator<CreditOptions>() {
        @Override
        public CreditOptions createFromParcel(Parcel in) {
            return new CreditOptions(in);
        }

        @Override
        public CreditOptions[] newArray(int size) {
            return new CreditOptions[size];
        }
    };
}
