/*
 * Initialises the Zendesk SDK's global configuration from string resources when constructed, sets
 * the identity right away, and sets it again on every login status change. The identity is always
 * built as anonymous; while the user is logged in and a private profile is loaded, it carries that
 * user's name and e-mail.
 */
package com.zenrerio.adverts.zendesk;

import android.app.Application;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

/**
 * Sets up the Zendesk support SDK once for the application and keeps its identity on the logged-in
 * user: name and e-mail while logged in, anonymous otherwise.
 */
public class ZendeskManager {

    private final ProfileManager mProfileManager;

    public ZendeskManager(Application application, ProfileManager profileManager,
                          LoginEventsManager loginEventsManager) {
        mProfileManager = profileManager;

        ZendeskConfig.INSTANCE.init(application,
                application.getString(R.string.zendesk_url),
                application.getString(R.string.zendesk_application_id),
                application.getString(R.string.zendesk_oauth_client_id));
        // Set right after init, so requests made before any login event already carry the current
        // identity.
        updateIdentity();

        // The emitted flag is ignored: updateIdentity reads both login state and profile from the
        // profile manager each time.
        loginEventsManager.listenToLoginStatusChanges().subscribe(loggedIn -> updateIdentity(),
                throwable -> {
                    // the identity stays as it was
                });
    }

    private void updateIdentity() {
        AnonymousIdentity.Builder identity = new AnonymousIdentity.Builder();
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        // Logged in without a loaded profile still gives a bare anonymous identity.
        if (mProfileManager.isLoggedIn() && profile != null) {
            identity.withNameIdentifier(profile.getUserName())
                    .withEmailIdentifier(profile.getEmailAddress());
        }
        ZendeskConfig.INSTANCE.setIdentity(identity.build());
    }
}
