package com.zenrerio.adverts.utils.defs.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Owner action shown for the ad on the ad detail price section; 0 means no button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDetailAdActionButton {
}
