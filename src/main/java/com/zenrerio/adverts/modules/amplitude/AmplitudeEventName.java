/*
 * Defines the Amplitude event names as string constants. With SOURCE retention the annotation is
 * dropped at compile time. The fields are implicitly public static final compile-time constants,
 * so their values are inlined wherever they are used.
 */
package com.zenrerio.adverts.modules.amplitude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AmplitudeEventName {

    String SELECTED_CATEGORY = "selected_category";
    String SELECTED_AD_TYPE = "selected_ad_type";
    String IN_HOUSE_PUSH_OPENED = "in_house_push_open";
    String SELECTED_PAYMENT_METHOD = "selected_payment_method";
    String VIEWED_PROFILE = "viewed_profile";
    String VIEWED_SEARCH_RESULTS = "viewed_search_results";
    String VIEWED_MY_ADS = "viewed_my_ads";
    /**
     * Some values differ from their field names: this one is visited_discover, and
     * INITIATED_PLACE_OFFER holds initiated_offer_level2. Renaming a field leaves any recorded
     * name unchanged, but editing a value changes it everywhere the constant is used.
     */
    String DISCOVER_SCREEN = "visited_discover";
    String CHECKED_DASHBOARD = "checked_dashboard";
    String CHECKED_INBOX = "checked_inbox";
    String LOGGED_OUT = "logged_out";
    String ENTERED_AD_DETAILS = "entered_ad_details";
    String START_PLACE_AD = "start_place_ad";
    String VIEWED_AD = "viewed_ad";
    String SELLER_OTHER_ADS_BUTTON = "seller_other_ads_button";
    String DRAFT_AD_REMINDER_SHOW = "draft_ad_reminder_show";
    String DRAFT_AD_REMINDER_CLICK = "draft_ad_reminder_click";
    String DRAFT_AD_SAVE = "draft_ad_save";
    String DRAFT_AD_DELETE = "draft_ad_delete";
    String INITIATED_SMS_VERIFY = "initiated_sms_verify";
    String INITIATED_BUMP = "initiated_bump";
    String INITIATED_SIGNUP = "initiated_signup";
    String INITIATED_LOGIN = "initiate_login";
    String INITIATED_PLACE_OFFER = "initiated_offer_level2";
}
