package com.zenrerio.adverts.utils.defs.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Action shown on the ad detail price button; 0 means no button.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDetailPriceActionButton {
}
