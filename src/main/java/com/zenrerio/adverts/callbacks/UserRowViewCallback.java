/*
 * Actions from a user row: open a profile, tap a user, or toggle selection in edit mode.
 */
package com.zenrerio.adverts.callbacks;

import com.zenrerio.adverts.api.responses.user.PublicUser;

public interface UserRowViewCallback {

    void showUserProfile(long userId);

    void tappedOnUser(PublicUser user);

    void selectedInEditMode(PublicUser user, boolean selected);

}
