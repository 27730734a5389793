/*
 * Contract for a screen that can show or hide its swipe-to-refresh progress indicator.
 */
package com.zenrerio.adverts.screens.base;

public interface SwipeRefreshScreen {
  void showSwipeRefreshing(boolean show);
}
