/*
 * Declares what a login dialog view must support: showing or hiding an error text, setting its
 * title, hints and button label from string resource IDs, and starting a login attempt.
 */
package com.zenrerio.adverts.screens.login;

import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface LoginDialogScreen extends FragmentScreen {

    void displayErrorMessage(String message);

    void showErrorMessage(boolean toShow);

    void displayDialogTitle(@StringRes int titleRes);

    void displayUsernameHint(@StringRes int usernameRes);

    void displayPasswordHint(@StringRes int passwordRes);

    void displayLoginButtonText(@StringRes int loginRes);

    void attemptLogin();
}
