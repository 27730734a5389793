/*
 * Defines the string identifiers for the basic, premium and priority ad types, plus a payment page
 * title that ends in a euro sign.
 */
package com.zenrerio.adverts.utils.constants;

public final class AdTypeConstants {

    // Ad Types
    public static final String AD_TYPE_BASIC = "basic";
    public static final String AD_TYPE_PREMIUM = "premium";
    public static final String AD_TYPE_PRIORITY = "priority";

    // Paypal
    public static final String PAYPAL_PAYMENT_PAGE_TITLE = "Relist ad \u20AC";
}
