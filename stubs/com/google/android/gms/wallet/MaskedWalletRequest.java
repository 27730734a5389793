/*
 * Each builder setter writes straight into the one request that build() returns. Unlike the Play
 * services class, this stub has no getters and is Serializable rather than Parcelable.
 */
package com.google.android.gms.wallet;

import java.io.Serializable;

/**
 * Stand-in for Play services' MaskedWalletRequest (obfuscated a() = newBuilder; Builder a(cart) = setCart,
 * a(params) = setPaymentMethodTokenizationParameters, c(s) = setMerchantName, a() =
 * setShippingAddressRequired, a(s) = setEstimatedTotalPrice, b(s) = setCurrencyCode, b() = build).
 */
public final class MaskedWalletRequest implements Serializable {
    Cart cart;
    PaymentMethodTokenizationParameters tokenizationParameters;
    String merchantName;
    boolean shippingAddressRequired;
    String estimatedTotalPrice;
    String currencyCode;

    private MaskedWalletRequest() {
    }

    public static Builder newBuilder() {
        return new MaskedWalletRequest().new Builder();
    }

    public final class Builder {
        public Builder setCart(Cart value) {
            cart = value;
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters value) {
            tokenizationParameters = value;
            return this;
        }

        public Builder setMerchantName(String value) {
            merchantName = value;
            return this;
        }

        public Builder setShippingAddressRequired(boolean value) {
            shippingAddressRequired = value;
            return this;
        }

        public Builder setEstimatedTotalPrice(String value) {
            estimatedTotalPrice = value;
            return this;
        }

        public Builder setCurrencyCode(String value) {
            currencyCode = value;
            return this;
        }

        public MaskedWalletRequest build() {
            return MaskedWalletRequest.this;
        }
    }
}
