/*
 * String keys for ad placement values, loosely grouped by topic: listing text and images,
 * location, category and swaps, pricing, vehicle details, buy-now and shipping, payment and
 * upsell. Source retention drops the annotation itself after compiling, but its constants are
 * compile-time constants inlined into each caller, so a changed value only takes effect once those
 * callers are rebuilt.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPlacementKeys {
    /**
     * All values in this set are distinct strings, so each key names one slot; a new key must
     * avoid every existing string, not just its neighbours.
     */
    String AD_TITLE = "title";
    String DESCRIPTION = "description";
    String IMAGES = "images";
    String MAIN_IMAGE = "main_image";
    String REGION = "region";
    String AREA = "area";
    /**
     * This value is camelCase while its neighbours are snake_case; keys are matched exactly, so
     * the spelling must stay as it is.
     */
    String AREA_LABEL = "areaLabel";
    String COUNTY = "county";
    String COUNTY_LABEL = "county_label";
    String CATEGORY = "category";
    String CATEGORY_PROPERTIES = "category_properties";
    String ACCEPT_SWAPS = "accept_swaps";
    String MEDIA_IDS = "media_ids";
    String PRICE = "price";
    String RESERVE_PRICE = "reserve_price";
    String RESERVE_PRICE_FLAG = "reserve_price_flag";
    /**
     * The constant name and its value differ: the stored key is the bare word reason.
     */
    String RELIST_REASON = "reason";
    String MILEAGE = "mileage";
    String ENGINE_SIZE = "engine_size";
    String FUEL_TYPE = "fuel_type";
    String BODY_TYPE = "body_type";
    String DOORS = "doors";
    String NCT_EXPIRY = "nct_expiry";
    String TAX_EXPIRY = "tax_expiry";
    String TRANSMISSION_TYPE = "transmission_type";
    String VEHICLE_REG = "vehicle_reg";
    String KEY = "key";
    String CAR = "car";
    /**
     * Name and value differ here and on the next line: the keys are colour and
     * registration_number, with no car prefix.
     */
    String CAR_COLOUR = "colour";
    String CAR_REGISTATION_NUMBER = "registration_number";
    String CAR_YEAR = "car_year";
    String SHIPPING_OPTIONS = "shipping_options";
    /**
     * The buy-now keys spell buynow with no underscore between the two words.
     */
    String BUY_NOW_QUANTITY = "buynow_quantity";
    String BUY_NOW_PRICE = "buynow_price";
    String BUY_NOW_COLLECTION = "buynow_collection";
    String BUY_NOW_SHIPPING = "buynow_shipping";
    String ENABLE_PUBLIC_COMMENTS = "enable_public_comments";
    String FORM_OPTION = "form_options";
    String STRIPE_TOKEN = "stripe_token";
    String AD_TYPE = "ad_type";
    String IMAGE_PATH = "image_path";
    String IMAGE_ROTATION = "image_rotation";
    String IMAGE_ORIENTATION = "image_orientation";
    String SHARE_TO_FACEBOOK = "facebook_share";
    String DEFAULT = "default";
    String LABEL = "label";
    String COLLECTION = "collection";
    String PRIORITY = "priority";
    String SALARY = "salary";
    String SALARY_PERIOD = "salary_period";
    String ON_APPLICATION = "on_application";
    String COMMISSION_ONLY = "commission_only";
    String EMPLOYER_NAME = "employer_name";
    String PLACE_AD_VALUES = "place_ad_values";
    String CATEGORY_LABEL = "category_label";
    String PAYMENT_METHOD = "payment_method";
    String PAYMENT_DATA = "payment_data";
    String PAYMENT_OPTIONS = "payment_options";
    String FREE_AD = "free_ad";
    String LIVE_AD = "live_ad";
    String UPSELL_PAYMENT_DATA = "upsell_payment_data";
    String UPSELL_PAYMENT_METHOD = "upsell_payment_method";
}
