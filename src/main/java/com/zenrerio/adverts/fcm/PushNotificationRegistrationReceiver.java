package com.zenrerio.adverts.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrerio.adverts.app.App;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Receives the retry alarm broadcast and runs registration again.
 */
public class PushNotificationRegistrationReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.zenrerio.adverts.PUSH_NOTIFICATION_REGISTRATION_RETRY";

    @Inject PushNotificationRegistrationManager mPushNotificationRegistrationManager;
    @Inject Timber.Tree mTimber;

    /**
     * Injection happens here rather than in the constructor: the receiver may be created before the
     * App has built its graph (Robolectric creates the manifest's receivers before App.onCreate).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        App.Companion.getApp().getAppComponent().inject(this);
        mTimber.d("Push Registration - Received retry");
        mPushNotificationRegistrationManager.registerForPushNotifications();
    }
}
