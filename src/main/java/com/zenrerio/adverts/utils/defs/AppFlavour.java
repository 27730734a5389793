/*
 * Two flavour names as camelCase strings, both starting with adverts and differing only in the
 * suffix.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppFlavour {
    String CAR = "advertsCars";
    String MARKETPLACE = "advertsMarketplace";
}
