package com.zenrerio.adverts.screens.base;

import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

/**
 * Common contract for activity-backed screens: lifecycle binding and the error message bar.
 */
public interface ActivityScreen {
    <T> LifecycleTransformer<T> bindUntilDestroy();

    /**
     * Shows the error message with a retry action that hands retryCode back.
     */
    void displayError(String errorMsg, int retryCode);

    void hideError();

    /**
     * Emits whether the user is logged in, showing the login screen first when needed.
     */
    Observable<Boolean> logInIfNeeded(boolean shouldVerifyEmail, boolean smsVerificationStep);
}
