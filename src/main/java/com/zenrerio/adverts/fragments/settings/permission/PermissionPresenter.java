/*
 * Presenter contract that the permission dialog uses to fill its views and handle the settings
 * click.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.support.annotation.NonNull;

public interface PermissionPresenter {

    void initScreen();

    @NonNull
    String[] getPermissions();

    /**
     * BUTTON CLICK EVENTS
     */

    void onSettingsButtonClicked();

}
