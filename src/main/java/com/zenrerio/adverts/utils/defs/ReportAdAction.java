/*
 * A single value, where the stored string for BLACKLIST is on, not blacklist.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportAdAction {
    String BLACKLIST = "on";
}
