/*
 * There is no intent or getConnectionStatusCode(), unlike the library; the code appears only in
 * the message.
 */
package com.google.android.gms.common;

/** Stand-in for Play services' GooglePlayServicesRepairableException. */
public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
