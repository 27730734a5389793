/*
 * Names the four parameters of a bump request: bump type, amount, payment method and payment data.
 */
package com.zenrerio.adverts.utils.constants;

public class BumpConstants {
    public static final String BUMP_TYPE_PARAM = "bump_type";
    public static final String BUMP_AMOUNT_PARAM = "amount";
    public static final String PAYMENT_METHOD_PARAM = "payment_method";
    public static final String PAYMENT_DATA_PARAM = "payment_data";
}
