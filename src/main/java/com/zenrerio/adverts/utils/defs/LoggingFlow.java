/*
 * Log message prefixes. Each value ends with a space, a hyphen and a space, so text appended
 * directly reads cleanly: Load Ad - plus timeout gives Load Ad - timeout. BLACKLIST is the only
 * value written all in capitals.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoggingFlow {
    String DEEPLINK = "Deeplink - ";
    String PUSH_NOTIFICATION = "Push Notification - ";
    String LOGIN_STATUS = "Login Status - ";
    String LOGIN_ACTION = "Login Action - ";
    String BLACKLIST = "BLACKLIST - ";
    String RX_FAILURE = "Rx Failure - ";
    String VIEWED_ADS = "Viewed Ads - ";
    /**
     * Unlike its neighbours, this value is one unspaced word before the separator.
     */
    String ADVERTISING_IDENTIFIER = "AdvertisingIdentifierHelper - ";
    String SKUPENET_PIXEL_TRACKING = "SkupeNet Pixel Tracking - ";
    String LOAD_AD = "Load Ad - ";
    String EDIT_AD = "Edit Ad - ";
    String PUSH_REGISTRATION = "Push Registration - ";
    String CLEAR_VIEWING_HISTORY = "Clear Viewing History - ";
    String REFINE_SEARCH = "Refine Search - ";
    String PAYPAL_VOID = "PayPal void - ";
    String AD_PLACEMENT_PAYMENT_SHIPPING_OPTIONS = "Ad Placement Payment Shipping Options - ";
    String IMAGE_RESIZE = "Image Resize - ";
}
