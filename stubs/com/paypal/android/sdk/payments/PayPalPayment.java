/*
 * The amount crosses a parcel as its plain string, so 12.50 comes back as a BigDecimal of 12.50
 * with its scale kept. The four fields are written and read in one fixed order.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** Stand-in for the PayPal SDK's PayPalPayment: amount, currency, description and intent of a payment. */
public final class PayPalPayment implements Parcelable {
    public static final String PAYMENT_INTENT_SALE = "sale";
    public static final String PAYMENT_INTENT_AUTHORIZE = "authorize";

    private final BigDecimal mAmount;
    private final String mCurrencyCode;
    private final String mShortDescription;
    private final String mPaymentIntent;

    public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription, String paymentIntent) {
        mAmount = amount;
        mCurrencyCode = currencyCode;
        mShortDescription = shortDescription;
        mPaymentIntent = paymentIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAmount.toPlainString());
        dest.writeString(mCurrencyCode);
        dest.writeString(mShortDescription);
        dest.writeString(mPaymentIntent);
    }

    public static final Creator<PayPalPayment> CREATOR = new Creator<PayPalPayment>() {
        @Override
        public PayPalPayment createFromParcel(Parcel source) {
            return new PayPalPayment(new BigDecimal(source.readString()), source.readString(),
                    source.readString(), source.readString());
        }

        @Override
        public PayPalPayment[] newArray(int size) {
            return new PayPalPayment[size];
        }
    };
}
