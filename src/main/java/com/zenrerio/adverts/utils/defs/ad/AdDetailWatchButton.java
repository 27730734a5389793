package com.zenrerio.adverts.utils.defs.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Ad detail watch button: 0 no button, 1 edit ad, 2 watch.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDetailWatchButton {
}
