/*
 * Adds action controls to the shared profile view and the toolbar contract: leave-feedback, send,
 * follow and report buttons, requests to send a private message or an email tied to a long ad ID,
 * and a setter for the PublicUser being shown.
 */
package com.zenrerio.adverts.screens.profile;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.screens.base.ToolbarScreen;

public interface PublicProfileScreen extends ToolbarScreen, BaseProfileScreen {

    void showLeaveFeedbackButton(boolean toShow);

    void showSendButton(boolean toShow);

    void requestSendPm();

    void requestSendEmail(long adId);

    void showActionButtons(boolean toShow);

    void displayFollowUserButton(String text);

    void showFollowerUserButton(boolean toShow);

    void showReportUserButton(boolean toShow);

    void setPublicUser(PublicUser publicUser);

    void displaySendMessageButton(String text);
}
