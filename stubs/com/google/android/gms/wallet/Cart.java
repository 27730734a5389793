/*
 * This Cart is Serializable here, not Parcelable as in the library, and it has no getters or
 * setLineItems.
 */
package com.google.android.gms.wallet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' Cart (obfuscated a() = newBuilder; Builder b(s) = setCurrencyCode, a(item) = addLineItem, a(s) = setTotalPrice, a() = build). */
public final class Cart implements Serializable {
    String currencyCode;
    String totalPrice;
    final ArrayList<LineItem> lineItems = new ArrayList<>();

    private Cart() {
    }

    public static Builder newBuilder() {
        return new Cart().new Builder();
    }

    public final class Builder {
        public Builder setCurrencyCode(String value) {
            currencyCode = value;
            return this;
        }

        public Builder addLineItem(LineItem item) {
            lineItems.add(item);
            return this;
        }

        public Builder setTotalPrice(String value) {
            totalPrice = value;
            return this;
        }

        public Cart build() {
            return Cart.this;
        }
    }
}
