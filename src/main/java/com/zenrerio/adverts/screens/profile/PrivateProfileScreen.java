/*
 * Extends the shared profile view with seven further sections: private messages, watchlist,
 * blacklist, followed users, account history, credit balance and notification settings. Each has a
 * show toggle, five also take a ready string through a display method, and the screen adds
 * refresh, edit and email verification calls.
 */
package com.zenrerio.adverts.screens.profile;

public interface PrivateProfileScreen extends BaseProfileScreen {
    void showPrivateMessages(boolean toShow);

    void displayPrivateMessages(String text);

    void showWatchlist(boolean toShow);

    void displayWatchlist(String amount);

    void showBlacklist(boolean toShow);

    void displayBlacklist(String text);

    void showFollowedUsers(boolean toShow);

    void displayFollowedUsers(String amount);

    void showAccountHistory(boolean toShow);

    void showCreditBalance(boolean toShow);

    void displayCreditBalance(String text);

    void showEmailVerificationScreen();

    void showNotificationSettings(boolean toShow);

    void refreshScreen();

    void showEditButton(boolean toShow);
}
