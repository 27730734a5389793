/*
 * Three priority tiers as strings; BASIC's stored value is free, not basic.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPriorityType {
    String BASIC = "free";
    String PRIORITY = "priority";
    String PREMIUM = "premium";
}
