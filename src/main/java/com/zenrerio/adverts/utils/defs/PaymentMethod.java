/*
 * Lowercase payment method strings; ANDROID_PAY is the only value with an underscore, and CARD and
 * STRIPE are separate values.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {
    String CARD = "card";
    String ANDROID_PAY = "android_pay";
    String STRIPE = "stripe";
    String PAYPAL = "paypal";
    String CASH = "cash";
    String PHONE = "phone";
    String CREDIT = "credit";
    String INVALID = "";
}
