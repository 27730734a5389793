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
     * Injection happens in the constructor so both fields are set before onReceive can run.
     */
    public PushNotificationRegistrationReceiver() {
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mTimber.d("Push Registration - Received retry");
        mPushNotificationRegistrationManager.registerForPushNotifications();
    }
}
