package com.zenrerio.adverts.utils.defs;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Account types as the API names them. "simi" and "dealer" are both car dealers.
 */
@StringDef({UserType.PRIVATE, UserType.COMPANY, UserType.DEALER, UserType.SIMI, UserType.PROVIDER})
@Retention(RetentionPolicy.SOURCE)
public @interface UserType {
    String PRIVATE = "private";
    String COMPANY = "company";
    String DEALER = "dealer";
    String SIMI = "simi";
    String PROVIDER = "provider";
}
