/*
 * Holds path templates where a name in braces, such as {user_id}, marks a segment to be filled
 * with a value.
 */
package com.zenrerio.adverts.utils.defs.deeplink;

public @interface DeeplinkUri {

    String MY_PROFILE = "myprofile";
    String PLACE_AD = "placead";
    String USER_PROFILE = "user_profile/{user_id}";
    String FEEDBACK = "user_feedback/{user_id}/{feedback_type}";
    String AD = "ad/{id}";
}
