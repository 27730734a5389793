/*
 * Holds the lowercase action strings remove, accept and offer used for comments. The class cannot
 * be instantiated.
 */
package com.zenrerio.adverts.utils.constants;

public class CommentConstants {

    // Constructor
    private CommentConstants() {
    }

    //Commenting
    public static final String REMOVE = "remove";
    public static final String ACCEPT = "accept";
    public static final String OFFER = "offer";


}
