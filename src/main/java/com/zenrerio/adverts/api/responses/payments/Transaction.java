package com.zenrerio.adverts.api.responses.payments;

import com.google.gson.annotations.Expose;

/**
 * Reply to paying for an ad: the payment recorded, its amount and status.
 */
public class Transaction {

    @Expose private long mId;
    @Expose private double mAmount;
    @Expose private String mStatus;

    public long getId() {
        return mId;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getStatus() {
        return mStatus != null ? mStatus : "";
    }
}
