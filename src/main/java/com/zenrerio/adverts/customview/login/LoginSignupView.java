package com.zenrerio.adverts.customview.login;

/**
 * A screen of the login / sign-up flow, told when it comes into view (with the direction of the
 * move) and when it leaves.
 */
public interface LoginSignupView {
    void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int navigationDirection);

    void onHideView();
}
