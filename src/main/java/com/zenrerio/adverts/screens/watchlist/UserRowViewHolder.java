/*
 * Sets one user row's avatar, name and check mark, and whether the avatar accepts clicks.
 */
package com.zenrerio.adverts.screens.watchlist;

public interface UserRowViewHolder {
    void displayUserAvatar(String url);

    void displayUserName(String title);

    void showSelectedCheckIcon(boolean toShow);

    void allowAvatarClick(boolean allow);
}
