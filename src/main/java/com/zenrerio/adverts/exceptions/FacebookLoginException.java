package com.zenrerio.adverts.exceptions;

/**
 * A Facebook login the server refused, with the HTTP status that tells why (403: account exists
 * but is not linked, 404: no account yet).
 */
public class FacebookLoginException extends Exception {

    private final int mStatusCode;

    public FacebookLoginException(String message, int statusCode) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
