/*
 * Lists integer request codes as compile-time constants kept only in source. Every value is
 * distinct, so a code maps back to exactly one name.
 */
package com.zenrerio.adverts.utils.defs.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constant - Request Codes
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RequestCode {
    /**
     * -1 is below every other code here, so it can never be mistaken for a real request.
     */
    int INVALID = -1;

    int BUMP_AD = 2;
    int CALL_PERMISSION = 3;
    int CAMERA_PERMISSION = 4;
    int CHANGE_PHONE_NUMBER = 5;
    int CHOOSE_FILE_NEW = 6;
    int CHOOSE_FILE_OLD = 7;
    int CLEAR_RESULT = 8;
    int CLOSE_AD = 9;
    int CREDIT_PAY = 10;
    int DRAFT_EDIT = 11;
    int EDIT_AD = 12;
    int FEEDBACK = 13;
    int NEARBY_PERMISSION = 15;
    int NEARBY_REFINE = 16;
    int PAYPAL = 17;
    int PERMISSION_SETTINGS = 18;
    int PHOTO_CAPTURE = 19;
    int PHOTO_SELECT = 20;
    int PHOTO_SELECT_PERMISSION = 21;
    int REFINE_SEARCH = 22;
    int RESOLVE_ERROR = 23;
    int SEARCH = 24;
    int SHOW_ADD_CARD = 25;
    int VOICE_SEARCH = 27;

    // Google wallet
    int MASKED_WALLET_REQUEST = 28;
    int MASKED_WALLET_CHANGE_REQUEST = 29;
    int FULL_WALLET_REQUEST = 30;
    int ADD_STRIPE_CARD = 31;
    int READ_PHONE_NUMBER = 33;
    int LOCATION_SETTINGS_REQUEST = 34;
    int AD_PLACEMENT_CATEGORY_SEARCH = 35;
    /**
     * Takes 32, between ADD_STRIPE_CARD at 31 and READ_PHONE_NUMBER at 33, keeping the set free of
     * duplicates; the unused numbers are 0, 1, 14 and 26.
     */
    int DISCOVER_LOCATION_PERMISSION = 32;

}
