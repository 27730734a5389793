/*
 * Dagger module supplying one PushNotificationRegistrationManager per application scope. Its
 * provider method takes the Context named "APP", the error-body converter named "old", both REST
 * APIs, the profile and login managers, shared prefs, a logging tree and the Intercom push client.
 * It passes all of them straight into the manager's constructor.
 */
package com.zenrerio.adverts.modules.gcm;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@Module
public class PushNotificationModule {

    public PushNotificationModule() {
    }

    @Provides
    @ApplicationScope
    PushNotificationRegistrationManager providePushNotificationRegistrationManager(@Named("APP") Context context,
                                                                                   SharedPrefsHelper sharedPrefsHelper,
                                                                                   Timber.Tree timber,
                                                                                   @Named("old")
                                                                                           Converter<ResponseBody, AdvertsBaseError> oldConverter,
                                                                                   OldApi oldApi,
                                                                                   ProfileManager profileManager,
                                                                                   UserApi userApi,
                                                                                   IntercomPushClient mIntercomPushClient,
                                                                                   LoginEventsManager loginEventsManager) {
        // The constructor takes profileManager before oldApi, the reverse of this method's
        // parameter order. When editing, keep the argument order matched to the constructor.
        return new PushNotificationRegistrationManager(context,
                sharedPrefsHelper,
                timber,
                oldConverter,
                profileManager,
                oldApi,
                userApi,
                mIntercomPushClient,
                loginEventsManager);
    }
}
