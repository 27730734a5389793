package com.paypal.android.sdk.payments;

/** Stand-in for the PayPal SDK's ProofOfPayment. */
public final class ProofOfPayment {
    /**
     * Only the transaction id is kept in this stub; the PayPal SDK's class also reports state and
     * intent.
     */
    private final String mTransactionId;

    ProofOfPayment(String transactionId) {
        mTransactionId = transactionId;
    }

    public String getTransactionId() {
        return mTransactionId;
    }
}
