/*
 * Integer codes for list row kinds, grouped in loose numeric bands rather than written in numeric
 * order; every value in the set is distinct.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdapterType {
    /**
     * HEADER is 0, which is also the default value of an int field that was never set.
     */
    int HEADER = 0;
    int FOOTER = 1;
    int LOAD_MORE = 2;
    int DFP_AD = 6;
    int NATIVE_AD = 7;
    int SPACER = 8;
    /**
     * These are written after 8 but numbered 4 and 5, while 3 and 9 are unused, so a new code must
     * be checked against the whole list, not just its neighbours.
     */
    int DIVIDER = 4;
    int LINE_DIVIDER = 5;
    int BLANK_THUMBNAIL = 80;
    int DESCRIPTION = 34;
    int GALLERY = 30;
    int SEARCH_RESULT = 20;
    int SEARCH_RESULT_GRID = 21;
    int REFINE_BUTTON = 22;
    int PRICE = 32;
    int PAYMENT_STOCK = 33;
    int SHARE_WATCH = 31;
    int CATEGORY_LINK = 35;
    int PROFILE = 36;
    int SELLER_ADS = 37;
    int PAYMENT_SHIPPING = 38;
    int META_DATA = 39;
    int NUMBER_OF_WATCHERS = 40;
    int PLACE_SIMILAR_AD = 41;
    int BUTTON_HEADER = 42;
    int COMMENTS_HEADER = 43;
    int COMMENT_CELL = 44;
    int FEEDBACK = 50;
    int NESTED_FEEDBACK = 51;
    int FEEDBACK_GRAPH = 52;
    int FEEDBACK_RECENT = 53;
    int FEEDBACK_THREE_MONTHS = 54;
    int FEEDBACK_SIX_MONTHS = 55;
    int FEEDBACK_TWELVE_MONTHS = 56;
    int USER = 60;
    int ACCOUNT = 10;
    int NAVIGATION = 11;
    int NEARBY = 70;
    int NOTIFICATION = 90;
    int USER_COMMENT = 110;
    int PRIVATE_MESSAGE = 120;
    int SETTINGS_HEADER = 130;
    int SETTINGS_CHECKBOX = 131;
    int SETTINGS_SWITCH = 132;
    int CATEGORY = 100;
    int CATEGORY_SUGGESTION = 101;
}
