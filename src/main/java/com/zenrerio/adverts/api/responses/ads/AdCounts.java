/*
 * Carries four counts of ads by state: active, sold, withdrawn and pending. Each count defaults to
 * zero and is filled either by Gson or by chainable setters. The object moves between Android
 * components as a Parcel, so writeToParcel and the Parcel constructor must keep the same order of
 * four ints.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class AdCounts implements Parcelable {

    /**
     * All counts start at zero, so a count missing from the JSON, or left unset after the no-arg
     * constructor, reads as 0.
     */
    @Expose
    private int mActive = 0;

    @Expose
    private int mSold = 0;

    @Expose
    private int mWithdrawn = 0;

    @Expose
    private int mPending = 0;

    public AdCounts() {
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // GETTER | SETTER
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public int getActive() {
        return mActive;
    }

    public int getSold() {
        return mSold;
    }

    public int getWithdrawn() {
        return mWithdrawn;
    }

    public int getPending() {
        return mPending;
    }


    /**
     * Magic chaining
     *
     * @param active number of active ads
     * @return AdCounts
     */
    public AdCounts setActiveAdCount(int active) {
        // Each setter stores any int unchecked and returns this, so counts can be built in one
        // expression. For example, new AdCounts().setActiveAdCount(3).setSoldAdCount(1) gives
        // active 3 and sold 1, with withdrawn and pending left at 0.
        mActive = active;
        return this;
    }

    /**
     * Magic chaining
     *
     * @param sold number of sold ads
     * @return AdCounts
     */
    public AdCounts setSoldAdCount(int sold) {
        mSold = sold;
        return this;
    }

    /**
     * Magic chaining
     *
     * @param withdrawn number of withdrawn ads
     * @return AdCounts
     */
    public AdCounts setWithdrawnAdCount(int withdrawn) {
        mWithdrawn = withdrawn;
        return this;
    }

    /**
     * Magic chaining
     *
     * @param pending number of pending ads
     * @return AdCounts
     */
    public AdCounts setPendingAdCount(int pending) {
        mPending = pending;
        return this;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // PARCELABLE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ints in the order active, sold, withdrawn, pending. Changing this order
        // without changing the reads in the Parcel constructor swaps the counts.
        dest.writeInt(mActive);
        dest.writeInt(mSold);
        dest.writeInt(mWithdrawn);
        dest.writeInt(mPending);
    }


    public static final Creator<AdCounts> CREATOR = new Creator<AdCounts>() {
        @Override
        public AdCounts createFromParcel(Parcel in) {
            return new AdCounts(in);
        }

        @Override
        public AdCounts[] newArray(int size) {
            return new AdCounts[size];
        }
    };

    /**
     * Reads the four ints back in write order without checks, so every value, negative ones
     * included, returns exactly as written.
     */
    public AdCounts(Parcel in) {
        mActive = in.readInt();
        mSold = in.readInt();
        mWithdrawn = in.readInt();
        mPending = in.readInt();
    }
}
