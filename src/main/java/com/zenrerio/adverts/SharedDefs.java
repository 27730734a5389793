/*
 * Holds one shared int constant, WHATS_NEW_VERSION_CODE, set to 0.
 */
package com.zenrerio.adverts;

public class SharedDefs {

    public static final int WHATS_NEW_VERSION_CODE = 0;

}
