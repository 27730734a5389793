package com.zenrerio.adverts.settings;

/**
 * Loads the user's push notification settings and saves the ones changed on the screen.
 */
public interface NotificationSettingsPresenter {

    void trackScreen();

    void startFetchNotificationSettings();

    void saveNotificationSettings();
}
