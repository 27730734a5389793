/*
 * Extends the profile contract for public profiles: follow and feedback buttons, message handling,
 * and holding the viewed user alongside the current user's id.
 */
package com.zenrerio.adverts.presenters.profile;

import com.zenrerio.adverts.api.responses.user.PublicUser;

public interface BasePublicProfilePresenter extends BaseProfilePresenter {

    void setUpFollowButton();

    void setUpLeaveFeedbackButton();

    long getCurrentUserId();

    void handleSendMessageClick();

    void setPublicUser(PublicUser publicUser);

    PublicUser getPublicUser();

    void supplyArguments(PublicUser publicUser, long currentUserId);
}
