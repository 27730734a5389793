/*
 * Checked exception; with sourceName "DetailFragment" and argName "id" its message is "Argument
 * with key id from DetailFragment", so the argument comes first in the text.
 */
package com.zenrerio.adverts.exceptions;

public class MissingArgumentException extends Exception {
    private static final String EXCEPTION_MESSAGE_1 = "Argument with key ";
    private static final String EXCEPTION_MESSAGE_2 = " from ";

    public MissingArgumentException(String sourceName, String argName) {
        super(EXCEPTION_MESSAGE_1 + argName + EXCEPTION_MESSAGE_2 + sourceName);
    }
}
