/*
 * Fluent setters fill one config. writeToParcel flattens it as environment, client id, merchant
 * name, then 1 or 0 for cards, and CREATOR must read the fields back in that same order.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the PayPal SDK's PayPalConfiguration (SDK not on the class path): environment, client id, merchant name, card option. */
public final class PayPalConfiguration implements Parcelable {
    public static final String ENVIRONMENT_PRODUCTION = "live";
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_NO_NETWORK = "mock";

    private String mEnvironment = ENVIRONMENT_NO_NETWORK;
    private String mClientId;
    private String mMerchantName;
    private boolean mAcceptCreditCards = true;

    public PayPalConfiguration environment(String environment) {
        mEnvironment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        mClientId = clientId;
        return this;
    }

    public PayPalConfiguration merchantName(String merchantName) {
        mMerchantName = merchantName;
        return this;
    }

    public PayPalConfiguration acceptCreditCards(boolean acceptCreditCards) {
        mAcceptCreditCards = acceptCreditCards;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEnvironment);
        dest.writeString(mClientId);
        dest.writeString(mMerchantName);
        dest.writeInt(mAcceptCreditCards ? 1 : 0);
    }

    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        @Override
        public PayPalConfiguration createFromParcel(Parcel source) {
            return new PayPalConfiguration().environment(source.readString()).clientId(source.readString())
                    .merchantName(source.readString()).acceptCreditCards(source.readInt() == 1);
        }

        @Override
        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };
}
