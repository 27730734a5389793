/*
 * Holds a credit package's two integer fields, read from JSON, and carries them as a Parcelable.
 * The Parcel constructor reads price and then bonus, the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.zenrerio.adverts.api.responses.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A credit package: what it costs and the bonus credits it adds.
 */
public class CreditAmount implements Parcelable {

    @Expose private int mPrice;
    @Expose private int mBonus;

    public CreditAmount() {
    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel.
     */
    protected CreditAmount(Parcel in) {
        mPrice = in.readInt();
        mBonus = in.readInt();
    }

    public int getPrice() {
        return mPrice;
    }

    public int getBonus() {
        return mBonus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPrice);
        dest.writeInt(mBonus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditAmount> CREATOR = new Creator<CreditAmount>() {
        @Override
        public CreditAmount createFromParcel(Parcel in) {
            return new CreditAmount(in);
        }

        @Override
        public CreditAmount[] newArray(int size) {
            return new CreditAmount[size];
        }
    };
}
