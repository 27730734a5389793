/*
 * Reacts to Firebase instance-token refreshes by logging the new token and redoing push
 * registration: the old token is unregistered first, then registration runs again. Its two
 * dependencies are field-injected in onCreate, which has to run before onTokenRefresh uses them.
 */
package com.zenrerio.adverts.fcm;

import com.zenrerio.adverts.app.App;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Handles when the device generates or refreshes a new instance ID.
 */
public class AdvertsInstanceIdService extends FirebaseInstanceIdService {

    @Inject
    Timber.Tree mTimber;
    @Inject
    PushNotificationRegistrationManager mPushNotificationRegistrationManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills mTimber and mPushNotificationRegistrationManager; until this line runs both fields
        // are still null.
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        mTimber.d("Push Registration - Token refresh = " + token);
        // Re-register for push whether or not unregistering the old token succeeded
        mPushNotificationRegistrationManager.unregisterPushTokenObservable()
                .subscribe(
                        pushToken -> mPushNotificationRegistrationManager.registerForPushNotifications(),
                        error -> mPushNotificationRegistrationManager.registerForPushNotifications()
                );
    }
}
