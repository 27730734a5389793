/*
 * Declares the callbacks an implementer provides so profile code can ask to open screens such as
 * watch list, messages, ads, comments, credit purchase and feedback. It can also ask for a toolbar
 * title, a searching state and a user refresh. Only signatures are declared here; all behaviour
 * lies with the implementer.
 */
package com.zenrerio.adverts.fragments.interfaces;

import android.support.annotation.StringRes;

import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;

public interface PrivateProfileListener {

    void showWatchListScreen();

    void showFollowedUsersScreen();

    void showPrivateMessagesScreen();

    void showPrivateAdsScreen(String username);

    void showUserCommentsScreen(long userid);

    void showAccountHistoryScreen();

    void showEditProfileScreen();

    void showPlaceAdScreen();

    void showEmailSupportScreen();

    void showBuyCreditScreen(int credit);

    void showNotificationsSettingsScreen();

    void refreshUser(boolean darkerHeaderColor);

    void showSearching(boolean searching);

    void onUserNotActive();

    void displayToolbarTitle(@StringRes int title);

    void showFeedbackScreen(String username, long memberID, FeedbackStats feedbackStats, String adTitle);
}
