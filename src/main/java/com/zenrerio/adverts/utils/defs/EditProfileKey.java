/*
 * Four lowercase keys for profile fields; only MEDIA_ID's value contains an underscore.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EditProfileKey {
    String EMAIL = "email";
    String COUNTY = "county";
    String AREA = "area";
    String MEDIA_ID = "media_id";
}
