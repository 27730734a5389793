/*
 * Wraps Firebase Remote Config for two boolean flags. The constructor installs false defaults for
 * both keys, turns on developer mode in debug builds and starts a fetch. When the fetch succeeds,
 * the values are activated and both flags are sent to Amplitude as A/B-test user properties. Reads
 * go to the config instance, so they return whatever values are active at that moment. The
 * companion reads the social-login flag from the shared singleton without needing a manager.
 */
package com.zenrerio.adverts.config;

import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudePropertyKey;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * The {@link FirebaseRemoteConfig} manager for Adverts.
 */
public final class FirebaseConfigManager {

    public static final Companion Companion = new Companion();

    private final AmplitudeManager amplitudeManager;

    private final FirebaseRemoteConfig config;

    private final Map<String, Boolean> defaults;

    public FirebaseConfigManager(AmplitudeManager amplitudeManager) {
        this.amplitudeManager = amplitudeManager;
        config = FirebaseRemoteConfig.getInstance();
        defaults = MapsKt.mapOf(
                new Pair<>(Config.SOCIAL_LOGIN_PROMINENT, Boolean.valueOf(false)),
                new Pair<>(Config.CATEGORY_SUGGEST, Boolean.valueOf(false)));
        config.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(com.zenrerio.adverts.BuildConfig.DEBUG).build());
        // Installed before fetching so each key has a defined value even if the fetch fails.
        config.setDefaults((Map) defaults);
        fetchValuesIfNeeded();
    }

    public final AmplitudeManager getAmplitudeManager() {
        return amplitudeManager;
    }

    /**
     * Gets new values for all of our known parameters if our cache is out of date or was
     * never fetched.
     */
    public final void fetchValuesIfNeeded() {
        // This runs asynchronously, so the constructor returns before it completes. A failed fetch
        // leaves the current values active and sends no analytics.
        config.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    FirebaseConfigManager.this.config.activateFetched();
                    FirebaseConfigManager.this.sendAnalytics();
                }
            }
        });
    }

    public final boolean showCategorySuggest() {
        return config.getBoolean(Config.CATEGORY_SUGGEST);
    }

    private final void sendAnalytics() {
        // Each flag becomes a key=value string, for example category_suggest_enabled=false while
        // the default is active.
        String socialLoginStr = Config.SOCIAL_LOGIN_PROMINENT + "=" + config.getBoolean(Config.SOCIAL_LOGIN_PROMINENT);
        String suggestStr = Config.CATEGORY_SUGGEST + "=" + config.getBoolean(Config.CATEGORY_SUGGEST);

        amplitudeManager.setUserProperties(AmplitudePropertyKey.AB_TESTS_MOBILE, new String[]{socialLoginStr, suggestStr});
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Determines whether or not we should be using the Facebook
         * social sign-in button as the prominent button within the
         * social login choices.
         */
        public final boolean showFacebookAsProminentButton() {
            // This reads the singleton directly, so it sees only defaults or fetched values that
            // some manager instance has installed or activated.
            return FirebaseRemoteConfig.getInstance().getBoolean(Config.SOCIAL_LOGIN_PROMINENT);
        }
    }

}
