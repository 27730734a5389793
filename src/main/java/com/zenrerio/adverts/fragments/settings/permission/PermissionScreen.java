/*
 * View side of the permission dialog: the presenter sets its icon, title and subtitle, toggles the
 * never-show-again option, and asks it to open the settings page.
 */
package com.zenrerio.adverts.fragments.settings.permission;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface PermissionScreen extends FragmentScreen {

    void setIcon(@DrawableRes int icon);

    void setPermissionTitleText(@StringRes int titleText);

    void setPermissionSubtitleText(@StringRes int subtitleText);

    void setPermissionSubtitleText(String newText);

    void displaySettings(String packageName);

    void showNeverShowAgain(boolean showCheckbox);
}
