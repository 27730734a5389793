package com.google.android.gms.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;

/**
 * Stand-in for Play services' WalletFragmentInitParams (obfuscated a() = newBuilder; a(wallet) =
 * setMaskedWallet, a(request) = setMaskedWalletRequest, a(int) = setMaskedWalletRequestCode, a() = build).
 */
public final class WalletFragmentInitParams implements Parcelable {
    MaskedWallet maskedWallet;
    MaskedWalletRequest maskedWalletRequest;
    int maskedWalletRequestCode = -1;

    private WalletFragmentInitParams() {
    }

    public static Builder newBuilder() {
        return new WalletFragmentInitParams().new Builder();
    }

    public MaskedWallet getMaskedWallet() {
        return maskedWallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(maskedWallet, flags);
        dest.writeSerializable(maskedWalletRequest);
        dest.writeInt(maskedWalletRequestCode);
    }

    public static final Creator<WalletFragmentInitParams> CREATOR = new Creator<WalletFragmentInitParams>() {
        @Override
        public WalletFragmentInitParams createFromParcel(Parcel source) {
            WalletFragmentInitParams params = new WalletFragmentInitParams();
            params.maskedWallet = source.readParcelable(MaskedWallet.class.getClassLoader());
            params.maskedWalletRequest = (MaskedWalletRequest) source.readSerializable();
            params.maskedWalletRequestCode = source.readInt();
            return params;
        }

        @Override
        public WalletFragmentInitParams[] newArray(int size) {
            return new WalletFragmentInitParams[size];
        }
    };

    public final class Builder {
        public Builder setMaskedWallet(MaskedWallet value) {
            maskedWallet = value;
            return this;
        }

        public Builder setMaskedWalletRequest(MaskedWalletRequest value) {
            maskedWalletRequest = value;
            return this;
        }

        public Builder setMaskedWalletRequestCode(int value) {
            maskedWalletRequestCode = value;
            return this;
        }

        /**
         * Unchecked here, whereas the library's build() fails unless exactly one of maskedWallet
         * and maskedWalletRequest is set and the request code is non-negative.
         */
        public WalletFragmentInitParams build() {
            return WalletFragmentInitParams.this;
        }
    }
}
