package com.google.android.gms.wallet;

import java.io.Serializable;
import java.util.HashMap;

/** Stand-in for Play services' PaymentMethodTokenizationParameters (obfuscated a() = newBuilder; a() = setPaymentMethodTokenizationType, a(k,v) = addParameter, b() = build). */
public final class PaymentMethodTokenizationParameters implements Serializable {
    int tokenizationType;
    final HashMap<String, String> parameters = new HashMap<>();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public final class Builder {
        public Builder setPaymentMethodTokenizationType(int type) {
            tokenizationType = type;
            return this;
        }

        /**
         * No check here, whereas the library rejects an empty name or an empty value.
         */
        public Builder addParameter(String name, String value) {
            parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
