/*
 * Shows the paginated list of users the account follows, with pull-to-refresh, paging by scroll or
 * tap, and an edit mode that unfollows in batches with undo. One shared Retrofit callback receives
 * every page request from startGetFollowedUsersRequest and either replaces or extends
 * mFollowedUsers, the list the adapter renders. Users picked for removal move through two maps:
 * selections wait in mDeleteQueue keyed by list position, move into mDeletingList keyed by user id
 * once the delete request starts, and return to their old positions on undo or failure. Follow
 * events from the bus update the list in place, and on destroy any still-queued removals go to the
 * detached helper.
 */
package com.zenrerio.adverts.fragments.watchlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.watchlist.FollowedUsersAdapter;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.user.FollowedUsersResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.edit.EditModeCallback;
import com.zenrerio.adverts.callbacks.edit.RecyclerEditModeCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.watchlist.FollowedUserScreen;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;

import rx.schedulers.Schedulers;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class FollowedUsersFragment extends AdvertsBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreClickedListener,
        EditModeCallback, EmptyStateView.NoConnectionRetryListener, FollowedUserScreen {
    /**
     * Page number requested by init, whatever has already been loaded.
     */
    private static final int INITIAL_PAGE = 0;
    private EmptyStateView mEmptyView;
    private LinearLayoutManager mLayoutManager;
    private FollowedUsersAdapter mAdapter;
    private List<PublicUser> mFollowedUsers;
    /**
     * Selected users keyed by their index in mFollowedUsers at selection time; those indices are
     * where restoreToList puts them back.
     */
    private HashMap<Integer, PublicUser> mDeleteQueue;
    /**
     * Users whose delete request is in flight, keyed by user id so successful ids can be dropped,
     * each paired with its old list position so the remaining failures can be restored.
     */
    private HashMap<Long, AbstractMap.SimpleEntry<Integer, PublicUser>> mDeletingList;
    /**
     * Built from the raw response of the latest successful fetch; its previous link decides
     * replace versus append, and its next page drives loadMore.
     */
    private PageLinks mPageLinks;

    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject AccountApi mAccountApi;
    @Inject UrlUtils mUrlUtils;
    @Inject EventBus mEventBus;
    @Inject DetachedNetworkApiHelper mDetachedNetworkApiHelper;
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @BindView(com.zenrerio.adverts.cars.R.id.holder_content) ViewGroup mContentHolder;
    @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout) AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_followed_users) RecyclerView mFollowedUsersList;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

    private Call<FollowedUsersResponse> mGetFollowedUsersCall;
    /**
     * Shared by the first-page request and every load-more request, so it must tell the two apart
     * from the page links alone.
     */
    private Callback<FollowedUsersResponse> mGetFollowedUsersCallback = new Callback<FollowedUsersResponse>() {
        @Override
        public void onResponse(Call<FollowedUsersResponse> call, Response<FollowedUsersResponse> response) {
            // A response can arrive after the fragment is detached or its view destroyed, when the
            // bound views can no longer be used, so it is dropped.
            if (!isAttached() || getView() == null) {
                return;
            }
            if (response.isSuccessful()) {
                mPageLinks = new PageLinks(response.raw());
                String pageTitle = getString(R.string.page_view_followed_users);
                xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageTitle).levelTwoSite(LevelTwoSite.FOLLOWED_USERS).pageType(PageType.FOLLOWED_USERS));
                analyticsManager.trackScreen(pageTitle);

                // No previous link means this is the first page, so the list is replaced rather
                // than appended. E.g. a refresh after three pages returns page 0 without a
                // previous link and clears all three first.
                if (!StringUtils.isNotNull(mPageLinks.getPrevious())) {
                    mFollowedUsers.clear();
                }

                mFollowedUsers.addAll(response.body().getFollowedUsers());

                // Rebuilds the options menu so the Edit item follows the new list contents.
                getBaseActivity().supportInvalidateOptionsMenu();

                mAdapter.setLoadingMore(false);
                mAdapter.setShowLoadMore(!mPageLinks.noMoreResults());
                mAdapter.loadData(true);

                mLoadingScreen.showLoading(false);
                mSwipeRefreshLayout.setRefreshing(false);

                // 0 is the argument used for an empty list; handleGetFollowedUsersError passes 1
                // for IOException failures.
                if (mAdapter.getItemCount() == 0) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else if (mEmptyView != null) {
                    mEmptyView.hideEmptyView();
                }
            } else {
                handleGetFollowedUsersError(false);
            }
        }

        @Override
        public void onFailure(Call<FollowedUsersResponse> call, Throwable t) {
            // Canceled calls are those replaced by a newer request or stopped in onDestroy, so
            // their failure is not shown.
            if (!isAttached() || getView() == null || call.isCanceled()) {
                return;
            }
            // An IOException selects the retry state; any other failure falls through to the empty
            // or hidden state.
            handleGetFollowedUsersError(t instanceof IOException);
        }
    };

    public static FollowedUsersFragment getInstance() {
        return new FollowedUsersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate, before onCreateView hands mFollowedUsers
        // to the adapter.
        mDeleteQueue = new HashMap<>();
        mDeletingList = new HashMap<>();
        mFollowedUsers = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_followed_users, container, false);
        // Fills the @BindView fields, so it must run before any of them is used below.
        setUnbinder(ButterKnife.bind(this, v));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new FollowedUsersAdapter(this, mFollowedUsers);
        mFollowedUsersList.setLayoutManager(mLayoutManager);
        mFollowedUsersList.setAdapter(mAdapter);
        mFollowedUsersList.addOnScrollListener(new AdvertsVerticalOnScrollListener() {
            @Override
            public void onScrolled(int screenPosition, int lastScrolledAmount, int scrollDirection) {
                // The last item is on screen once visible children plus the first visible position
                // reach the item count. E.g. 10 items, first visible 4 and 6 children give 10 >=
                // 10, so loadMore runs; loadMore itself drops repeats.
                if(scrollDirection == ScrollDirection.DOWN &&
                        (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()) >= mLayoutManager.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onStopScrolling(int screenPosition, int lastScrolledAmount) {}
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.title_followed_users);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus rejects registering the same subscriber twice, so a second pass through
        // onActivityCreated must not register again.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        init();
    }

    @Override
    public void onDestroy() {
        // Canceling makes any late failure callback return early because call.isCanceled() is
        // true.
        if (mGetFollowedUsersCall != null && !mGetFollowedUsersCall.isCanceled()) {
            mGetFollowedUsersCall.cancel();
        }

        if (mEventBus != null) {
            mEventBus.unregister(this);
        }

        // Removals still waiting, for example behind an undismissed snackbar, are sent through the
        // helper, because startBatchDelete's subscription ends with the DESTROY event.
        startSilentBatchDelete();

        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Edit is offered only when users are listed and neither map holds users, so a new
        // selection cannot start while an undo or a delete request is pending.
        if (mAdapter != null && !mFollowedUsers.isEmpty() && mDeleteQueue.isEmpty() && mDeletingList.isEmpty()) {
            MenuItem menuItem = menu.add(1, MenuOption.EDIT_FOLLOW_USER, 3, R.string.menu_edit);
            menuItem.setIcon(R.drawable.ic_edit);
            MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MenuOption.EDIT_FOLLOW_USER) {
            startEditMode();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showUserProfile(long userId) {
        startActivity(AdvertsPublicProfileActivity.getIntent(getActivity(), userId));
    }

    @Override
    public void tappedOnUser(PublicUser user) {
        startActivity(UserAdsActivity.Companion.getInstance(getContext(), user.getId(), null, "active"));
    }

    @Override
    public void selectedInEditMode(PublicUser user, boolean selected) {
        if (selected){
            // indexOf is taken before any user is removed, so the key is the user's original
            // position. E.g. selecting users at 1 and 3 stores keys 1 and 3.
            mDeleteQueue.put(mFollowedUsers.indexOf(user), user);
        } else {
            mDeleteQueue.remove(mFollowedUsers.indexOf(user));
        }
    }

    @Override
    public void onRefresh() {
        init();
    }

    @Override
    public void onLoadMoreClicked() {
        loadMore();
    }

    @Override
    public void onDeleteClicked(ActionMode mode) {
        // With nothing selected, the method returns before mode.finish(), so edit mode stays open.
        if (mDeleteQueue.isEmpty()) {
            showToast(R.string.error_no_items_selected_for_removal);
            return;
        }

        for (PublicUser user: mDeleteQueue.values()) {
            mFollowedUsers.remove(user);
        }

        mAdapter.setEditMode(false);

        getBaseActivity().supportInvalidateOptionsMenu();

        if (mFollowedUsers == null || mFollowedUsers.isEmpty()) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
        } else if (mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }

        // Any dismissal, including one that follows Undo, calls startBatchDelete; after Undo,
        // restoreToList has already emptied the queue, so nothing is sent.
        final Snackbar snackbar = Snackbar.make(mContentHolder, R.string.success_followed_users_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.label_undo, view -> restoreToList(mDeleteQueue))
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.text_undo_action))
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        startBatchDelete();
                    }
                });

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_snack_bar));
        snackbar.show();
        mode.finish();
    }

    @Override
    public void onEditModeDestroyed() {
        // onDeleteClicked leaves edit mode before it finishes the mode, so still being in it here
        // means Edit was closed without deleting, and the selection is dropped.
        if (mAdapter.isInEditMode()) {
            mDeleteQueue.clear();
        }
        mAdapter.setEditMode(false);
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowUserEvent event) {
        // A newly followed user goes to the top; an unfollowed one is removed by equals, and
        // nothing happens if it is not listed.
        if (event.isFollowed()) {
            mFollowedUsers.add(0, event.getUser());
        } else {
            mFollowedUsers.remove(event.getUser());
        }

        mAdapter.loadData(true);
    }

    @Override
    public void noConnectionRetryTapped() {
        init();
    }

    /**
     * Shows the full-screen loader and refetches page 0; first load, refresh, retry and a
     * successful batch delete all come through here.
     */
    private void init() {
        mLoadingScreen.showLoading(true);
        startGetFollowedUsersRequest(INITIAL_PAGE);
    }

    private void inflateEmptyView() {
        if (mEmptyView == null) {
            // The stub is inflated only on the first call; later calls reuse mEmptyView. getView()
            // must be non-null here.
            mEmptyView = (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
            mEmptyView.displayIcon(R.drawable.icon_empty_users)
                    .displayTitle(R.string.text_no_followed_users)
                    .displaySubTitle(R.string.text_follow_user_hint)
                    .setNoConnectionRetryListener(this);
        }
    }

    private void loadMore() {
        // Repeated scroll events would otherwise start duplicate page requests, so it runs only
        // while the footer is shown and no page is loading.
        if (!mAdapter.isShowingLoadMore() || mAdapter.isLoadingMore()){
            return;
        }

        if (mPageLinks != null && !mPageLinks.noMoreResults()) {
            mAdapter.setLoadingMore(true);
            startGetFollowedUsersRequest(mPageLinks.getNextPage(mUrlUtils));
        }
    }

    private void startEditMode() {
        mAdapter.setEditMode(true);
        // The action mode reports back through onDeleteClicked and onEditModeDestroyed.
        getBaseActivity().startSupportActionMode(new RecyclerEditModeCallback(getBaseActivity(), this, true));
    }

    private void startGetFollowedUsersRequest(int page) {
        // Only the newest request's callback should apply, so the previous call is dropped.
        if (mGetFollowedUsersCall != null && !mGetFollowedUsersCall.isCanceled()) {
            mGetFollowedUsersCall.cancel();
        }

        mGetFollowedUsersCall = mAccountApi.getFollowedUsers(page);
        mGetFollowedUsersCall.enqueue(mGetFollowedUsersCallback);
    }

    /**
     * Sends the queued ids with no result handling, so no toast or restore follows.
     */
    private void startSilentBatchDelete() {
        if (!mDeleteQueue.isEmpty()) {
            String ids = prepareDeleteQueueForDeletion();
            mDetachedNetworkApiHelper.unfollowUsers(ids);
        }
    }

    private void startBatchDelete() {
        if (!mDeleteQueue.isEmpty()){
            String ids = prepareDeleteQueueForDeletion();
            // Runs on the io scheduler and is bound to the DESTROY event. On valid data it reloads
            // page 0, drops the successful ids from mDeletingList, shows a summary and reinserts
            // whatever is left, which are the failures.
            mSubscriptions.add(mAccountApi.deleteFollowedUsers(ids)
                    .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AdvertsSuccessAction<BatchDeleteResponse>() {
                        @Override
                        protected void onValidData(BatchDeleteResponse response) {
                            init();
                            // This must run before restoreFailedDeletedItemsToList, or
                            // successfully deleted users would be put back.
                            removeDeletedUsersFromDeleteList(response);
                            String message = generateBatchDeleteMessage(response);
                            showToast(message);
                            restoreFailedDeletedItemsToList();
                            int successCount = response.getSuccess().size();
                            mEventBus.post(new BatchDeleteEvent(BatchDeleteAction.FOLLOWED_USERS, successCount));
                        }

                        @Override
                        protected void onInvalidData() {
                            // With no usable result, every user in flight is restored.
                            restoreFailedDeletedItemsToList();
                            showToast(getString(R.string.error_delete_followed_users));
                        }
                    }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
                        @Override
                        protected void onNetworkError() {
                            FollowedUsersFragment.this.onNetworkError();
                            restoreFailedDeletedItemsToList();
                        }

                        @Override
                        protected void onErrorMessage(@Nullable String message) {
                            if (message != null) {
                                showToast(message);
                            } else {
                                showToast(getString(R.string.error_delete_followed_users));
                            }

                            restoreFailedDeletedItemsToList();
                        }
                    }));
        }
    }

    /**
     * E.g. 2 successes and 1 failure give "2 followed users removed\n1 could not be removed"; with
     * both counts at 0 the result is empty.
     */
    private String generateBatchDeleteMessage(BatchDeleteResponse response) {
        int successCount = response.getSuccess().size();
        int failCount = response.getFailed().size();

        StringBuilder stringBuilder = new StringBuilder();

        if (successCount > 0){
            stringBuilder.append(successCount).append(" followed users removed");
        }

        if (failCount > 0){
            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(failCount).append(" could not be removed");
        }

        return stringBuilder.toString();
    }

    private void removeDeletedUsersFromDeleteList(BatchDeleteResponse response) {
        List<Long> deleteList = response.getSuccess();

        if (deleteList.size() > 0){
            for (Long userId : deleteList) {
                // Successful ids that are not in the map are ignored.
                if (mDeletingList.containsKey(userId)){
                    mDeletingList.remove(userId);
                }
            }
        }
    }

    /**
     * Moves every queued user into mDeletingList under its id, keeping its old position, and
     * clears the queue; earlier in-flight entries are dropped first. E.g. ids 12 and 34 give "[12,
     * 34]" before insertHtmlEntities, in HashMap iteration order.
     */
    private String prepareDeleteQueueForDeletion() {
        List<Long> ids = new ArrayList<>();
        mDeletingList.clear();

        for (Map.Entry<Integer, PublicUser> savedAdEntry : mDeleteQueue.entrySet()) {
            ids.add(savedAdEntry.getValue().getId());
            AbstractMap.SimpleEntry<Integer, PublicUser> deleteEntry = new AbstractMap.SimpleEntry<>(savedAdEntry.getKey(), savedAdEntry.getValue());
            mDeletingList.put(savedAdEntry.getValue().getId(), deleteEntry);
        }

        mDeleteQueue.clear();
        return StringUtils.insertHtmlEntities(Arrays.toString(ids.toArray(new Long[ids.size()])));
    }

    private void restoreToList(HashMap<Integer, PublicUser> items) {
        // Ascending order makes each insert land right relative to those already restored. E.g.
        // [A,C,E] missing B(1) and D(3): B at 1 gives [A,B,C,E], then D at 3 gives [A,B,C,D,E].
        // Math.min appends if the list has since shrunk.
        for (Integer position : new TreeSet<>(items.keySet())) {
            mFollowedUsers.add(Math.min(position, mFollowedUsers.size()), items.get(position));
        }

        // The queue is cleared even when the items came from mDeletingList.
        mDeleteQueue.clear();
        mAdapter.setEditMode(false);
        getBaseActivity().supportInvalidateOptionsMenu();

        if (mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }
    }

    /**
     * Called after successful ids have been removed, so the entries left here are the failures.
     */
    private void restoreFailedDeletedItemsToList() {
        if (!mDeletingList.isEmpty()) {
            HashMap<Integer, PublicUser> restoreList = new HashMap<>();

            for (Map.Entry<Long, AbstractMap.SimpleEntry<Integer, PublicUser>> deletingEntry : mDeletingList.entrySet()) {
                restoreList.put(deletingEntry.getValue().getKey(), deletingEntry.getValue().getValue());
            }

            mDeletingList.clear();
            restoreToList(restoreList);
        }
    }

    /**
     * retry is true only for IOException failures from onFailure.
     */
    private void handleGetFollowedUsersError(boolean retry) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setLoadingMore(false);
        mLoadingScreen.showLoading(false);

        if (retry) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(1);
        } else if (mFollowedUsers == null || mFollowedUsers.isEmpty()) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
        } else if (mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }
    }
}
