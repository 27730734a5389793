package com.zenrerio.adverts.presenters.conversations;

/**
 * Presenter for the paged list of one user's comments.
 */
public interface UserCommentsPresenter {

    /**
     * Requests the next page after the last one received, or the first page.
     */
    void startFetchCommentsRequest();

    /**
     * Requests the next page only while more pages remain.
     */
    void loadNextPage();

    /**
     * Makes the next request start again from the first page.
     */
    void resetPage();

    long getUserId();
}
