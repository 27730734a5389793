/*
 * This class is not Parcelable as the library's class is, and it has no getters or
 * setMerchantTransactionId.
 */
package com.google.android.gms.wallet;

/** Stand-in for Play services' FullWalletRequest (obfuscated a() = newBuilder; a(cart) = setCart, a(id) = setGoogleTransactionId, a() = build). */
public final class FullWalletRequest {
    Cart cart;
    String googleTransactionId;

    private FullWalletRequest() {
    }

    public static Builder newBuilder() {
        return new FullWalletRequest().new Builder();
    }

    public final class Builder {
        public Builder setCart(Cart value) {
            cart = value;
            return this;
        }

        public Builder setGoogleTransactionId(String value) {
            googleTransactionId = value;
            return this;
        }

        public FullWalletRequest build() {
            return FullWalletRequest.this;
        }
    }
}
