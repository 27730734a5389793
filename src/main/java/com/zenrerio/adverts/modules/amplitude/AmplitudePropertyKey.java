/*
 * Collects the property key strings for Amplitude events as source-retained compile-time
 * constants, with the category-related keys listed first.
 */
package com.zenrerio.adverts.modules.amplitude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AmplitudePropertyKey {

    String SELLER_ID = "seller_id";
    String CATEGORY_ID = "category_id";
    String STATUS = "status";
    String SEARCH_TYPE = "search_type";
    String CATEGORY_NAME = "category_name";
    /**
     * In the second-level keys the value puts category before second_level, which is the reverse
     * of the order in the field names.
     */
    String SECOND_LEVEL_CATEGORY_ID = "category_second_level_id";
    String SECOND_LEVEL_CATEGORY_NAME = "category_second_level_name";
    String ROOT_CATEGORY_ID = "root_category_id";
    String ROOT_CATEGORY_NAME = "root_category_name";


    String IS_AD_OWNER = "is_owner";
    String PRIORITY_TYPE = "priority";
    String PRIORITY_LEVEL = "priority_level";
    String PRICE = "price";
    String OFFER_AMOUNT = "offer_amount";
    String TYPE = "type";
    String QUERY = "query";
    String QUICK_SALE = "quick_sale";
    String COUNTY_NAME = "county_name";
    String COUNTY_ID = "county_id";
    String SEARCH_LAYOUT = "search_layout";
    String SELLER_TYPE = "seller_type";
    /**
     * Several values are shorter than their field names, such as source here and is_owner and
     * priority below. Search the code by field name rather than by the key text.
     */
    String SMS_VERIFY_SOURCE = "source";
    String PAYMENT_METHOD = "payment_method";
    String AD_AGE = "ad_age";
    String CATEGORY_SOURCE = "category_source";
    String AB_TESTS_MOBILE = "ab_tests_mobile";
    String DRAFT_AD_SAVE_LOCATION = "draft_ad_save_location";
}
