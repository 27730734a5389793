package com.zenrerio.adverts.verification;

/**
 * The phone number step of the SMS verification: reads and checks the number, sends the code and
 * verifies it, automatically where Play services can read the SMS.
 */
public interface VerifySmsNumberPresenter {

    String getPhoneNumber();

    void setPhoneNumber(String phoneNumber);

    String getPhonePrefix();

    void setPhonePrefix(String phonePrefix);

    String getFullPhoneNumber();

    boolean validatePhoneNumber();

    void startAutoDetectPhoneNumber();

    void startSendAutoSmsRequest();

    void startVerifyCodeRequest();

    void stopAutoVerification();
}
