/*
 * String codes accepted by XitiTagBuilder.adSource; with SOURCE retention only lint checks them,
 * and nothing enforces them at runtime.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({AdSource.PRIVATE, AdSource.COMPANY})
@Retention(RetentionPolicy.SOURCE)
public @interface AdSource {
    String PRIVATE = "1";
    String COMPANY = "2";
}
