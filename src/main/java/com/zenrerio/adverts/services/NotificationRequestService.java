/*
 * Handles a private-message reply that the user typed into a notification. onStartCommand reads
 * the notification and the reply text from the start intent, and startReplyPmRequest sends the
 * reply through the conversation API. handlePmResponse then either shows the conversation
 * notification again with the new message or shows an error notification. mNumberOfOngoingRequest
 * counts replies still in flight, and every completion path goes through checkRequestFinished,
 * which stops the service once the count falls to zero.
 */
package com.zenrerio.adverts.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.RemoteInput;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.NotificationMessage;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.RetryWithDelay;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageErrorNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.StringUtils;


import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NotificationRequestService extends Service {

    /**
     * Both values are passed to RetryWithDelay as its attempt limit and delay, and their exact
     * meaning is decided by that class.
     */
    private static final int MAX_RETRY_ATTEMPTS = 1;
    private static final long TIME_BETWEEN_RETRY_ATTEMPTS = 5000;
    /**
     * Caps the messages kept in a notification's history; handlePmResponse drops the oldest entry
     * when a reply pushes the list past this size.
     */
    private static final int MAX_MESSAGE_HISTORY_SIZE = 4;

    /**
     * Raised once for each reply started in onStartCommand and lowered once for each reply
     * finished in checkRequestFinished.
     */
    private int mNumberOfOngoingRequest;


    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    ProfileManager mProfileManager;

    @Inject
    OldApiHelper mOldApiHelper;

    @Inject
    ConversationApi mConversationApi;

    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    @Inject
    Lazy<PrivateMessageNotificationBuilder> mPrivateMesssageNotificationBuilder;

    @Inject
    @Named("APP")
    Context mContext;

    @Inject
    timber.log.Timber.Tree mTimber;

    @Inject
    NotificationsUtils mNotificationUtils;

    @Inject
    SharedPrefsHelper mSharedPrefsHelper;


    public NotificationRequestService() {
        // Fills every @Inject field from the application's component during construction, so the
        // fields are set before onStartCommand can run.
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The notification that carried the reply action arrives parcelled in the start intent
        // under "Notification", and its type decides what work is done.
        AdvertsNotification advertsNotification = intent.getParcelableExtra("Notification");
        String notificationType = advertsNotification.getType();

        // Only private-message replies are handled; any other type skips the switch and starts no
        // request.
        switch (notificationType) {
            case "message-private_message":
                // The typed text comes from the RemoteInput results under "Private Message Reply".
                // The counter is raised before the request starts, so an empty reply that
                // completes at once brings it straight back down.
                Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
                mNumberOfOngoingRequest++;
                startReplyPmRequest(advertsNotification, remoteInput.getString("Private Message Reply"));
                //Analytics
                mAnalyticsManager.trackEvent(R.string.event_notification, 
                        R.string.action_action,
                        R.string.label_reply_pm, 0);
                break;
        }


        // Asks Android to restart the service with the same intent if its process is killed before
        // the service stops itself.
        return START_REDELIVER_INTENT;

    }

    @Override
    public void onDestroy() {
        // Unsubscribes the reply requests that startReplyPmRequest added, before the service is
        // torn down.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }


    /**
     * An empty reply is never sent: the error notification is shown at once and the request is
     * counted as finished. Otherwise the success callback and both failure callbacks each end with
     * exactly one call to checkRequestFinished.
     */
    private void startReplyPmRequest(final AdvertsNotification advertsNotification, final String reply) {
        if (StringUtils.isEmpty(reply)) {
            showPrivateMessageErrorNotification(advertsNotification, reply);
            checkRequestFinished();
        } else {
            // Send the reply, retrying once after a delay, and handle the result on the main thread
            mSubscriptions.add(mConversationApi.addMessage(advertsNotification.getConversationId(), reply)
                    .retryWhen(new RetryWithDelay(MAX_RETRY_ATTEMPTS, TIME_BETWEEN_RETRY_ATTEMPTS))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(message -> {
                        handlePmResponse(advertsNotification, message, reply);
                        checkRequestFinished();
                    }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, App.Companion.getApp()) {


                        // Network errors and server error messages both pass a null message, which
                        // handlePmResponse turns into the error notification carrying the unsent
                        // reply.
                        @Override
                        protected void onNetworkError() {
                            handlePmResponse(advertsNotification, null, reply);
                            checkRequestFinished();
                        }

                        @Override
                        protected void onErrorMessage(@Nullable String errorMessage) {
                            handlePmResponse(advertsNotification, null, reply);
                            checkRequestFinished();
                        }
                    })

            );
        }
    }

    /**
     * A non-null message means the send succeeded. The reply is appended to the notification's own
     * history with the current user's name and the server's sent time, and the conversation
     * notification is then shown again from that updated object.
     */
    private void handlePmResponse(final AdvertsNotification advertsNotification, @Nullable final Message message, final String reply) {
        if (message != null) {
            List<NotificationMessage> messageList = advertsNotification.getMessageHistory();
            NotificationMessage newMessage = new NotificationMessage();
            newMessage.setUsername(mProfileManager.getPrivateProfile().getUserName());
            newMessage.setMessage(reply);
            newMessage.setTimestamp(message.getSentAt());
            messageList.add(newMessage);
            // Keeps the newest entries. With four messages already held, the reply makes five, and
            // index 0 (the oldest) is removed, leaving four. At most one entry is dropped per
            // reply.
            if (messageList.size() > MAX_MESSAGE_HISTORY_SIZE) {
                messageList.remove(0);
            }
            // The Lazy creates the builder on the first get() and returns it again on later calls.
            mPrivateMesssageNotificationBuilder.get().showNotification(advertsNotification);
        } else {
            showPrivateMessageErrorNotification(advertsNotification, reply);
        }
    }

    private void showPrivateMessageErrorNotification(AdvertsNotification advertsNotification, String reply) {
        // A fresh builder is made on each call and is handed the reply text along with the context
        // and helper objects.
        PrivateMessageErrorNotificationBuilder privateMessageErrorNotificationBuilder = new PrivateMessageErrorNotificationBuilder(mContext, mTimber, mNotificationUtils, mSharedPrefsHelper, reply);
        privateMessageErrorNotificationBuilder.showNotification(advertsNotification);
    }

    /**
     * Example: two replies in flight leave the counter at 2. The first completion lowers it to 1
     * and the service keeps running; the second lowers it to 0, and stopSelf is called.
     */
    private void checkRequestFinished() {
        mNumberOfOngoingRequest--;

        if (mNumberOfOngoingRequest <= 0) {
            stopSelf();
        }
    }
}
