/*
 * Contract for a presenter that takes one user plus an edit-mode flag and then answers queries
 * about that user for a single row.
 */
package com.zenrerio.adverts.presenters.watchlist;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.user.PublicUser;

public interface UserRowViewPresenter {

    void supplyData(@NonNull PublicUser user, boolean isInEditMode);

    PublicUser getUser();

    long getUserId();

    String getUserName();

    boolean isInEditMode();
}
