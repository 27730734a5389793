package com.zenrerio.adverts.presenters.profile;

/**
 * Presenter for the logged-in user's own profile; its counts are refreshed one by one.
 */
public interface BasePrivateProfilePresenter extends BaseProfilePresenter {

    void updateWatchlist();

    void updateFollowedUsers();

    void updateDraftAds();
}
