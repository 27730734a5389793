/*
 * Unchecked exception with the message "<listenerName> not set in <className>".
 */
package com.zenrerio.adverts.exceptions;

public class UnsetListenerException extends RuntimeException {

    public UnsetListenerException(String listenerName, String className) {
        super(listenerName + " not set in " + className);
    }
}
