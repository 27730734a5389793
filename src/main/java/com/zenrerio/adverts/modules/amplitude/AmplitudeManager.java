/*
 * Keeps an analytics identity and appends JSON events to a private file. initialize stores a
 * device id once, takes the user id and "user_type" from the profile, and subscribes to login and
 * profile-refresh streams that change them. logEvent stamps each event with the time, device id,
 * user id and a copy of the user properties, then record appends it. The listeners and every
 * logEvent call share mUserId and mUserProperties.
 */
package com.zenrerio.adverts.modules.amplitude;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.TimeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import timber.log.Timber;

/**
 * Product analytics. Events are written as one JSON object a line to a file in the app's private
 * files folder ({@link #EVENTS_FILE}); nothing is sent off the device.
 */
public class AmplitudeManager {

    static final String EVENTS_FILE = "amplitude_events.log";
    private static final String DEVICE_ID_KEY = "amplitude_device_id";

    private final App mApp;
    private final SharedPrefsHelper mSharedPrefsHelper;
    private final Timber.Tree mTimber;
    private final ProfileManager mProfileManager;
    private final LoginEventsManager mLoginEventsManager;
    private final ProfileEventsManager mProfileEventsManager;
    private final TimeUtils mTimeUtils;

    /**
     * setUserProperties, updateUser and the logout listener change this in place, and every
     * logEvent reads it.
     */
    private final JSONObject mUserProperties = new JSONObject();
    /**
     * Null until a profile is seen and again after logout. While it is null, events carry no
     * "user_id".
     */
    private String mUserId;
    private boolean mInitialized;

    public AmplitudeManager(App app, SharedPrefsHelper sharedPrefsHelper, Timber.Tree timber,
                            ProfileManager profileManager, LoginEventsManager loginEventsManager,
                            ProfileEventsManager profileEventsManager, TimeUtils timeUtils) {
        mApp = app;
        mSharedPrefsHelper = sharedPrefsHelper;
        mTimber = timber;
        mProfileManager = profileManager;
        mLoginEventsManager = loginEventsManager;
        mProfileEventsManager = profileEventsManager;
        mTimeUtils = timeUtils;
    }

    /**
     * Sets the user from the stored profile and follows login, logout and profile refreshes. Only
     * the first call does anything.
     */
    public void initialize() {
        if (mInitialized) {
            return;
        }
        // Set before the work below, so even if a later step throws, a second call returns early
        // and does not subscribe again.
        mInitialized = true;

        // Until this write, getStringPreference can return null, and org.json's put drops a key
        // whose value is null. Events logged before initialize may therefore have no "device_id".
        if (mSharedPrefsHelper.getStringPreference(DEVICE_ID_KEY) == null) {
            mSharedPrefsHelper.writePreference(DEVICE_ID_KEY, java.util.UUID.randomUUID().toString());
        }
        updateUser();

        mLoginEventsManager.listenToLoginStatusChanges().subscribe(loggedIn -> {
            if (loggedIn) {
                updateUser();
            } else {
                // Logged before mUserId is cleared, so the logout event still names the user who
                // left. Only "user_type" is removed, and keys set through setUserProperties stay.
                logEvent(AmplitudeEventName.LOGGED_OUT);
                mUserId = null;
                mUserProperties.remove("user_type");
            }
        }, throwable -> mTimber.e(throwable, "Amplitude login listener failed"));

        mProfileEventsManager.listenToProfileRefresh().subscribe(refreshed -> updateUser(),
                throwable -> mTimber.e(throwable, "Amplitude profile listener failed"));
    }

    public void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_type", eventType);
            event.put("time", System.currentTimeMillis());
            event.put("device_id", mSharedPrefsHelper.getStringPreference(DEVICE_ID_KEY));
            if (mUserId != null) {
                event.put("user_id", mUserId);
            }
            event.put("event_properties", eventProperties != null ? eventProperties : new JSONObject());
            // The string round trip makes a copy, so later changes to the properties do not alter
            // this event.
            event.put("user_properties", new JSONObject(mUserProperties.toString()));
        } catch (JSONException e) {
            mTimber.e(e, "Amplitude event %s not built", eventType);
            return;
        }
        record(event);
    }

    /**
     * Replaces any earlier value under the key with an array, e.g. ("tags", {"a","b"}) stores
     * ["a","b"]. A null array throws NullPointerException in the loop.
     */
    public void setUserProperties(String key, String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        try {
            mUserProperties.put(key, array);
        } catch (JSONException e) {
            mTimber.e(e, "Amplitude user property %s not set", key);
        }
    }

    /**
     * Keeps the current identity when logged out or when no profile is stored. Otherwise a profile
     * id 42 becomes user_id "42".
     */
    private void updateUser() {
        if (!mProfileManager.isLoggedIn()) {
            return;
        }
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        if (profile == null) {
            return;
        }
        mUserId = String.valueOf(profile.getId());
        try {
            mUserProperties.put("user_type", profile.getUserType());
        } catch (JSONException e) {
            mTimber.e(e, "Amplitude user type not set");
        }
    }

    /**
     * Synchronized so that appends from several threads through this instance do not interleave in
     * the file.
     */
    private synchronized void record(JSONObject event) {
        File file = new File(mApp.getFilesDir(), EVENTS_FILE);
        // true opens the file for appending, so events build up across calls, and
        // try-with-resources closes the stream even if a write fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), Charset.forName("UTF-8"))) {
            writer.write(event.toString());
            writer.write('\n');
        } catch (IOException e) {
            mTimber.e(e, "Amplitude event not recorded");
        }
        mTimber.d("Amplitude event: %s", event);
    }
}
