/*
 * Assigns integer codes to dialogs and activity requests. All the codes share one number space
 * from 3 to 36, and no value repeats, so any two codes can be told apart. Some entries listed
 * under request codes, such as FREE_AD_WARNING_DIALOG, are dialog codes by name.
 */
package com.zenrerio.adverts.utils.constants;

public class DialogConstants {

    // Dialog Codes
    public static final int LOCATION_SETTINGS_DIALOG = 6;
    public static final int UPDATE_APP_DIALOG = 3;
    public static final int BASIC_AD_TYPE_DIALOG = 10;
    public static final int PREMIUM_AD_TYPE_DIALOG = 11;
    public static final int PRIORITY_AD_TYPE_DIALOG = 12;
    public static final int CLEAR_SEARCH_HISTORY_DIALOG = 13;
    /**
     * The value 35 is out of numeric order here. The codes are not sequential, so check any new
     * code against every existing value to keep them unique.
     */
    public static final int CLEAR_CATEGORY_SEARCH_SUGGESTIONS_HISTORY = 35;
    public static final int REMOVE_SAVED_SEARCH_DIALOG = 19;
    public static final int SAVE_SEARCH_DIALOG = 20;
    public static final int EMAIL_VERIFIED_DIALOG = 18;
    public static final int WITHDRAW_OFFER_DIALOG = 29;

    // Activity Request Codes
    public static final int DRAFT_AD_BACK_REQUEST_CODE = 24;
    public static final int MILEAGE_WARNING_REQUEST_CODE = 22;
    public static final int NORMAL_AD_BACK_REQUEST_CODE = 23;
    public static final int EDIT_AD_BACK_REQUEST_CODE = 26;
    public static final int UPLOAD_IMAGE_FAILED_REQUEST_CODE = 27;
    public static final int SWAP_COMMENT_REQUEST_CODE = 28;
    public static final int FREE_AD_WARNING_DIALOG = 30;
    public static final int LEAVE_CAMERA_DIALOG = 21;
    public static final int CLEAR_VIEWING_HISTORY = 31;
    public static final int VIEW_HELP_DESK = 32;
    public static final int DELETE_ALL_NOTIFICATIONS = 33;
    public static final int MARK_ALL_NOTIFICATION_AS_READ = 34;

    // Messages
    public static final int DELETE_MESSAGES = 36;
}
