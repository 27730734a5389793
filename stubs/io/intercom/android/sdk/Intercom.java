package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

/**
 * Stand-in for the Intercom SDK's entry point (io.intercom.android.sdk.Intercom; the SDK is not on
 * the class path). Nothing leaves this machine: the user registrations, attribute updates and events
 * the app hands to Intercom are only written to the local log.
 */
public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    public static void initialize(Application application, String apiKey, String appId) {
        Log.d("Intercom", "initialized for app " + appId);
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.d("Intercom", "identified user " + registration.getUserId());
    }

    public void registerUnidentifiedUser() {
        Log.d("Intercom", "unidentified user");
    }

    public void logEvent(String eventName) {
        Log.d("Intercom", "event " + eventName);
    }

    public void updateUser(UserAttributes userAttributes) {
        Log.d("Intercom", "user attributes " + userAttributes.getCustomAttributes());
    }

    public void reset() {
        Log.d("Intercom", "user reset");
    }
}
