/*
 * Starts the Intercom client in its constructor and registers the current user. It then subscribes
 * to two event streams that keep Intercom's user up to date. A login status change either
 * registers the logged-in user by profile id or resets Intercom to an anonymous user. Each profile
 * refresh sends the custom attributes again. logEvent forwards a named event to whichever user is
 * registered at that moment.
 */
package com.zenrerio.adverts.analytics;

import android.app.Application;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.WidgetUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Keeps Intercom in step with the app: the logged in user is registered under their id (a
 * visitor as unidentified), Intercom forgets the user on logout, and the user's attributes (which
 * other apps of the family are installed, whether a PM widget is on the home screen) are sent
 * whenever the profile is refreshed.
 */
public class IntercomManager {

    private static final String API_KEY = "YOUR_INTERCOM_API_KEY";
    private static final String APP_ID = "YOUR_INTERCOM_APP_ID";

    private final SharedPrefsHelper mSharedPrefsHelper;
    private final Timber.Tree mTimber;
    private final ProfileManager mProfileManager;
    private final WidgetUtils mWidgetUtils;

    public IntercomManager(Application application, SharedPrefsHelper sharedPrefsHelper, Timber.Tree timber,
                           ProfileManager profileManager, WidgetUtils widgetUtils,
                           LoginEventsManager loginEventsManager, ProfileEventsManager profileEventsManager) {
        mSharedPrefsHelper = sharedPrefsHelper;
        mTimber = timber;
        mProfileManager = profileManager;
        mWidgetUtils = widgetUtils;

        // Must run before any Intercom.client() call; registerCurrentUser and both stream handlers
        // below depend on it.
        Intercom.initialize(application, API_KEY, APP_ID);
        // Registers the user present at start-up, before any login event arrives.
        registerCurrentUser();

        // The returned subscriptions are not kept, so they stay active for as long as the streams
        // emit. With an error handler, a failing stream is logged instead of raising RxJava's
        // missing-onError exception.
        loginEventsManager.listenToLoginStatusChanges().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean loggedIn) {
                if (loggedIn) {
                    registerCurrentUser();
                } else {
                    // reset comes first, so the previous account's identity is cleared before the
                    // anonymous user is registered.
                    Intercom.client().reset();
                    Intercom.client().registerUnidentifiedUser();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mTimber.e(throwable, "Intercom login status");
            }
        });
        profileEventsManager.listenToProfileRefresh().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean refreshed) {
                // The Boolean is ignored; attributes are sent on every emission, true or false.
                updateUserAttributes();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mTimber.e(throwable, "Intercom profile refresh");
            }
        });
    }

    /**
     * The event goes to whichever Intercom user is registered at call time, identified or not.
     */
    public void logEvent(String eventName) {
        Intercom.client().logEvent(eventName);
    }

    private void registerCurrentUser() {
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        // Logged in but with no cached profile falls back to an unidentified user, as there is no
        // id to send.
        if (mProfileManager.isLoggedIn() && profile != null) {
            // The numeric id is sent as text, so 1234 becomes "1234". Attributes follow right
            // away, so the newly identified user has them at once.
            Intercom.client().registerIdentifiedUser(Registration.create().withUserId(String.valueOf(profile.getId())));
            updateUserAttributes();
        } else {
            Intercom.client().registerUnidentifiedUser();
        }
    }

    private void updateUserAttributes() {
        // Each value is read at call time from the prefs helper and WidgetUtils, so every update
        // reports the current install state.
        UserAttributes attributes = new UserAttributes.Builder()
                .withCustomAttribute(IntercomAttributeKey.CAR_APP_INSTALLED, mSharedPrefsHelper.hasCarAppInstalled())
                .withCustomAttribute(IntercomAttributeKey.MARKETPLACE_APP_INSTALLED, mSharedPrefsHelper.hasMarketplaceAppInstalled())
                .withCustomAttribute(IntercomAttributeKey.PM_WIDGET_INSTALLED, mWidgetUtils.hasPmWidgetInstalled())
                .build();
        Intercom.client().updateUser(attributes);
    }
}
