package com.zenrerio.adverts.navdrawer;

import android.support.annotation.DrawableRes;

/**
 * One entry of the navigation drawer: the text shown, the {@link DrawerItem} it navigates to and
 * its icon.
 */
public class NavDrawerItem {

    private final String mName;
    @DrawerItem
    private final String mDrawerItem;
    @DrawableRes
    private final int mIcon;

    public NavDrawerItem(String name, @DrawerItem String drawerItem, @DrawableRes int icon) {
        mName = name;
        mDrawerItem = drawerItem;
        mIcon = icon;
    }

    public String getName() {
        return mName;
    }

    @DrawerItem
    public String getDrawerItem() {
        return mDrawerItem;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }
}
