/*
 * This LineItem is Serializable rather than Parcelable as in the library, and it has no getters
 * for what the builder sets.
 */
package com.google.android.gms.wallet;

import java.io.Serializable;

/**
 * Stand-in for Play services' LineItem (obfuscated a() = newBuilder; Builder a(s) = setDescription,
 * b(s) = setQuantity, c(s) = setUnitPrice, d(s) = setTotalPrice, e(s) = setCurrencyCode, a() = setRole,
 * b() = build).
 */
public final class LineItem implements Serializable {
    String description;
    String quantity;
    String unitPrice;
    String totalPrice;
    String currencyCode;
    int role = Role.REGULAR;

    private LineItem() {
    }

    public static Builder newBuilder() {
        return new LineItem().new Builder();
    }

    public static final class Role {
        public static final int REGULAR = 0;
        public static final int TAX = 1;
        public static final int SHIPPING = 2;

        private Role() {
        }
    }

    public final class Builder {
        public Builder setDescription(String value) {
            description = value;
            return this;
        }

        public Builder setQuantity(String value) {
            quantity = value;
            return this;
        }

        public Builder setUnitPrice(String value) {
            unitPrice = value;
            return this;
        }

        public Builder setTotalPrice(String value) {
            totalPrice = value;
            return this;
        }

        public Builder setCurrencyCode(String value) {
            currencyCode = value;
            return this;
        }

        public Builder setRole(int value) {
            role = value;
            return this;
        }

        public LineItem build() {
            return LineItem.this;
        }
    }
}
