/*
 * Lists the calls a login view answers: it returns the typed username and password as non-null
 * strings, marks either field as in error, shows error text, and opens sign-up or password reset,
 * hides the keyboard or dismisses itself.
 */
package com.zenrerio.adverts.screens.login;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.screens.base.FragmentScreen;

public interface LoginScreen extends FragmentScreen {
    void updateErrorText(@StringRes int errorRes);

    void dismissLoginScreen();

    @NonNull
    String getUsernameTxt();

    @NonNull
    String getPasswordTxt();

    void showSignUp();

    void setUsernameError(boolean isError);

    void setPasswordError(boolean isError);

    void setLoginErrorMessage(String error);

    void showForgotPasswordScreen();

    void hideKeyboard();
}
