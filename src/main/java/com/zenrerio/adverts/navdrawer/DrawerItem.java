/*
 * Names the ten navigation drawer entries by readable text rather than by number. With no
 * @Retention given, Java's default CLASS retention applies, and lint still restricts @DrawerItem
 * values to the listed constants.
 */
package com.zenrerio.adverts.navdrawer;

import android.support.annotation.StringDef;

@StringDef({DrawerItem.SEARCH, DrawerItem.PRICE_CHECKER, DrawerItem.NEARBY, DrawerItem.MY_ADS,
        DrawerItem.CATEGORIES, DrawerItem.MY_PROFILE, DrawerItem.SELL, DrawerItem.SAVED_SEARCHES,
        DrawerItem.WATCHLIST, DrawerItem.DISCOVER})
public @interface DrawerItem {
    // Comparisons against these are exact string matches, including case and spaces, e.g. "My Ads"
    // differs from "My ads".
    String SEARCH = "Search";
    String PRICE_CHECKER = "Price checker";
    String NEARBY = "Nearby";
    String MY_ADS = "My Ads";
    String CATEGORIES = "Categories";
    String MY_PROFILE = "My profile";
    String SELL = "Sell";
    String SAVED_SEARCHES = "Saved searches";
    String WATCHLIST = "Watchlist";
    String DISCOVER = "Discover";
}
