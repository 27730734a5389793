/*
 * Drawer callbacks: one when an entry is chosen, one for account clicks.
 */
package com.zenrerio.adverts.navdrawer;

public interface NavDrawerItemListener {
   void onNavigationItemSelected(NavDrawerItem navigationDrawerItem);

   void onAccountItemClicked();
}
