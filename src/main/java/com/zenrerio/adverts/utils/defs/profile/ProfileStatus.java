package com.zenrerio.adverts.utils.defs.profile;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Account states: only an active account may act; "invalid" stands for a missing status.
 */
@StringDef({ProfileStatus.ACTIVE, ProfileStatus.INVALID})
@Retention(RetentionPolicy.SOURCE)
public @interface ProfileStatus {
    String ACTIVE = "active";
    String INVALID = "invalid";
}
