package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' IsReadyToPayRequest (obfuscated a() = newBuilder, a(int) = addAllowedCardNetwork, a() = build). */
public final class IsReadyToPayRequest {
    private final List<Integer> mAllowedCardNetworks = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new IsReadyToPayRequest().new Builder();
    }

    /**
     * Only card networks can be added here; the library's builder also adds payment methods.
     */
    public final class Builder {
        public Builder addAllowedCardNetwork(int cardNetwork) {
            mAllowedCardNetworks.add(cardNetwork);
            return this;
        }

        public IsReadyToPayRequest build() {
            return IsReadyToPayRequest.this;
        }
    }
}
