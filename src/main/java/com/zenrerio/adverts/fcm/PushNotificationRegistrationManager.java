/*
 * Registers this device's Firebase push token with the listings API for the logged-in user. It
 * schedules alarm-driven retries after network failures and unregisters the token on logout.
 * registerForPushNotifications starts the work, and its shared failure action decides whether to
 * retry: a network error registers the retry receiver once and sets a 30-minute alarm, and the
 * receiver then calls registerForPushNotifications again. The retry counter lives in
 * SharedPrefsHelper, so it persists across runs. It is reset to 0 after a successful registration
 * or on logout.
 */
package com.zenrerio.adverts.fcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.UnregisterDeviceTokenResponse;
import com.zenrerio.adverts.api.responses.notification.RegisterPushResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class PushNotificationRegistrationManager {
    /**
     * setUpTokenRegistrationRetry schedules an alarm only while the stored attempt count is below
     * this, so at most 3 retries are set before a success or logout resets the count.
     */
    private static final int MAX_REGISTRATION_RETRY_ATTEMPTS = 3;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, so each retry fires 30 minutes after it is scheduled.
     */
    private static final long ALARM_SCHEDULE_TIME = 1000 * 60 * 30;

    /**
     * Holds the in-flight registerDevice call so that the success callback and both failure
     * callbacks can unsubscribe it when they finish.
     */
    private Subscription mRegisterPushNotificationSubscription;

    private Context mContext;
    private SharedPrefsHelper mSharedPrefsHelper;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mRegisterDeviceFailureAction;
    /**
     * Non-null only between a network error and the next successful registration; the null check
     * keeps the receiver from being registered twice and lets it be unregistered once.
     */
    private PushNotificationRegistrationReceiver mRetryReceiver;

    @Named ("old") private Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    private Timber.Tree mTimber;
    private ProfileManager mProfileManager;
    private OldApi mOldApi;
    private UserApi mUserApi;

    private IntercomPushClient mIntercomPushClient;

    public PushNotificationRegistrationManager(Context context, SharedPrefsHelper sharedPrefsHelper, Timber.Tree timber,
                                               @Named("old") Converter<ResponseBody, AdvertsBaseError> oldErrorConverter,
                                               ProfileManager profileManager, OldApi oldApi, UserApi userApi,
                                               IntercomPushClient intercomPushClient, LoginEventsManager loginEventsManager) {
        mContext = context;
        mSharedPrefsHelper = sharedPrefsHelper;
        mOldErrorConverter = oldErrorConverter;
        mTimber = timber;
        mProfileManager = profileManager;
        mOldApi = oldApi;
        mUserApi = userApi;
        mIntercomPushClient = intercomPushClient;

        // Must run before any registration, because registerForPushNotifications passes
        // mRegisterDeviceFailureAction to subscribe.
        setUpFailureActions();

        //On logout, unregister push token
        loginEventsManager.listenToLoginStatusChanges()
                .filter(isLoggedIn -> !isLoggedIn)
                .subscribe(loggedOut -> {
                    // The pending retry alarm is cancelled first, so a retry cannot register the
                    // token again after logout.
                    cancelTokenRegistrationRetry();

                    // Runs without waiting for a result: both the server message and any error are
                    // discarded, and the local token is already cleared inside
                    // unregisterPushTokenObservable.
                    unregisterPushTokenObservable()
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .subscribe(response -> {
                            }, throwable -> {
                            });

                    // The counter is reset so that after the next login, failures again get the
                    // full MAX_REGISTRATION_RETRY_ATTEMPTS retries.
                    mSharedPrefsHelper.setPushNotificationRegistrationAttempts(0);
                    mSharedPrefsHelper.setPushNotificationsEnabled(false);
                    mSharedPrefsHelper.storePushNotificationToken("");
                    mSharedPrefsHelper.writePreference("unseen_notification_count", -1);
                });
    }

    public void registerForPushNotifications() {
        mTimber.d("Push Registration - Register for push");
        final String registrationToken = FirebaseInstanceId.getInstance().getToken();
        // With no logged-in user or no Firebase token, this method returns without calling the API
        // and without scheduling a retry.
        if (mProfileManager.isLoggedIn() && StringUtils.isNotNull(registrationToken)) {
            if ("listingsMarketplace".equalsIgnoreCase("listingsCars")) {
                mIntercomPushClient.sendTokenToIntercom(App.Companion.getApp(), registrationToken);
            }

            // The server call is made only when push notifications are enabled in preferences.
            if (mSharedPrefsHelper.getPushNotificationsEnabled()) {
                final long userId = mProfileManager.getPrivateProfile().getId();

                mRegisterPushNotificationSubscription = mOldApi.registerDevice(userId,
                        registrationToken, "android").subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new AdvertsSuccessAction<RegisterPushResponse>() {
                            @Override
                            protected void onValidData(RegisterPushResponse registerPushResponse) {
                                // Only a positive status counts as registered; any other status is
                                // logged and no retry is scheduled.
                                if (registerPushResponse.getStatus() > 0) {
                                    mTimber.d("Push Registration - " + registrationToken
                                            + " registered with Listings API");
                                    /* Push device token got registered so we won't need to retry.
                                     * Reset this counter */
                                    mSharedPrefsHelper.storePushNotificationToken(registrationToken);
                                    // Removes the receiver registered by onNetworkError now that
                                    // no retry is needed.
                                    if (mRetryReceiver != null) {
                                        mContext.unregisterReceiver(mRetryReceiver);
                                        mRetryReceiver = null;
                                    }

                                    cancelTokenRegistrationRetry();
                                    mSharedPrefsHelper.setPushNotificationRegistrationAttempts(0);
                                } else {
                                    mTimber.e(new Throwable("Device NOT registered with Listings API"), null);
                                }

                                if (mRegisterPushNotificationSubscription != null) {
                                    mRegisterPushNotificationSubscription.unsubscribe();
                                }
                            }

                            @Override
                            protected void onInvalidData() {
                            }
                        }, mRegisterDeviceFailureAction);
            }
        }
    }

    /**
     * The local token is cleared as soon as this method is called, not when the result is
     * subscribed, so it stays cleared even if the server call fails or is never subscribed. With a
     * stored token, the Observable emits the server's message; without one, it emits the empty
     * string.
     */
    @NonNull
    public Observable<String> unregisterPushTokenObservable() {
        final String pushNotificationToken = mSharedPrefsHelper.getPushNotificationToken();
        final Observable<String> observable;
        if (StringUtils.isNotNull(pushNotificationToken)) {
            /*Clear local push token then try to clear it from server.*/
            mSharedPrefsHelper.storePushNotificationToken("");
            observable = mUserApi.unregisterDevicePushToken(pushNotificationToken)
                    .map(UnregisterDeviceTokenResponse::getMessage);
        } else {
            observable = Observable.just("");
        }
        return observable;
    }

    public void cancelTokenRegistrationRetry() {
        mTimber.d("Push Registration - Cancel retry");
        // The action and request code 37000 match those in setUpTokenRegistrationRetry, so this
        // PendingIntent matches the scheduled alarm and cancel removes it.
        final Intent intent = new Intent(PushNotificationRegistrationReceiver.ACTION);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 37000, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pendingIntent);
    }

    private void setUpTokenRegistrationRetry() {
        mTimber.d("Push Registration - Set up retry");
        // Example: a stored count of 2 is below 3, so an alarm is set and 3 is stored. The next
        // network error then finds 3 and schedules nothing.
        int registrationAttempts = mSharedPrefsHelper.getPushNotificationRegistrationAttempts();
        if (registrationAttempts < MAX_REGISTRATION_RETRY_ATTEMPTS) {
            final Intent intent = new Intent(PushNotificationRegistrationReceiver.ACTION);
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 37000, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            // A one-shot alarm that can wake the device; the next attempt only happens if the
            // receiver's registerForPushNotifications fails again with a network error.
            alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + ALARM_SCHEDULE_TIME, pendingIntent);
            mSharedPrefsHelper.setPushNotificationRegistrationAttempts(++registrationAttempts);
        }
    }

    private void setUpFailureActions() {
        mRegisterDeviceFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mOldErrorConverter, mContext) {
            // Network failures are treated as temporary: the call is dropped, the retry receiver
            // is registered if it is absent, and an alarm is scheduled.
            @Override
            protected void onNetworkError() {
                if (mRegisterPushNotificationSubscription != null) {
                    mRegisterPushNotificationSubscription.unsubscribe();
                }
                if (mRetryReceiver == null) {
                    mRetryReceiver = new PushNotificationRegistrationReceiver();
                    mContext.registerReceiver(mRetryReceiver,
                            new IntentFilter(PushNotificationRegistrationReceiver.ACTION));
                }
                setUpTokenRegistrationRetry();
            }

            // Server-reported errors are only logged and end the call; no retry is scheduled for
            // them.
            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mTimber.e(new Throwable(errorMessage), null);
                if (mRegisterPushNotificationSubscription != null) {
                    mRegisterPushNotificationSubscription.unsubscribe();
                }
            }
        };
    }
}
