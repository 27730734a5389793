/*
 * Two int flow codes, 1 and 2; zero belongs to neither, so an int field left at its default of 0
 * matches no flow.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPaymentFlow {
    int PLACE_AD = 1;
    int RELIST_AD = 2;
}
