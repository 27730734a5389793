/*
 * Lists the form field type identifiers. They run from text and textarea through date, datetime,
 * radio, checkbox and multi_select to numeric, phone_number, currency and buynow_shipping.
 */
package com.zenrerio.adverts.utils.constants;

public class AutoFormConstants {
    // Form Fields
    public static final String FORM_TYPE_TEXT = "text";
    public static final String FORM_TYPE_MULTI_SELECT = "multi_select";
    public static final String FORM_TYPE_DATE_TIME = "datetime";
    public static final String FORM_TYPE_DATE = "date";
    public static final String FORM_TYPE_RADIO = "radio";
    public static final String FORM_TYPE_CHECKBOX = "checkbox";
    public static final String FORM_TYPE_TEXT_AREA = "textarea";
    public static final String FORM_TYPE_NUMERIC = "numeric";
    public static final String FORM_TYPE_PHONE_NUMBER = "phone_number";
    public static final String FORM_TYPE_CURRENCY = "currency";
    public static final String FORM_TYPE_BUY_NOW_SHIPPING = "buynow_shipping";
}
