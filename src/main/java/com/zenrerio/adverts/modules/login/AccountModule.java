/*
 * Provides the ProfileManager, built directly from six injected collaborators: the Context
 * qualified @Named("APP"), SharedPrefsHelper, AccountApi, NotificationEventsHelper,
 * LoginEventsManager and ProfileEventsManager. The method only forwards its arguments to the
 * ProfileManager constructor in the same order and makes no checks of its own, so null handling is
 * left to ProfileManager.
 */
package com.zenrerio.adverts.modules.login;

import android.content.Context;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;

import javax.inject.Named;

public class AccountModule {

    @ApplicationScope
    ProfileManager provideProfileManager(@Named("APP") Context context,
                                         SharedPrefsHelper sharedPrefsHelper,
                                         AccountApi accountApi,
                                         NotificationEventsHelper notificationEventsHelper,
                                         LoginEventsManager loginEventsManager,
                                         ProfileEventsManager profileEventsManager) {
        return new ProfileManager(context, sharedPrefsHelper, accountApi, notificationEventsHelper,
                loginEventsManager, profileEventsManager);
    }
}
