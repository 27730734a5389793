package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' FullWallet (obfuscated a() = getPaymentMethodToken). The stand-in Wallet never hands one out. */
public final class FullWallet implements Parcelable {
    private final PaymentMethodToken mPaymentMethodToken;

    private FullWallet(String token) {
        mPaymentMethodToken = new PaymentMethodToken(token);
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return mPaymentMethodToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the token string is parcelled, while the library's FullWallet parcels its other
        // fields too.
        dest.writeString(mPaymentMethodToken.getToken());
    }

    public static final Creator<FullWallet> CREATOR = new Creator<FullWallet>() {
        @Override
        public FullWallet createFromParcel(Parcel source) {
            return new FullWallet(source.readString());
        }

        @Override
        public FullWallet[] newArray(int size) {
            return new FullWallet[size];
        }
    };
}
