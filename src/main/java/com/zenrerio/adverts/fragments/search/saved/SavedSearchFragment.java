/*
 * Shows the user's saved searches fetched from SavedSearchApi, opens one through the host
 * activity, and lets the user toggle a search's alert or multi-select searches to delete.
 * mSavedSearches is the same list object the adapter renders, so every change is made in place and
 * followed by notifyDataSetChanged. Deletes are staged: selected items leave the list at once and
 * wait in mDeleteQueue behind an undo snackbar. They move to mDeletingList while the batch request
 * runs, and whatever the server does not confirm goes back to its old index. onActivityCreated
 * must build the fetch failure action before init() can start a fetch.
 */
package com.zenrerio.adverts.fragments.search.saved;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.adapters.SavedSearchAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearchResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.edit.AdvertsEditModeCallback;
import com.zenrerio.adverts.callbacks.edit.EditModeCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsListView;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.search.SaveSearchEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.BaseEditModeFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;

import rx.functions.Func1;
import rx.schedulers.Schedulers;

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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

public class SavedSearchFragment extends BaseEditModeFragment implements SwipeRefreshLayout.OnRefreshListener,
        SavedSearchAdapter.SavedSearchAdapterInterface, EditModeCallback, EmptyStateView.NoConnectionRetryListener {

    /**
     * A string literal is interned, so every fragment instance synchronises on this same object in
     * replaceInList.
     */
    private static final String SYNC_DATA = "sync_data";

    @BindView(R.id.holder_content)
    ViewGroup mContentHolder;

    @BindView(R.id.ptr_layout)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(com.zenrerio.adverts.R.id.savedSearchList)
    AdvertsListView mListView;

    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @Inject
    SavedSearchApi mSavedSearchApi;

    @Inject
    ListViewHelper mListViewHelper;

    private SavedSearchListener mSavedSearchListener;
    /**
     * Created in onCreate and handed to the adapter there, so it must be cleared and refilled
     * rather than reassigned.
     */
    private List<SavedSearch> mSavedSearches;
    /**
     * Maps an item's index in mSavedSearches, taken before removal, to the item. These deletes are
     * still undoable and not yet sent.
     */
    private HashMap<Integer, SavedSearch> mDeleteQueue;
    /**
     * Keyed by search id, each value pairs the item's original index with the item. It holds
     * deletes whose request is in flight; confirmed ids are removed and the rest are restored.
     */
    private HashMap<Long, AbstractMap.SimpleEntry<Integer, SavedSearch>> mDeletingList;
    private EmptyStateView mEmptyView;
    /**
     * Shared by the initial fetch, swipe refresh and both retry paths; it stays null until
     * onActivityCreated.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetSavedSearchesFailureAction;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that cannot receive onSavedSearchClicked fails here, at attach time, rather
        // than later at a tap.
        if (activity instanceof SavedSearchListener) {
            mSavedSearchListener = (SavedSearchListener) activity;
        } else {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), getClass().getSimpleName
                    (), SavedSearchListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedSearches = new ArrayList<>();
        mDeleteQueue = new HashMap<>();
        mDeletingList = new HashMap<>();
        mEditModeOnDrawerOpen = false;
        // Created in onCreate, so it outlives view recreation and keeps its data and edit state
        // across it.
        mAdapter = new SavedSearchAdapter(getBaseActivity(), mSavedSearches, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(com.zenrerio.adverts.R.layout.fragment_saved_search, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // Choice mode defaults to none; the block below restores multi-select and the action mode
        // when the surviving adapter was left in edit mode.
        mListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (mAdapter != null && mAdapter.isEditMode()) {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            restorePreviouslyCheckedItems();
            startEditMode();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(com.zenrerio.adverts.R.string.title_saved_searches);
        // Stays visible until a fetch callback or init() hides it.
        mLoadingScreen.showLoading(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before init(), whose fetch passes mGetSavedSearchesFailureAction to subscribe.
        setUpFailureActions();
        trackScreen();
        // Spacers are added as non-selectable views before setAdapter. The header shifts every
        // list position by one, which is why the click handlers subtract getHeaderViewsCount.
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mListView.setAdapter(mAdapter);
        // Only fetches when the adapter is empty, so a recreated view reuses the data already
        // loaded.
        init();
    }

    @Override
    public void onDestroy() {
        // The undo window closes with the fragment, so queued deletes are sent now as a
        // fire-and-forget request rather than dropped.
        startSilentBatchDelete();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Edit is offered only when there is something to select and no delete is queued or in
        // flight.
        if (mAdapter != null && !mAdapter.isEmpty() && mDeleteQueue.isEmpty() && mDeletingList.isEmpty()) {
            MenuItem edit = menu.add(Menu.FIRST, MenuOption.EDIT_SAVE_SEARCH, 3, com.zenrerio.adverts.R.string.menu_edit);
            edit.setIcon(com.zenrerio.adverts.R.drawable.ic_edit);
            MenuItemCompat.setShowAsAction(edit, MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // EDIT_SAVE_SEARCH is the id given to the Edit item in onCreateOptionsMenu.
        if (item.getItemId() == MenuOption.EDIT_SAVE_SEARCH) {
            // Multi-choice has to be on before edit mode starts, or rows cannot be checked.
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            startEditMode();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void actionButtonClicked(int errorCode) {
        super.actionButtonClicked(errorCode);
        switch (errorCode) {
            // Fetch failures in setUpFailureActions pass this code, so this is the
            // retry for a failed load.
            case ErrorActionCode.GET_SAVED_SEARCHES:
                mLoadingScreen.showLoading(true);
                startFetchSavedSearches();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        trackScreen();
        // The spinner is turned off again in refreshScreenAfterLoading, whichever way the fetch
        // ends.
        mSwipeRefreshLayout.setRefreshing(true);
        startFetchSavedSearches();
    }

    @Override
    public void onDeleteClicked(ActionMode mode) {
        // With nothing checked the user gets a toast and the action mode stays open.
        if (mListView.getCheckedItemCount() <= 0) {
            showToast(com.zenrerio.adverts.R.string.error_no_items_selected_for_removal);
        } else {
            SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
            // Deletes still queued from an earlier snackbar are sent first, so the positions
            // recorded below start a fresh queue.
            startBatchDelete();
            int size = checkedItems.size();
            for (int i = 0; i < size; i++) {
                if (checkedItems.valueAt(i)) {
                    // Checked positions count the header spacer; with one header, list position 3
                    // is adapter item 2.
                    int itemPosition = checkedItems.keyAt(i) - mListView.getHeaderViewsCount();
                    SavedSearch search = (SavedSearch) mAdapter.getItem(itemPosition);
                    // The index is read before anything is removed, so it is the item's place in
                    // the full list that undo restores to.
                    mDeleteQueue.put(mSavedSearches.indexOf(search), search);
                }
            }

            // Checked positions whose value is false add nothing, so the queue can still be empty
            // here.
            if (mDeleteQueue.isEmpty()) {
                mode.finish();
            } else {
                // Removal happens only after all indices are recorded, so earlier removals cannot
                // shift later indices.
                for (SavedSearch search : mDeleteQueue.values()) {
                    mSavedSearches.remove(search);
                }

                // Rebuilding the menu hides Edit while the queue is non-empty.
                getBaseActivity().supportInvalidateOptionsMenu();

                Snackbar snackbar = Snackbar.make(mContentHolder,
                        com.zenrerio.adverts.R.string.text_saved_search_deleted, Snackbar.LENGTH_LONG)
                        .setAction(com.zenrerio.adverts.R.string.label_undo, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // restoreToList empties mDeleteQueue, so the batch delete
                                // triggered by the following dismissal finds nothing to send.
                                restoreToList(mDeleteQueue);
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(getContext(),
                                com.zenrerio.adverts.R.color.text_undo_action))
                        .setCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                // Runs on every dismissal, whether by timeout, swipe or undo, and
                                // sends whatever is still queued.
                                startBatchDelete();
                            }
                        });
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getContext(),
                        com.zenrerio.adverts.R.color.background_snack_bar));
                snackbar.show();

                mode.finish();
            }
        }
    }

    @Override
    public void onEditModeDestroyed() {
        // Swipe refresh is turned off in startEditMode and comes back only here.
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void noConnectionRetryTapped() {
        mLoadingScreen.showLoading(true);
        startFetchSavedSearches();
    }

    private void init() {
        if (mAdapter.isEmpty()) {
            startFetchSavedSearches();
        } else {
            mLoadingScreen.showLoading(false);
        }
    }

    private void replaceInList(SavedSearch replace) {
        // Callbacks from the alert toggle call this; the lock keeps the search and the set as one
        // step.
        synchronized (SYNC_DATA) {
            int index = -1;
            for (SavedSearch savedSearch : mSavedSearches) {
                // Only the first search with a matching id is replaced; with no match the list is
                // left unchanged.
                if (savedSearch.getId() == replace.getId()) {
                    index = mSavedSearches.indexOf(savedSearch);
                    break;
                }
            }
            if (index != -1) {
                mSavedSearches.set(index, replace);
            }
        }
    }

    @OnItemClick(com.zenrerio.adverts.R.id.savedSearchList)
    public void onItemClick(int position) {
        if (!mAdapter.isEditMode()) {
            // The click position includes the header, so it is shifted to an adapter index before
            // lookup.
            int itemPosition = position - mListView.getHeaderViewsCount();
            SavedSearch search = (SavedSearch) mAdapter.getItem(itemPosition);
            mSavedSearchListener.onSavedSearchClicked(search);
        } else {
            // In multi-choice mode ListView updates the checked state before the listener runs, so
            // a zero count means this tap unchecked the last row and the action mode ends.
            if (mEditModeCallback != null && mListView.getCheckedItemCount() == 0) {
                mEditModeCallback.finish();
            }
        }
    }

    @OnItemLongClick(com.zenrerio.adverts.R.id.savedSearchList)
    public boolean onMessageLongClicked(int position) {
        boolean result = false;
        if (!mAdapter.isEditMode()) {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // setItemChecked takes list positions, header included, so no offset is applied here.
            mListView.setItemChecked(position, true);
            startEditMode();
            // Returning true consumes the long press so no plain click follows it.
            result = true;
        }
        return result;
    }

    @Override
    protected ListView getListView() {
        return mListView;
    }

    @Override
    protected void startEditMode() {
        // A fresh callback is created each time because the previous action mode may already be
        // finished.
        mEditModeCallback = new AdvertsEditModeCallback(getBaseActivity(), mListView, mAdapter, this);
        getBaseActivity().startSupportActionMode(mEditModeCallback);
        mAdapter.setEditMode(true);
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void deleteQueuedItems() {
        // The base class calls this hook; it sends only what is still in mDeleteQueue.
        startBatchDelete();
    }

    private void inflateEmptyView() {
        // The stub can be inflated only once, so later calls reuse the EmptyStateView kept in
        // mEmptyView.
        if (mEmptyView == null) {
            mEmptyView = (EmptyStateView) ((ViewStub) getView()
                    .findViewById(com.zenrerio.adverts.R.id.stub_empty_view)).inflate();
            mEmptyView.displayIcon(com.zenrerio.adverts.R.drawable.icon_empty_saved_search)
                    .displayTitle(com.zenrerio.adverts.R.string.text_no_saved_searches)
                    .displaySubTitle(com.zenrerio.adverts.R.string.text_save_search_message)
                    .setNoConnectionRetryListener(this);
        }
    }

    private void startFetchSavedSearches() {
        hideError();
        subscriptions.add(
                mSavedSearchApi.getSavedSearches()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .map(new Func1<SavedSearchResponse, List<SavedSearch>>() {
                            @Override
                            public List<SavedSearch> call(SavedSearchResponse savedSearchResponse) {
                                return savedSearchResponse.getSavedSearches();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new AdvertsSuccessAction<List<SavedSearch>>() {
                            @Override
                            protected void onValidData(List<SavedSearch> savedSearches) {
                                // Cleared and refilled in place because the adapter holds this
                                // same list.
                                mSavedSearches.clear();
                                mSavedSearches.addAll(savedSearches);
                                mAdapter.notifyDataSetChanged();
                                refreshScreenAfterLoading();
                                if (savedSearches.isEmpty()) {
                                    // show empty view
                                    inflateEmptyView();
                                    mEmptyView.displayEmptyView(0);
                                } else {
                                    if (mEmptyView != null) {
                                        mEmptyView.hideEmptyView();
                                    }
                                }
                            }

                            @Override
                            protected void onInvalidData() {
                                refreshScreenAfterLoading();
                                // show empty view
                                inflateEmptyView();
                                mEmptyView.displayEmptyView(0);
                            }
                        }, mGetSavedSearchesFailureAction)
        );
    }

    @Override
    public void toggleNotification(final SavedSearch savedSearch) {
        subscriptions.add(
                mSavedSearchApi.setSearchAlert(savedSearch.getId(), savedSearch.getAlertsEnabled())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new AdvertsSuccessAction<SavedSearch>() {
                            @Override
                            protected void onValidData(SavedSearch search) {
                                String message = search.getAlertsEnabled() ?
                                        getString(com.zenrerio.adverts.R.string.success_saved_search_notification_on) :
                                        getString(com.zenrerio.adverts.R.string.success_saved_search_notification_off);
                                showToast(message);
                                // The server's returned copy replaces the local one, found by id.
                                replaceInList(search);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void onInvalidData() {
                                String message = savedSearch.getAlertsEnabled() ?
                                        getString(com.zenrerio.adverts.R.string.error_saved_search_notification_off) :
                                        getString(com.zenrerio.adverts.R.string.error_saved_search_notification_on);
                                showToast(message);
                            }
                        }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
                            @Override
                            protected void onNetworkError() {
                                SavedSearchFragment.this.onNetworkError();
                                savedSearch.setAlertsEnabled(!savedSearch.getAlertsEnabled());
                                replaceInList(savedSearch);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            protected void onErrorMessage(@Nullable String errorMessage) {
                                if (errorMessage != null) {
                                    showToast(errorMessage);
                                } else {
                                    String message = savedSearch.getAlertsEnabled() ?
                                            getString(com.zenrerio.adverts.R.string.error_saved_search_notification_off) :
                                            getString(com.zenrerio.adverts.R.string.error_saved_search_notification_on);
                                    showToast(message);
                                }
                                savedSearch.setAlertsEnabled(!savedSearch.getAlertsEnabled());
                                replaceInList(savedSearch);
                                mAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveSearchEvent updateSavedSearchEvent) {
        // Any save-search event triggers the same full reload as a swipe refresh.
        onRefresh();
    }

    @Nullable
    private String convertDeletionIdsToString() {
        String ids = null;
        if (!mDeleteQueue.isEmpty()) {
            List<Long> deleteIds = new ArrayList<Long>();
            // Any record left from an earlier request is dropped here and replaced by this batch.
            mDeletingList.clear();
            for (Map.Entry<Integer, SavedSearch> md : mDeleteQueue.entrySet()) {
                deleteIds.add(md.getValue().getId());
                AbstractMap.SimpleEntry<Integer, SavedSearch> simpleEntry =
                        new AbstractMap.SimpleEntry<>(md.getKey(), md.getValue());
                mDeletingList.put(md.getValue().getId(), simpleEntry);
            }
            mDeleteQueue.clear();
            ids = Arrays.toString(deleteIds.toArray(new Long[deleteIds.size()]));
            ids = StringUtils.insertHtmlEntities(ids);
        }
        return ids;
    }

    private void startSilentBatchDelete() {
        // Neither added to subscriptions nor bound to the lifecycle, so destruction does not
        // cancel it; the response is ignored.
        if (!mDeleteQueue.isEmpty()) {
            String ids = convertDeletionIdsToString();
            if (ids != null) {
                mSavedSearchApi.removeSearchAlerts(ids)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }

    private void startBatchDelete() {
        if (!mDeleteQueue.isEmpty()) {
            String ids = convertDeletionIdsToString();
            if (ids != null) {
                subscriptions.add(
                        mSavedSearchApi.removeSearchAlerts(ids)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribeOn(Schedulers.io())
                                .subscribe(new AdvertsSuccessAction<BatchDeleteResponse>() {
                                    @Override
                                    protected void onValidData(BatchDeleteResponse batchDeleteResponse) {
                                        // refresh list
                                        init();
                                        List<Long> successList = batchDeleteResponse.getSuccess();
                                        int successCount = successList.size();
                                        int failedCount = batchDeleteResponse.getFailed().size();
                                        StringBuilder message = new StringBuilder();

                                        if (successCount > 0) {
                                            // Confirmed ids leave mDeletingList, so anything left
                                            // afterwards is restored. Sending ids 5, 7 and 9 with
                                            // success [5, 7] and failed [9] gives "2 saved
                                            // searches removed\n1 could not be removed" and puts
                                            // item 9 back.
                                            message.append(successCount).append(" saved searches removed");
                                            for (Long id : successList) {
                                                if (mDeletingList.containsKey(id)) {
                                                    mDeletingList.remove(id);
                                                }
                                            }
                                        }

                                        if (failedCount > 0) {
                                            // The newline is added only when a success line came
                                            // first.
                                            if (StringUtils.isNotNull(message.toString())) {
                                                message.append("\n");
                                            }
                                            message.append(failedCount).append(" could not be removed");
                                        }

                                        // Restores both the failed ids and any id the response did
                                        // not mention.
                                        restoreFailedDeletedItemsToList();

                                        showToast(message.toString());
                                    }

                                    @Override
                                    protected void onInvalidData() {
                                        // No success list is available here, so every item of the
                                        // batch is restored.
                                        restoreFailedDeletedItemsToList();
                                        showToast(getString(com.zenrerio.adverts.R.string.error_saved_search_batch_delete));
                                    }
                                }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
                                    @Override
                                    protected void onNetworkError() {
                                        SavedSearchFragment.this.onNetworkError();
                                        restoreFailedDeletedItemsToList();
                                    }

                                    @Override
                                    protected void onErrorMessage(@Nullable String errorMessage) {
                                        if (errorMessage != null) {
                                            showToast(errorMessage);
                                        } else {
                                            showToast(getString(com.zenrerio.adverts.R.string.error_saved_search_batch_delete));
                                        }
                                        restoreFailedDeletedItemsToList();
                                    }
                                })
                );
            }
        }
    }

    private void restoreFailedDeletedItemsToList() {
        // restore failed deleted items
        if (!mDeletingList.isEmpty()) {
            HashMap<Integer, SavedSearch> map = new HashMap<>();
            for (Map.Entry<Long, AbstractMap.SimpleEntry<Integer, SavedSearch>> e : mDeletingList.entrySet()) {
                map.put(e.getValue().getKey(), e.getValue().getValue());
            }
            restoreToList(map);
            mDeletingList.clear();
        }

        // Runs even when nothing was restored, so Edit can come back once the in-flight batch is
        // settled.
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    private void restoreToList(HashMap<Integer, SavedSearch> deleteQueue) {
        // Positions are reinserted in ascending order so each item lands at its original index,
        // or at the end when the list has since become shorter.
        // From [A,B,C,D] with 1 and 3 removed, the list is [A,C]; inserting B at 1 gives [A,B,C],
        // then D at 3 gives [A,B,C,D].
        for (int fragmentIndex : new TreeSet<>(deleteQueue.keySet())) {
            // Math.min appends an item whose old index is now past the end.
            mSavedSearches.add(Math.min(fragmentIndex, mSavedSearches.size()), deleteQueue.get(fragmentIndex));
        }
        // mDeleteQueue is cleared whichever map was passed in, including the one rebuilt from
        // mDeletingList.
        mDeleteQueue.clear();
        mAdapter.notifyDataSetChanged();
    }

    private void refreshScreenAfterLoading() {
        mLoadingScreen.showLoading(false);
        mSwipeRefreshLayout.setRefreshing(false);
        // List emptiness may have changed, and the Edit item depends on it.
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Logs the same page name to both the xiti tagger and the analytics manager; it runs on first
     * load and on every refresh.
     */
    private void trackScreen() {
        String screenName = getString(com.zenrerio.adverts.R.string.page_view_save_search_list);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(screenName).levelTwoSite(LevelTwoSite.SAVED_SEARCHES).pageType(PageType.SAVED_SEARCHES));
        analyticsManager.trackScreen(screenName);
    }

    private void setUpFailureActions() {
        mGetSavedSearchesFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                // The error code routes its retry back to actionButtonClicked; the empty view is
                // shown with argument 1 here and 0 on the other failure paths.
                SavedSearchFragment.this.onNetworkError(ErrorActionCode.GET_SAVED_SEARCHES);
                refreshScreenAfterLoading();
                // show empty view
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                String message = errorMessage;
                // The server's message is preferred, with a generic fetch error as fallback.
                if (message == null) {
                    message = getString(com.zenrerio.adverts.R.string.error_fetching_saved_searches);
                }
                refreshScreenAfterLoading();
                // show empty view
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                // The code GET_SAVED_SEARCHES routes the error's action button back to a refetch in
                // actionButtonClicked.
                displayError(message, ErrorActionCode.GET_SAVED_SEARCHES);
            }
        };
    }

    /**
     * The host activity must implement this; onAttach throws otherwise.
     */
    public interface SavedSearchListener {
        void onSavedSearchClicked(SavedSearch search);
    }
}
