/*
 * Gives each menu option a distinct integer identifier as a compile-time constant with default
 * class retention.
 */
package com.zenrerio.adverts.utils.defs.menu;

/**
 * Menu Options
 */
public @interface MenuOption {
    int REFINE = 1;
    int ABOUT = 2;
    int LOG_OUT = 3;
    int NOTIFICATIONS = 4;
    int CAMERA = 5;
    int PHOTO_SELECT_DONE = 6;
    int REFINE_NEARBY_DONE = 7;
    int EDIT_SAVE_SEARCH = 10;
    /**
     * The values are not in numeric order: SEARCH is 9 and follows EDIT_SAVE_SEARCH at 10, and 8
     * and 11 are unused, so check a new value against the whole list.
     */
    int SEARCH = 9;
    int REFINE_NEARBY = 13;
    int CLEAR_REFINE_OPTIONS = 14;
    int DEBUG = 12;
    int EDIT_SHIPPING_ADDRESS = 15;
    int EDIT_DRAFT_ADS = 16;
    int EDIT_CONVERSATIONS = 17;
    int DELETE_MESSAGES = 18;
    int REPORT = 19;
    int EDIT_FOLLOW_USER = 20;
    int COPY = 21;
    int EDIT_BLACKLIST = 22;
    int EDIT_NOTIFICATIONS = 23;

}
