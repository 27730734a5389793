/*
 * Eight report targets numbered 0 to 7 with no gaps; each blacklist variant sits right after its
 * base type.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {
    int ADVERT = 0;
    int COMMENT = 1;
    int COMMENT_BLACKLIST = 2;
    int CONVERSATION = 3;
    int FEEDBACK = 4;
    int PM = 5;
    int USER = 6;
    int USER_BLACKLIST = 7;
}
