/*
 * Assigns a distinct integer from 1 to 37 to each named action as a compile-time constant. With no
 * Retention annotation, the default CLASS retention applies.
 */
package com.zenrerio.adverts.utils.defs.codes;

public @interface ErrorActionCode {
    int GET_AD_DETAILS = 1;
    int GET_CARD_DETAILS = 2;
    int WATCH_AD = 3;
    int WITHDRAW_OFFER = 4;
    int RELIST_AD = 5;
    int GET_RELIST_AD = 6;
    int GET_SUCCESS_FEE_OPTIONS = 7;
    int EDIT_AD = 8;
    int LINK_FACEBOOK = 9;
    int BUMP_AD = 10;
    int BUY_CREDIT = 11;
    int BUY_NOW = 12;
    int GET_BUY_NOW_OPTIONS = 13;
    int LEAVE_FEEDBACK = 14;
    int GET_PROFILE = 15;
    int SEND_PM = 17;
    int GET_BUY_CREDIT_OPTIONS = 18;
    int GET_CATEGORIES = 19;
    int GET_COUNTIES = 20;
    int GET_AREAS = 21;
    int PLACE_AD_OPTIONS = 22;
    int ADD_SHIPPING_ADDRESS = 23;
    int CATEGORY_SEARCH = 24;
    int EDIT_PROFILE = 25;
    int GET_NOTIFICATIONS_SETTINGS = 26;
    int GET_SEARCH_RESULTS = 27;
    int GET_SEARCH_ALERT_SEARCH_RESULTS = 28;
    int REFINE_SEARCH = 29;
    int GET_SAVED_SEARCHES = 30;
    int GET_DISCOVER_SECTIONS = 31;
    int GET_PRIVATE_ADS = 32;
    int GET_CATEGORY_SUGGESTIONS = 33;
    int GET_USER_COMMENTS = 34;
    int GET_USER_LOCATION = 35;
    int VERIFY_SMS_CODE = 36;
    int SEND_AUTO_VERIFY_SMS_CODE = 37;
    /**
     * FOLLOW_USER fills the gap at 16 between GET_PROFILE at 15 and SEND_PM at 17, so every number
     * from 1 to 37 is used exactly once; a new action should take 38 or above.
     */
    int FOLLOW_USER = 16;
}
