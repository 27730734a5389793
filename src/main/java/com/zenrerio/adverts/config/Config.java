package com.zenrerio.adverts.config;

/**
 * A list of keys used to acquire values from the {@link FirebaseConfigManager}.
 */
public final class Config {

    /**
     * Keys must match the Remote Config parameter names and the defaults map in
     * FirebaseConfigManager.
     */
    public static final Config INSTANCE = new Config();

    /**
     * Determines whether the Facebook sign in button should remain prominent.
     */
    public static final String SOCIAL_LOGIN_PROMINENT = "social_login_prominent";

    /**
     * The name for the feature flag which enables or disables the category suggest search method.
     */
    public static final String CATEGORY_SUGGEST = "category_suggest_enabled";

    private Config() {
    }
}
