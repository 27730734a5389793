package com.zenrerio.adverts.utils.defs.ad;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a buyer contacted the seller, as tracked by AdvertApi.trackLead.
 */
@StringDef({AdLeadType.EMAIL, AdLeadType.CALL})
@Retention(RetentionPolicy.SOURCE)
public @interface AdLeadType {
    String EMAIL = "email";
    String CALL = "call";
}
