/*
 * Collects the strings for buy-now: the access token and collection keys, and bundle keys for the
 * selected shipping address, overlay title and address, total price and stock quantity. It also
 * holds a quantity label, parameter names for payment, delivery, quantity and shipping, and URL
 * path fragments for paypal, buy-now and shipping addresses.
 */
package com.zenrerio.adverts.utils.constants;

public class BuyNowConstants {

    public static final String ACCESS_TOKEN = "access_token";
    public static final String COLLECTION = "collection";
    public static final String SELECTED_SHIPPING_ADDRESS_KEY = "SELECTED_SHIPPING_ADDRESS";
    public static final String OVERLAY_TITLE_KEY = "OVERLAY_TITLE";
    public static final String OVERLAY_ADDRESS_KEY = "OVERLAY_ADDRESS";
    public static final String TOTAL_PRICE_KEY = "TOTAL_PRICE";
    public static final String STOCK_QUANTITY_KEY = "STOCK_QUANTITY";
    public static final String QUANTITY_TEXT = "Quantity ";

    public static final String PAYMENT_METHOD_PARAM = "payment_method";
    public static final String PAYMENT_DATA_PARAM = "payment_data";
    public static final String DELIVERY_ID_PARAM = "delivery_id";
    public static final String QUANTITY_PARAM = "quantity";
    public static final String SHIPPING_PARAM = "shipping";

    public static final String PAYPAL_WEB_URL = "/paypal";
    public static final String BUY_NOW_URL = "buynow/";
    public static final String SHIPPING_ADDRESSES = "shipping_addresses";
}
