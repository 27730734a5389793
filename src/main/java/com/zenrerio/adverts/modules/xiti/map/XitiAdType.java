/*
 * String codes passed to XitiTagBuilder.adType for the AD_TYPE custom variable; lint accepts only
 * these four, which run "1" to "4" in order.
 */
package com.zenrerio.adverts.modules.xiti.map;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({XitiAdType.OFFERED, XitiAdType.WANTED, XitiAdType.SWAP, XitiAdType.BUY_NOW})
@Retention(RetentionPolicy.SOURCE)
public @interface XitiAdType {
    String OFFERED = "1";
    String WANTED = "2";
    String SWAP = "3";
    String BUY_NOW = "4";
}
