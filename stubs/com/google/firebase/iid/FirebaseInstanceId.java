package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstanceId. The token getInstance().getToken() gives is local: the
 * system property "adverts.fcm.token" when set, else a random id made once per process. No Firebase
 * server is contacted.
 */
public class FirebaseInstanceId {
    public static final String TOKEN_PROPERTY = "adverts.fcm.token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String mLocalToken = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        String token = System.getProperty(TOKEN_PROPERTY);
        return token != null ? token : mLocalToken;
    }
}
