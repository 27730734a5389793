package com.zenrerio.adverts.api.responses.payments;

import com.google.gson.annotations.Expose;

/**
 * One entry of the account's payment history. PaymentDeserializerAdapter (Moshi) builds it with
 * the date already formatted for display; the API's Gson reads the @Expose fields as sent.
 */
public class Payment {

    @Expose
    private final long mId;
    @Expose
    private final String mDate;
    @Expose
    private final String mDescription;
    @Expose
    private final double mAmount;
    @Expose
    private final String mPaymentMethod;
    @Expose
    private final String mStatus;

    public Payment(long id, String date, String description, double amount, String paymentMethod, String status) {
        mId = id;
        mDate = date;
        mDescription = description;
        mAmount = amount;
        mPaymentMethod = paymentMethod;
        mStatus = status;
    }

    public long getId() {
        return mId;
    }

    public String getDate() {
        return mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public String getStatus() {
        return mStatus;
    }
}
