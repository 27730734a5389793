/*
 * Holds three source-only string constants for the place-ad type: new, draft and similar.
 */
package com.zenrerio.adverts.modules.amplitude;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AmplitudePlaceAdType {

    String NEW = "new";
    String DRAFT = "draft";
    String SIMILAR = "similar";
}
