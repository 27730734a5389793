package com.zenrerio.adverts.exceptions;

/**
 * Thrown when there is not enough memory to decode or transform an image.
 */
public class InsufficientMemoryException extends Exception {

    public InsufficientMemoryException(String message) {
        super(message);
    }
}
