package com.zenrerio.adverts.interfaces;

/**
 * The e-mail verification activity, told by its fragments which step to show next.
 */
public interface EmailVerificationListener {
    void showEnterVerificationCodeScreen();

    void showChangeEmailScreen();
}
