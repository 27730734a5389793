/*
 * Holds three string constants for the priority type. Unlike the other Amplitude constants, these
 * values begin with a capital letter.
 */
package com.zenrerio.adverts.modules.amplitude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AmplitudePriorityType {

    String BASIC = "Basic";
    String PREMIUM = "Premium";
    String PRIORITY = "Priority";
}
