package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Intercom's IntercomPushClient (the Intercom SDK is not on the class path). The push
 * token stays on this machine: it is only noted in the local log, and an Intercom push (data
 * "receiver" = "intercom_sdk") is only logged.
 */
public class IntercomPushClient {
    public void sendTokenToIntercom(Application application, String token) {
        Log.d("Intercom", "push token kept locally: " + token);
    }

    public boolean isIntercomPush(Map<String, String> message) {
        return "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
        Log.d("Intercom", "push not handled: " + message);
    }
}
