package com.zenrerio.adverts.utils;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.navdrawer.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerUtils {

    /*
     * NOTE: The order is fixed and does not change with the data that might be available.
     * Items are only left out, never reordered.
     */
    @DrawerItem
    private static final String[] NAVIGATION_ITEMS = {"Sell", "Search",
            "Categories", "Nearby", "Discover", "Price checker", "My profile", "My Ads",
            "Saved searches", "Watchlist"};


    /**
     * Parallel to NAVIGATION_ITEMS: icon i belongs to item i, so both arrays must gain or lose
     * entries at the same position, or icons shift or the loop runs past the end.
     */
    private static final @DrawableRes int[] NAVIGATION_ICONS = {R.drawable.icon_nav_sell, R.drawable.icon_nav_search,
            R.drawable.icon_nav_categories, R.drawable.icon_nav_nearby, R.drawable.icon_nav_discover,
            R.drawable.icon_nav_price_guide, R.drawable.icon_nav_profile,
            R.drawable.icon_nav_my_ads, R.drawable.icon_nav_saved_search,
            R.drawable.icon_nav_watch};


    /**
     * Gives us the menu items, leaving out those listed in the given array.
     */
    public List<NavDrawerItem> getNavigationDrawerItems(@Nullable @DrawerItem String[] navigationDrawerItemsToExclude) {
        List<NavDrawerItem> navDrawerItems = new ArrayList<>();
        for (int i = 0; i < NAVIGATION_ITEMS.length; i++) {
            String itemName = NAVIGATION_ITEMS[i];
            // A null or empty exclude list yields all ten items in their fixed order.
            if (navigationDrawerItemsToExclude != null) {
                if (excludeNavDrawerItem(itemName, navigationDrawerItemsToExclude)) {
                    continue;
                }
            }
            // itemName is passed for both of the first two arguments.
            navDrawerItems.add(new NavDrawerItem(itemName, itemName, NAVIGATION_ICONS[i]));
        }
        return navDrawerItems;
    }

    /*
     * Returns true if the item is contained in the list of items to exclude.
     */
    private boolean excludeNavDrawerItem(@NonNull @DrawerItem String navDrawerItem, @NonNull @DrawerItem String[] excludeNavDrawerItems) {
        boolean excludeItem = false;
        for(String item: excludeNavDrawerItems) {
            // Exact, case-sensitive match; names not in NAVIGATION_ITEMS are simply ignored.
            if (navDrawerItem.equals(item)) {
                excludeItem = true;
                break;
            }
        }
        return excludeItem;
    }
}
