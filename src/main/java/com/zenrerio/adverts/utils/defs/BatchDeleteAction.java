/*
 * Four delete targets numbered 0 to 3 in order, where 0, the int default, means draft ads.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BatchDeleteAction {
    int DRAFT_ADS = 0;
    int FOLLOWED_USERS = 1;
    int PMS = 2;
    int BLACKLIST = 3;
}
