/*
 * Drives the blacklist screen: it loads blocked users page by page through a Retrofit call, keeps
 * them in mUsers, and lets several be removed at once. Removal has two stages. Users ticked in
 * edit mode are queued in mDeleteItems under both their list position and their id;
 * deleteSelectedUsers takes them out of the list locally, and performBatchDelete later sends their
 * ids to the server. Ids the server confirms leave the queue, and whatever remains is put back at
 * its old position by restoreQueuedUpDeletionItemsToList. If the presenter is destroyed outside
 * edit mode with users still queued, they are sent in one last request.
 */
package com.zenrerio.adverts.presenters.blacklist;

import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.blacklist.BlacklistScreen;
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;

import rx.Scheduler;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class BlacklistPresenterImp extends BaseFragmentPresenter<BlacklistScreen> implements BlacklistPresenter {

    /**
     * Page index sent for the first request; later page numbers come from the PageLinks parsed
     * from each response.
     */
    private static final int FIRST_PAGE = 0;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    /**
     * Both delete requests subscribe on this scheduler; setBackgroundScheduler can replace it.
     */
    @Inject
    @Named("io")
    Scheduler mBackgroundScheduler;
    @Inject
    EventBus mEventBus;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    Timber.Tree mTimber;
    @Inject
    XitiManager mXitiManager;
    @Inject
    UrlUtils mUrlUtils;
    @Inject
    Resources mResources;
    /**
     * Null means the next response is treated as the first page, which clears mUsers before the
     * results are added.
     */
    private PageLinks mPageLink;
    /**
     * True while a page request is in flight; loadNextPageOfBlacklist will not start another while
     * it is set.
     */
    private boolean mIsLoading;
    private boolean mIsInEditMode;
    /**
     * Set for the length of a batch delete request; while it is set, deleteSelectedUsers does
     * nothing.
     */
    private boolean mIsDeletionInProgress;
    private List<PublicUser> mUsers;
    /**
     * Queue of users chosen for removal, keyed by their index in mUsers at selection time and by
     * user id. The index is used for restoring; the id is used for the server request and for
     * matching its response.
     */
    private DualKeyHashMap<Integer, Long, PublicUser> mDeleteItems;
    private BlacklistApi mBlacklistApi;
    private Call<List<PublicUser>> mBlacklistCall;
    /**
     * Built on the first load and reused for every later page request, so each response goes
     * through the same state updates.
     */
    private Callback<List<PublicUser>> mBlacklistCallback;

    /**
     * mUsers and mDeleteItems start empty and are filled later by page loads and selections.
     */
    public BlacklistPresenterImp(BlacklistScreen screen, BlacklistApi api) {
        super(screen);

        mBlacklistApi = api;
        mUsers = new ArrayList<>();
        mDeleteItems = new DualKeyHashMap<>();
        mScreen.showActionBarTitle(mResources.getString(R.string.title_blacklist));
    }

    @Override
    public void inject(FragmentPresenterComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onDestroy() {
        // The page request still in flight is cancelled first, so its failure callback returns
        // early instead of touching a destroyed screen. Only after that are any queued deletions
        // sent.
        cleanUpCall(mBlacklistCall);
        commitDeletionsIfAnyOnDestroy();
    }

    @Override
    public void loadFirstPageOfBlacklist(boolean isRefresh) {
        // Resetting the link makes the response replace the list instead of appending to it. The
        // full loader is shown only when this is not a refresh.
        mPageLink = null;
        mScreen.showLoading(!isRefresh);
        getBlacklistedUsers(FIRST_PAGE);
    }

    @Override
    public void loadNextPageOfBlacklist() {
        // A request starts only when earlier links exist, they report more results, and no request
        // is running. Otherwise the call is ignored.
        if (mPageLink != null && !mPageLink.noMoreResults() && !mIsLoading) {
            mScreen.setLoadingMore(true);
            getBlacklistedUsers(mPageLink.getNextPage(mUrlUtils));
        }
    }

    @Override
    public void setEditMode(boolean editModeOn) {
        mIsInEditMode = editModeOn;
        // Every user's deletion mark is cleared both on entering and on leaving edit mode. Turning
        // edit mode on empties the queue; turning it off keeps it, so users removed by
        // deleteSelectedUsers stay queued for performBatchDelete or for restoring.
        removeSelectedUsersForDeletionVisually();
        mScreen.enablePullToRefresh(!editModeOn);
        if (editModeOn) {
            mDeleteItems.clear();
            mScreen.onEditModeOn();
        } else {
            mScreen.onEditModeOff();
        }
    }

    @Override
    public void deleteSelectedUsers() {
        // Ignored while a batch delete is running. Selected users are removed only from the local
        // list here; nothing reaches the server until performBatchDelete.
        if (!mIsDeletionInProgress) {
            if (!mDeleteItems.isEmpty()) {
                for (PublicUser user : mDeleteItems.values()) {
                    mUsers.remove(user);
                }
                setEditMode(false);
                if (!hasUsers()) {
                    mScreen.showNoContentView();
                } else {
                    mScreen.hideEmptyView();
                }
                mScreen.updateMenuItems();
                mScreen.showDeleteUserSnackbar(mResources.getString(R.string.success_blacklist_users_deleted));
            } else {
                mScreen.displayToast(R.string.error_no_items_selected_for_removal);
            }
        }
    }

    @Override
    public void userSelectedInEditMode(PublicUser user, boolean isMarkedForDeletion) {
        // The position comes from the current list: selecting the third user stores key 2 with
        // that user's id. Unselecting removes the entry by the same pair of keys, so the list must
        // not have changed in between.
        int position = mUsers.indexOf(user);
        if (isMarkedForDeletion) {
            //user marked for deletion is added to the delete list
            mDeleteItems.put(position, user.getId(), user);
        } else {
            //user has been unselected for deletion and needs to be removed from the delete list
            mDeleteItems.remove(position, user.getId());
        }
    }

    @Override
    public boolean hasUsersForDeletion() {
        // True only when the list has users and at least one of them is queued.
        return !mUsers.isEmpty() && !mDeleteItems.isEmpty();
    }

    @Override
    public void performBatchDelete(final boolean isSilentDelete) {
        // Nothing is sent when the queue is empty or the screen is gone.
        if (!mDeleteItems.isEmpty() && mScreen != null && mScreen.isAlive()) {
            mIsDeletionInProgress = true;

            // Only ids are sent; the positions in the first key set stay behind for restoring
            // failed users.
            String blacklistedUserIds = idSetToString(mDeleteItems.keySet2());
            mSubscriptions.add(mBlacklistApi.removeUsersFromBlacklist(blacklistedUserIds)
                    .subscribeOn(mBackgroundScheduler)
                    .subscribe(new AdvertsSuccessAction<BatchDeleteResponse>() {
                               @Override
                               protected void onValidData(BatchDeleteResponse batchDeleteResponse) {
                                   if (mScreen.isAlive()) {
                                       List<Long> successfulRemovals = batchDeleteResponse.getSuccess();
                                       int successCount = successfulRemovals.size();
                                       int failedCount = batchDeleteResponse.getFailed().size();

                                       // Confirmed ids leave the queue, while failed or
                                       // unmentioned ones stay, so the restore call below puts
                                       // back exactly those. For example, queuing ids 5 and 9 with
                                       // success [5] and failed [9] restores only 9.
                                       for (Long successId : successfulRemovals) {
                                           if (mDeleteItems.containsKey2(successId)) {
                                               PublicUser user = mDeleteItems.getValueWithKey2(successId);
                                               mDeleteItems.remove(user);
                                           }
                                       }

                                       // With that example the message reads "1 users removed",
                                       // then "1 could not be removed".
                                       if (!isSilentDelete) {
                                           StringBuilder toastText = new StringBuilder();
                                           //display success message
                                           if (successCount > 0) {
                                               toastText.append(successCount);
                                               toastText.append(" users removed");
                                           }

                                           //display fail message and leave in temp stored delete list so they are restored to the list
                                           if (failedCount > 0) {
                                               if (StringUtils.isNotNull(toastText.toString())) {
                                                   toastText.append("\n");
                                               }
                                               toastText.append(failedCount);
                                               toastText.append(" could not be removed");
                                           }
                                           mScreen.displayToast(toastText.toString());
                                       }

                                       // Runs for a silent delete as well, so failed users
                                       // reappear; it also ends edit mode and redraws the list.
                                       restoreQueuedUpDeletionItemsToList();

                                       // Other subscribers are told how many users the server
                                       // confirmed as removed.
                                       mEventBus.post(new BatchDeleteEvent(BatchDeleteAction.BLACKLIST, successCount));
                                       mIsDeletionInProgress = false;
                                   }
                               }

                               // No usable data means nothing is known to have been removed.
                               // Unless the delete is silent, the whole queue is restored and an
                               // error is shown.
                               @Override
                               protected void onInvalidData() {
                                   if (mScreen.isAlive()) {
                                       if (!isSilentDelete) {
                                           restoreQueuedUpDeletionItemsToList();
                                           mScreen.displayToast(mResources.getString(R.string.error_delete_blacklist_users));
                                       }
                                       mIsDeletionInProgress = false;
                                   }
                               }
                           },
                            new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mScreen.getAsFragment().getContext()) {
                                @Override
                                protected void onNetworkError() {
                                    if (mScreen.isAlive()) {
                                        if (!isSilentDelete) {
                                            mScreen.onNetworkError();
                                            restoreQueuedUpDeletionItemsToList();
                                        }
                                        mIsDeletionInProgress = false;
                                    }
                                }

                                @Override
                                protected void onErrorMessage(@Nullable String errorMessage) {
                                    if (mScreen.isAlive()) {
                                        if (!isSilentDelete) {
                                            // A message from the server is shown when present; the
                                            // generic text is used only when it is null.
                                            if (errorMessage != null) {
                                                mScreen.displayToast(errorMessage);
                                            } else {
                                                mScreen.displayToast(mResources.getString(R.string.error_delete_users));
                                            }
                                            restoreQueuedUpDeletionItemsToList();
                                        }
                                        mIsDeletionInProgress = false;
                                    }
                                }
                            }));
        }
    }

    @Override
    public void restoreQueuedUpDeletionItemsToList() {
        if (!mDeleteItems.isEmpty()) {
            // Positions are restored in ascending order so each insert lands at its old index.
            // From [A, C] with B queued at 1 and D at 3, B goes to 1, giving [A, B, C], then D
            // goes to min(3, 3) = 3, giving [A, B, C, D]. Math.min keeps an index beyond the end
            // of a shorter list from throwing.
            Set<Integer> originalPositionsOfKeysInOrder = new TreeSet<>(mDeleteItems.keySet1());
            for (Integer position : originalPositionsOfKeysInOrder) {
                mUsers.add(Math.min(position, mUsers.size()), mDeleteItems.getValueKey1(position));
            }
            if (!mUsers.isEmpty()) {
                mScreen.hideEmptyView();
            }
            // The queue is emptied after restoring, so a later commit on destroy sends nothing.
            mDeleteItems.clear();
            mScreen.onEditModeOff();
            mScreen.displayList(mUsers);
            mScreen.updateMenuItems();
        }
    }

    @Override
    public void trackScreen() {
        // The same page name is used for both the Xiti tag and the analytics screen event.
        String page = mResources.getString(R.string.page_view_blacklist);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(page).levelTwoSite(LevelTwoSite.BLACKLIST).pageType(PageType.BLACKLIST));
        mAnalyticsManager.trackScreen(page);
    }

    @Override
    public List<PublicUser> getUsers() {
        return mUsers;
    }

    @Override
    public boolean isInEditMode() {
        return mIsInEditMode;
    }

    @Override
    public boolean hasUsers() {
        return !mUsers.isEmpty();
    }

    /**
     * Only meaningful until a response arrives, because onResponse replaces mPageLink.
     */
    private boolean isFirstPage() {
        return mPageLink == null;
    }

    private void getBlacklistedUsers(int page) {
        // Any earlier request is cancelled so that only the newest one updates the list.
        cleanUpCall(mBlacklistCall);

        if (mBlacklistCallback == null) {
            mBlacklistCallback = new Callback<List<PublicUser>>() {
                @Override
                public void onResponse(Call<List<PublicUser>> call, Response<List<PublicUser>> response) {
                    // Cleared even when the screen is gone, so a later load is not blocked.
                    mIsLoading = false;
                    if (mScreen.isAlive()) {
                        if (response.isSuccessful()) {
                            // This check has to come before mPageLink is replaced below, because
                            // after that it is never null.
                            if (isFirstPage()) {
                                mUsers.clear();
                            }
                            mPageLink = new PageLinks(response.raw());

                            mScreen.showLoading(false);
                            // The load-more indicator stays only while the links report more
                            // results.
                            mScreen.showLoadingMore(!mPageLink.noMoreResults());

                            mUsers.addAll(response.body());
                            mScreen.updateMenuItems();
                            if (hasUsers()) {
                                mScreen.hideEmptyView();
                                mScreen.displayList(mUsers);
                            } else {
                                mScreen.showNoContentView();
                            }
                        } else {
                            mScreen.setLoadingMore(false);
                            // An unsuccessful HTTP status counts as a non-network failure, so it
                            // never shows the network error view.
                            handleBlacklistRequestFailure(false, isFirstPage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<PublicUser>> call, Throwable t) {
                    // A call cancelled by cleanUpCall also ends here; it no longer owns the screen.
                    if (call.isCanceled()) return;
                    mIsLoading = false;
                    if (mScreen.isAlive()) {
                        mScreen.setLoadingMore(false);
                        mTimber.e("BLACKLIST - Failed to load blacklist. " + t.getMessage());
                        // Only IO failures count as network errors; anything else falls through to
                        // the content or empty view.
                        boolean isNetworkError = t instanceof IOException;
                        handleBlacklistRequestFailure(isNetworkError, isFirstPage());
                    }
                }
            };
        }

        mIsLoading = true;
        mBlacklistCall = mBlacklistApi.getBlacklistedUsers(page);
        mBlacklistCall.enqueue(mBlacklistCallback);
    }

    private void handleBlacklistRequestFailure(boolean isNetworkError, boolean isFirstPageLoad) {
        mScreen.showLoading(false);

        // The network error view takes over the screen only when the first page fails on the
        // network. A failed later page keeps the rows already shown, or shows the empty view if
        // there are none.
        if (isNetworkError && isFirstPageLoad) {
            mScreen.showNetworkErrorView();
        } else if (hasUsers()) {
            mScreen.hideEmptyView();
        } else {
            mScreen.showNoContentView();
        }
    }

    private void cleanUpCall(Call call) {
        // A null call, before the first load, is ignored, and a call that is already cancelled is
        // left alone.
        if (call != null) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
    }

    private void removeSelectedUsersForDeletionVisually() {
        // Only clears each user's mark; the queue in mDeleteItems is left as it is.
        for (PublicUser user : mUsers) {
            user.setMarkedForDeletion(false);
        }
    }

    private void commitDeletionsIfAnyOnDestroy() {
        // In edit mode the queued users are still in the list and merely selected, so they are not
        // sent. Outside edit mode they have already been removed locally and are committed here.
        // Both handlers are empty, so the outcome reaches nothing on the closing screen.
        if (!mIsInEditMode && !mDeleteItems.isEmpty()) {
            String blacklistedUserIds = idSetToString(mDeleteItems.keySet2());
            mBlacklistApi.removeUsersFromBlacklist(blacklistedUserIds)
                    .subscribeOn(mBackgroundScheduler)
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }
    }

    private String idSetToString(Set<Long> idSet) {
        List<Long> idList = new ArrayList<>();
        for (Long id : idSet) {
            idList.add(id);
        }
        // The ids are formatted the way Arrays.toString does, in the set's iteration order: ids 5
        // and 9 give "[5, 9]". The text then goes through StringUtils.insertHtmlEntities before it
        // is sent.
        return StringUtils.insertHtmlEntities(Arrays.toString(idList.toArray(new Long[idList.size()])));
    }

    /**
     * Replaces the io scheduler that both delete requests subscribe on.
     */
    public void setBackgroundScheduler(Scheduler backgroundScheduler) {
        mBackgroundScheduler = backgroundScheduler;
    }
}
