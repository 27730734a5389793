/*
 * Adds nothing of its own; a followed-users view is simply a UserRowViewCallback.
 */
package com.zenrerio.adverts.screens.watchlist;

import com.zenrerio.adverts.callbacks.UserRowViewCallback;

public interface FollowedUserScreen extends UserRowViewCallback {
}
