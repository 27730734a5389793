/*
 * There is no errorCode field, unlike the library; the code appears only in the message.
 */
package com.google.android.gms.common;

/** Stand-in for Play services' GooglePlayServicesNotAvailableException. */
public final class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
    }
}
