package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' MaskedWallet (obfuscated a() = getGoogleTransactionId). The stand-in Wallet never hands one out. */
public final class MaskedWallet implements Parcelable {
    private final String mGoogleTransactionId;

    private MaskedWallet(String googleTransactionId) {
        mGoogleTransactionId = googleTransactionId;
    }

    public String getGoogleTransactionId() {
        return mGoogleTransactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the transaction ID is parcelled, while the library's MaskedWallet parcels its other
        // fields too.
        dest.writeString(mGoogleTransactionId);
    }

    public static final Creator<MaskedWallet> CREATOR = new Creator<MaskedWallet>() {
        @Override
        public MaskedWallet createFromParcel(Parcel source) {
            return new MaskedWallet(source.readString());
        }

        @Override
        public MaskedWallet[] newArray(int size) {
            return new MaskedWallet[size];
        }
    };
}
