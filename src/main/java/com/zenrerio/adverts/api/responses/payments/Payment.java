package com.zenrerio.adverts.api.responses.payments;

/**
 * One entry of the account's payment history, built by PaymentDeserializerAdapter. The date is
 * already formatted for display.
 */
public class Payment {

    private final long mId;
    private final String mDate;
    private final String mDescription;
    private final double mAmount;
    private final String mPaymentMethod;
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
