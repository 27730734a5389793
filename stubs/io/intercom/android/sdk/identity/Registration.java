package io.intercom.android.sdk.identity;

/**
 * Stand-in for Intercom's Registration (the SDK is not on the class path): the user id an
 * identified user is registered under.
 */
public class Registration {

    private String mUserId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public String getUserId() {
        return mUserId;
    }
}
