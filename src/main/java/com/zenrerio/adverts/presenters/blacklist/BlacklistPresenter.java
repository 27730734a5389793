/*
 * Declares what a blacklist screen drives: paging through blocked users, switching edit mode,
 * queuing selected users for removal, committing or restoring that queue, and screen tracking.
 */
package com.zenrerio.adverts.presenters.blacklist;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

import java.util.List;

public interface BlacklistPresenter extends LifecyclePresenter {

    void loadFirstPageOfBlacklist(boolean isRefresh);

    void loadNextPageOfBlacklist();

    List<PublicUser> getUsers();

    void setEditMode(boolean editMode);

    void deleteSelectedUsers();

    void userSelectedInEditMode(PublicUser removableUser, boolean isMarkedForDelete);

    boolean hasUsersForDeletion();

    void performBatchDelete(boolean isSilentDelete);

    void restoreQueuedUpDeletionItemsToList();

    boolean isInEditMode();

    boolean hasUsers();

    void trackScreen();
}
