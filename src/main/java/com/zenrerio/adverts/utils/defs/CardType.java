/*
 * Card brand names as display-style strings with their own spacing and capitals, so comparisons
 * must match case exactly.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardType {
    String AMERICAN_EXPRESS = "American Express";
    String MASTERCARD = "MasterCard";
    String VISA = "Visa";
    String INVALID = "";
}
