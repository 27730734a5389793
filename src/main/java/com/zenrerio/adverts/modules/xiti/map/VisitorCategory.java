/*
 * Two integer visitor categories, 1 and 2, declared here as ints and checked at compile time by
 * lint only.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({VisitorCategory.PRIVATE, VisitorCategory.PROFESSIONAL})
@Retention(RetentionPolicy.SOURCE)
public @interface VisitorCategory {
    int PRIVATE = 1;
    int PROFESSIONAL = 2;
}
