package com.google.android.gms.wallet;

/** Stand-in for Play services' PaymentMethodToken (obfuscated a() = getToken). */
public final class PaymentMethodToken {
    private final String mToken;

    PaymentMethodToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
