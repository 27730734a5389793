/*
 * Calls the code presenter makes on its view; dismissProgress and onNetworkError, which the
 * presenter also calls, come from the extended interfaces.
 */
package com.zenrerio.adverts.verification;

import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

/**
 * The code step of the SMS verification.
 */
public interface VerifySmsCodeScreen extends FragmentScreen, LoadingScreen, NetworkScreen {

    void displayPhoneNumber(String phoneNumber);

    void setErrorText(String errorMessage);

    void showErrorText(boolean show);

    void displayVerificationSuccess();
}
