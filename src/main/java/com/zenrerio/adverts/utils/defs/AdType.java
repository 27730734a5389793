/*
 * Lowercase string values that mix listing kinds, such as wanted or swap, with states such as
 * draft or sold; BUY_NOW's value is buynow, with no underscore.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdType {
    String FREE = "free";
    String WANTED = "wanted";
    String OFFERED = "offered";
    String SOLD = "sold";
    String ACTIVE = "active";
    String UNPAID = "unpaid";
    String DRAFT = "draft";
    String PENDING = "pending";
    String SWAP = "swap";
    String BUY_NOW = "buynow";
    String INVALID = "invalid";
    String WITHDRAWN = "withdrawn";
}
