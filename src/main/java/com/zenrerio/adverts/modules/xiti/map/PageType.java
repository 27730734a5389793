/*
 * Decimal-string codes for the PAGE_TYPE custom variable, set through XitiTagBuilder.pageType,
 * which sends the string unchanged. They are checked by lint only, because retention is SOURCE.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({PageType.OTHER, PageType.SEARCH_RESULTS, PageType.SMI, PageType.AD_PLACEMENT,
        PageType.PRIVATE_MESSAGES, PageType.WATCHLIST, PageType.NOTIFICATIONS, PageType.MY_PROFILE,
        PageType.PUBLIC_PROFILE, PageType.MY_ADS, PageType.NEARBY, PageType.REFINE, PageType.SIGN_UP,
        PageType.LOG_IN, PageType.FORGOTTEN_PASSWORD, PageType.PAYMENTS, PageType.EMAIL_VERIFICATION,
        PageType.ACCOUNT_VERIFICATION, PageType.SMS_VERIFICATION, PageType.BUY_NOW_ORDER, PageType.ERROR,
        PageType.FEEDBACK, PageType.EDIT_AD, PageType.RELIST_AD, PageType.SHOP, PageType.PRICE_GUIDE,
        PageType.SAVED_SEARCHES, PageType.REPORTS, PageType.BLACKLIST, PageType.FOLLOWED_USERS,
        PageType.POPUP, PageType.ABOUT_US})
@Retention(RetentionPolicy.SOURCE)
public @interface PageType {
    // Several names also appear in LevelTwoSite but with other values, e.g. LOG_IN is "15" here
    // and 42 there, so the two sets are not interchangeable.
    String OTHER = "0";
    String SEARCH_RESULTS = "2";
    String SMI = "3";
    String AD_PLACEMENT = "4";
    String PRIVATE_MESSAGES = "5";
    String WATCHLIST = "6";
    String NOTIFICATIONS = "7";
    String MY_PROFILE = "8";
    String PUBLIC_PROFILE = "9";
    // Codes are gapped and out of order: ERROR "10" sits between "9" and "11", PRICE_GUIDE "24"
    // follows SHOP "30", and 1, 17, 23 and others are not declared.
    String ERROR = "10";
    String MY_ADS = "11";
    String NEARBY = "12";
    String REFINE = "13";
    String SIGN_UP = "14";
    String LOG_IN = "15";
    String FORGOTTEN_PASSWORD = "16";
    String PAYMENTS = "18";
    String EMAIL_VERIFICATION = "19";
    String ACCOUNT_VERIFICATION = "20";
    String SMS_VERIFICATION = "21";
    String BUY_NOW_ORDER = "22";
    String FEEDBACK = "27";
    String EDIT_AD = "28";
    String RELIST_AD = "29";
    String SHOP = "30";
    String PRICE_GUIDE = "24";
    String SAVED_SEARCHES = "25";
    String REPORTS = "26";
    String BLACKLIST = "44";
    String FOLLOWED_USERS = "37";
    String POPUP = "38";
    String ABOUT_US = "33";
}
