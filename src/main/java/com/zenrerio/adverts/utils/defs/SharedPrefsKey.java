/*
 * Collects the string constants used as keys for stored values, grouped by the comments into
 * general settings, crash reporting, analytics, push messaging, user profile, user account and
 * debug switches. All of them are compile-time constants copied into callers, and the annotation
 * is kept only in source. Data is found by the key string and not by the field name. Renaming a
 * field is harmless, but editing its string leaves anything saved under the old string unreachable
 * for code using the new one.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharedPrefsKey {
    String MONITOR_MEMORY_LEAKS = "monitor_memory_leaks";

    // Shared Prefs Constants
    String NAME = "adverts_persistent_store";
    /**
     * Each string is a separate key, so no two fields here share stored data; a new key must use a
     * string not already listed.
     */
    String NETWORK_LOG_LEVEL = "network_logging_level";
    String UNSEEN_NOTIFICATION_COUNT = "unseen_notification_count";
    String LAST_PET_WARNING_TIME = "LastPetWarningTime";
    String DRAFT_REMINDER_TIME = "DraftReminderTime";
    String CURRENT_APP_VERSION = "adverts_current_installed_version";
    String APP_CONFIG_TIMESTAMP = "APP_CONFIG_TIMESTAMP_V2";
    String APP_CONFIG_SHOW_CATEGORY_SEARCH = "app_config_show_category_serach";
    String PREFERS_KM = "prefers_km";
    String LIST_AD_VIEWS = "list_ad_views";
    String GRID_AD_VIEWS = "grid_ad_views";
    String SEARCH_RESULTS_DISPLAY_MODE = "search_results_display_mode";
    String DISCOVER_SCREEN_VIEW_COUNT = "discover_screen_view_count";
    String DISCOVER_PERMISSION_NEVER_SHOW = "discover_permission_show";
    String RECENTLY_VIEWED_ADS_EXPANDED = "recently_viewed_ads_expanded";

    // Crash Reporter constants
    String CRASH_DEBUGGING = "crash_debugging";

    // Amplitude Analytics Constants
    String LAST_AMPLITUDE_DATA_SENT_TIME = "last_amplitude_data_sent_time";
    String LAST_INTERCOM_DATA_SENT_TIME = "last_intercom_data_sent_time";

    // Google Cloud Messaging Constants
    String GCM_NAME = "com.google.android.c2dm";
    String GCM_REGISTRATION_TOKEN = "dm_registration";
    String GCM_MESSAGE_ID = "MESSAGE_INDEX";
    String GCM_SETTING_ENABLED = "SETTING_C2DM_ENABLED";
    String PUSH_NOTIFICATION_TONE_ENABLED = "push_notification_tone_enabled";
    String PUSH_REGISTRATION_ATTEMPTS = "push_registration_attempts";
    String CURRENT_SERVER = "current_server";
    String ADVERTS_APP_INSTALLED = "has_installed_adverts_app";
    String CARS_APP_INSTALLED = "has_installed_adverts_cars_app";

    // User Profiles Constants
    String DEFAULT_ACCOUNT = "default";
    String PROFILE_DATA = "adverts_profile_data";
    String ACCOUNT_DATA = "adverts_account_data";

    // User Account Constants
    String WEBSITE_ACCESS_TOKEN = "WEBSITE_ACCESS_TOKEN";
    /**
     * WEBSITE_ACCESS_TOKEN and ACCESS_TOKEN are distinct strings, so the two tokens are stored
     * apart and writing one never overwrites the other.
     */
    String ACCESS_TOKEN = "ACCESS_TOKEN";
    /**
     * These key strings are upper case while most others are lower case; string lookups are
     * case-sensitive, so the case must stay exactly as written.
     */
    String ACCOUNT_USERNAME = "USERNAME";
    String ACCOUNT_PASSWORD = "PASSWORD";
    String ACCOUNT_TYPE = "account_type";
    String FACEBOOK_USER_EMAIL = "FACEBOOK_USER_EMAIL";

    // DFP Testing Constants
    String ENABLE_DFP_TESTING = "enable_dfp_testing";
    // API request caching
    String ENABLE_API_CACHING = "enable_api_caching";
    // Xiti debugger
    String ENABLE_XITI_DEBUGGER = "enable_xiti_debugger";
    // Nearby radius
    String NEARBY_RADIUS = "PREFERENCE_NEARBY_RADIUS";
}
