/*
 * Holds two URI scheme prefixes, each already ending in "://" so a path can follow directly.
 */
package com.zenrerio.adverts.utils.defs.deeplink;

public @interface DeeplinkScheme {
    // Schemes
    String CARS = "advertscarsie://";
    String MARKETPLACE = "advertsie://";
}
