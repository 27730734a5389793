package com.zenrerio.adverts.fcm;

import com.zenrerio.adverts.app.App;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import e.a.a_2;

import javax.inject.Inject;

/**
 * Handles when the device generates or refreshes a new instance ID.
 */
public class AdvertsInstanceIdService extends FirebaseInstanceIdService {

    @Inject
    a_2.b_2 mTimber;
    @Inject
    PushNotificationRegistrationManager mPushNotificationRegistrationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection runs after super.onCreate(); both fields must be set before onTokenRefresh
        // uses them.
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        // The token is used only in the log line below; it is not passed to registration.
        String token = FirebaseInstanceId.a().c();
        mTimber.d("Push Registration - Token refresh = " + token);
        // Re-register for push whether or not unregistering the old token succeeded
        mPushNotificationRegistrationManager.unregisterPushTokenObservable()
                .a(
                        pushToken -> mPushNotificationRegistrationManager.registerForPushNotifications(),
                        error -> mPushNotificationRegistrationManager.registerForPushNotifications()
                );
    }
}
