/*
 * Names three thread choices, main, new and io, as plain strings.
 */
package com.zenrerio.adverts.utils.constants;

public class RxConstants {
    // Constructor
    private RxConstants(){}

    // Threads
    public static final String MAIN_THREAD = "main";
    public static final String NEW_THREAD = "new";
    public static final String IO = "io";
}
