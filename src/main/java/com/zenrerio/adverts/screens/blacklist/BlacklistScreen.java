/*
 * View contract for a list of blacklisted public users. It joins content loading, fragment and
 * network behaviour, and adds an action bar title, edit-mode callbacks, paging of more results,
 * empty and error views, and a snackbar shown after a deletion.
 */
package com.zenrerio.adverts.screens.blacklist;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.screens.base.ContentLoadingScreen;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

import java.util.List;

public interface BlacklistScreen extends ContentLoadingScreen, FragmentScreen, NetworkScreen {

  void showActionBarTitle(String title);
  void updateMenuItems();
  void enablePullToRefresh(boolean enablePullToRefresh);
  void onEditModeOn();
  void onEditModeOff();

  void displayList(List<PublicUser> users);
  void showLoadingMore(boolean showLoadingMore);
  void setLoadingMore(boolean isLoadingMore);
  void hideEmptyView();

  void showNoContentView();
  void showNetworkErrorView();

  /**
   * Takes the user's name as a plain string, so the snackbar text can name the user it refers to.
   */
  void showDeleteUserSnackbar(String userName);
}
