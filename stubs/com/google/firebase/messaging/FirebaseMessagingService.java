package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase's FirebaseMessagingService. No push arrives from off this machine; a message
 * is delivered when the service is started with an intent carrying the message data as extras
 * (e.g. from a test or `adb shell am startservice`).
 */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            RemoteMessage.Builder builder = new RemoteMessage.Builder(extras.getString("from"));
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null && !"from".equals(key)) {
                    builder.addData(key, value.toString());
                }
            }
            onMessageReceived(builder.build());
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
