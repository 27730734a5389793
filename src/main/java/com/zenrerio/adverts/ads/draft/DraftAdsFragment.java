/*
 * Shows the user's saved draft ads in a pull-to-refresh list, opens a draft for editing on tap,
 * and supports batch deletion with undo. init loads drafts off the main thread into mData and the
 * adapter. Edit mode, entered by long press or the edit menu item, ends in onDeleteClicked, which
 * moves the checked drafts from mData into mDeleteQueue and shows an undo snackbar. When that
 * snackbar goes away, or another batch is deleted, deleteDraftAds moves the queue into
 * mDeletingList and deletes the ids; a failure puts those drafts back at their old positions. The
 * edit menu item appears only while both maps are empty.
 */
package com.zenrerio.adverts.ads.draft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.adapters.draftAd.DraftAdAdapter;
import com.zenrerio.adverts.api.ad.placement.DraftAd;
import com.zenrerio.adverts.callbacks.edit.AdvertsEditModeCallback;
import com.zenrerio.adverts.callbacks.edit.EditModeCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.BaseEditModeFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.Subscriber;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftAdsFragment extends BaseEditModeFragment implements SwipeRefreshLayout.OnRefreshListener, EditModeCallback, EmptyStateView.NoConnectionRetryListener {

    @Inject DraftAdsHelper mDraftAdsHelper;
    @Inject DraftAdsManager mDraftAdsManager;
    @Inject AmplitudeManager mAmplitudeManager;
    @Inject EventBus mEventBus;
    @Inject ScreenUtils mScreenUtils;
    @Inject ListViewHelper mListViewHelper;

    @BindView(R.id.draft_list) ListView mListView;
    @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout) AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.zenrerio.adverts.cars.R.id.holder_content) ViewGroup mContentHolder;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

    private List<DraftAd> mData;
    private EmptyStateView mEmptyView;

    /**
     * Holds the drafts whose deletion has been sent, mapping each draft id to the draft and its
     * former index in mData. A failed delete uses this record to reinsert each draft at its index.
     */
    private HashMap<Long, AbstractMap.SimpleEntry<Integer, DraftAd>> mDeletingList;
    /**
     * Holds the drafts that are removed from the list but not yet deleted, keyed by their index in
     * mData before removal. Undo puts them back from here.
     */
    private HashMap<Integer, DraftAd> mDeleteQueue;

    /**
     * A draftAdId of -1 leaves the argument out, so the fragment opens on the plain list. Any
     * other id makes onCreate open that draft for editing at once.
     */
    public static DraftAdsFragment getInstance(long draftAdId) {
        DraftAdsFragment fragment = new DraftAdsFragment();

        Bundle args = new Bundle();
        if (draftAdId != -1L) {
            args.putLong("DraftAdId", draftAdId);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mData = new ArrayList<>();
        mDeleteQueue = new HashMap<>();
        mDeletingList = new HashMap<>();

        // The savedInstanceState check keeps a recreated fragment from launching the editor a
        // second time. The editor's result comes back through onActivityResult under DRAFT_EDIT.
        if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("DraftAdId")) {
            Intent intent = new Intent(getBaseActivity(), AdPlacementScreen.class);
            intent.putExtra("DraftAdId", getArguments().getLong("DraftAdId"));
            startActivityForResult(intent, RequestCode.DRAFT_EDIT);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_draft_ads, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        mAdapter = new DraftAdAdapter(getActivity(), mData);
        mLoadingScreen.showLoading(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setToolbarTitle(R.string.title_draft_ads);

        return rootView;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Logged whenever the fragment was opened with a draft id.
        if (getArguments() != null && getArguments().containsKey("DraftAdId")) {
            mAmplitudeManager.logEvent("draft_ad_reminder_click");
        }

        // The registration is guarded because EventBus throws when a subscriber that is already
        // registered registers again.
        if (!mEventBus.isRegistered(this)) mEventBus.register(this);

        // Sized so that the header spacer plus the list's first divider add up to the grey border
        // size. With an 8 px border and a 2 px divider, the spacer is 6 px.
        int totalTopMargin = (int) getResources().getDimension(R.dimen.grey_border_size) - mListView.getDividerHeight();

        // The header and footer are not selectable. The one header shifts every list position by
        // one relative to the adapter, and the click and delete handlers subtract that shift.
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(), totalTopMargin), null, false);
        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mListView.setAdapter(mAdapter);

        init();
    }

    @Override public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * A retry from the empty state shows the loading screen and then reloads the same way a
     * refresh does.
     */
    @Override public void noConnectionRetryTapped() {
        mLoadingScreen.showLoading(true);
        init();
    }

    @Override public void onRefresh() {
        init();
    }

    @Override protected ListView getListView() {
        return mListView;
    }

    /**
     * Passes this fragment as the EditModeCallback. Multiple choice mode is what lets
     * getCheckedItemPositions in onDeleteClicked report the selection.
     */
    @Override protected void startEditMode() {
        mEditModeCallback = new AdvertsEditModeCallback(getBaseActivity(), mListView, mAdapter, this);
        getBaseActivity().startSupportActionMode(mEditModeCallback);

        mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        mAdapter.setEditMode(true);

        // Change status bar color
        mScreenUtils.changeStatusBarColor(getBaseActivity(), R.color.action_mode_status_bar);
    }

    /**
     * Returning true consumes the long press that opened edit mode. Once edit mode is on, false
     * leaves the press to the list.
     */
    @OnItemLongClick(R.id.draft_list) public boolean onItemLongClick() {
        if (!mAdapter.isEditMode()) {
            startEditMode();
            return true;
        }
        return false;
    }

    /**
     * Commits mDeleteQueue the same way deleteDraftAds does. The entries move into mDeletingList
     * with their indices, and the queue is emptied so undo can no longer reach them. The ids then
     * go to mDraftAdsManager on an io thread, with results delivered on the main thread.
     */
    @Override protected void deleteQueuedItems() {
        if (!mDeleteQueue.isEmpty()) {
            final List<Long> idList = new ArrayList<>();

            mDeletingList.clear();
            for (Map.Entry<Integer, DraftAd> entry : mDeleteQueue.entrySet()) {
                idList.add(entry.getValue().getId());
                mDeletingList.put(entry.getValue().getId(), new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
            }
            mDeleteQueue.clear();

            // Delete the queued drafts
            Observable<List<Long>> observable = mDraftAdsManager.deleteDraftAds(idList)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            this.subscriptions.add(observable.subscribe(new Subscriber<List<Long>>() {
                @Override public void onCompleted() {
                    // Runs after a successful onNext. The event carries the number of ids sent,
                    // and invalidating the menu lets the edit item return now that both maps are
                    // empty.
                    mEventBus.post(new BatchDeleteEvent(BatchDeleteAction.DRAFT_ADS, idList.size()));
                    getBaseActivity().supportInvalidateOptionsMenu();
                }

                @Override public void onError(Throwable e) {
                    // Puts the drafts recorded in mDeletingList back into the list.
                    onErrorRemovingDraft();
                }

                @Override public void onNext(List<Long> deleteSuccessIdList) {
                    // Once the delete reports back there is nothing left to restore, so the record
                    // is dropped.
                    mDeletingList.clear();
                }
            }));
        }
    }

    @OnItemClick(R.id.draft_list) public void onItemClick(int position) {
        if (!mAdapter.isEditMode()) {
            // position counts the header spacer. With one header, tapping the first draft gives
            // position 1, which becomes adapter index 0.
            int headerOffset = mListView.getHeaderViewsCount();
            long adId = mAdapter.getItemId(position - headerOffset);

            Intent intent = new Intent(getBaseActivity(), AdPlacementScreen.class);
            intent.putExtra("DraftAdId", adId);
            startActivityForResult(intent, RequestCode.DRAFT_EDIT);
        } else {
            // In edit mode a tap only toggles the row's check, so the rows are redrawn to show it.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override public void onDeleteClicked(ActionMode mode) {
        if (mListView.getCheckedItemCount() <= 0) {
            showToast(R.string.error_no_items_selected_for_removal);
        } else {
            // Get checked item list
            SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();

            // Commit the previous batch whose undo bar is being replaced
            deleteDraftAds();

            // Add checked items into delete queue
            int listViewHeaderOffset = mListView.getHeaderViewsCount();
            // keyAt gives a list position that includes headers, and only entries whose value is
            // true are still checked. For example, with one header, checked positions 1 and 3
            // become adapter items 0 and 2.
            for (int i = 0; i < checkedItemPositions.size(); i++) {
                if (checkedItemPositions.valueAt(i)) {
                    int checkedItemPosition = checkedItemPositions.keyAt(i) - listViewHeaderOffset;
                    DraftAd deleteDraft = (DraftAd) mAdapter.getItem(checkedItemPosition);
                    // The keys are indices in mData taken before anything is removed, so
                    // restoreToList can put each draft back where it was.
                    mDeleteQueue.put(mData.indexOf(deleteDraft), deleteDraft);
                }
            }

            if (mDeleteQueue.isEmpty()) {
                mode.finish();
            } else {
                // Remove dying data from data list
                for (DraftAd draftAdBase : mDeleteQueue.values()) {
                    // Removing by object rather than by index keeps the queued indices meaning the
                    // old positions while the list shrinks.
                    mData.remove(draftAdBase);
                }
                mAdapter.notifyDataSetChanged();
                getBaseActivity().supportInvalidateOptionsMenu();

                if (mData.size() == 0) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                }

                // Show snack bar for undo
                Snackbar snackbar = Snackbar.make(mContentHolder, R.string.text_draft_ad_deleted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.label_undo, v -> restoreToList(mDeleteQueue))
                        .setActionTextColor(ContextCompat.getColor(getContext(), R.color.text_undo_action))
                        .setCallback(new Snackbar.Callback() {
                            // DISMISS_EVENT_CONSECUTIVE means a newer snackbar replaced this one.
                            // By then onDeleteClicked has already committed this batch and queued
                            // the next one, so skipping the delete here keeps the replaced
                            // snackbar from committing the new batch too early. Timeout, swipe and
                            // the undo action all reach deleteDraftAds; after an undo it finds the
                            // queue empty and does nothing.
                            @Override public void onDismissed(Snackbar snackbar, int event) {
                                if (event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                                    deleteDraftAds();
                                }
                            }
                        });

                View snackBarView = snackbar.getView();
                snackBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_snack_bar));

                snackbar.show();

                mode.finish();
            }
        }
    }

    @Override public void onDestroy() {
        // Unregistered before super.onDestroy, so no AdActionEvent reaches the fragment while it
        // is torn down.
        if (mEventBus != null) {
            if (mEventBus.isRegistered(this)) mEventBus.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only RESULT_OK from the draft editor reloads the list. Other DRAFT_EDIT results leave the
     * list as it is, and other request codes go to the base class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCode.DRAFT_EDIT:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        init();
                        break;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Loads all drafts on an io thread and delivers them on the main thread, bound to end at the
     * fragment's DESTROY event. Success goes to mOnDraftsLoadedAction; any error stops the refresh
     * spinner and shows the empty view.
     */
    public void init() {
        this.subscriptions.add(mDraftAdsHelper.getDraftAds()
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mOnDraftsLoadedAction,
                        throwable -> {
                            mSwipeRefreshLayout.setRefreshing(false);
                            inflateEmptyView();
                            mEmptyView.displayEmptyView(0);
                        }
                ));
    }

    @Override public void onEditModeDestroyed() {
        // Revert status bar color
        mScreenUtils.changeStatusBarColor(getBaseActivity(), R.color.primary_color_dark);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The edit item is offered only when there are drafts and no batch is waiting for undo or
        // for its delete to finish. The menu invalidations after each of those changes rebuild
        // this.
        if (mAdapter != null && !mAdapter.isEmpty() && mDeleteQueue.isEmpty() && mDeletingList.isEmpty()) {
            // Id Menu.FIRST + 15 is the value onOptionsItemSelected matches.
            MenuItem item = menu.add(Menu.FIRST, Menu.FIRST + 15, 3, R.string.menu_edit);
            item.setIcon(R.drawable.ic_edit);
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST + 15) {
            startEditMode();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called before a new batch is queued and when the undo snackbar is dismissed. An empty queue
     * does nothing; otherwise it follows the same steps as deleteQueuedItems.
     */
    private void deleteDraftAds() {
        if (!mDeleteQueue.isEmpty()) {
            final List<Long> idList = new ArrayList<>();

            mDeletingList.clear();
            for (Map.Entry<Integer, DraftAd> entry : mDeleteQueue.entrySet()) {
                idList.add(entry.getValue().getId());
                AbstractMap.SimpleEntry<Integer, DraftAd> draftAdEntry = new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue());
                mDeletingList.put(entry.getValue().getId(), draftAdEntry);
            }
            mDeleteQueue.clear();

            // Delete the queued drafts
            Observable<List<Long>> observable = mDraftAdsManager.deleteDraftAds(idList)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            this.subscriptions.add(observable.subscribe(new Subscriber<List<Long>>() {
                @Override public void onCompleted() {
                    mEventBus.post(new BatchDeleteEvent(BatchDeleteAction.DRAFT_ADS, idList.size()));
                    getBaseActivity().supportInvalidateOptionsMenu();
                }

                @Override public void onError(Throwable e) {
                    onErrorRemovingDraft();
                }

                @Override public void onNext(List<Long> deleteSuccessIdList) {
                    mDeletingList.clear();
                }
            }));
        }
    }

    /**
     * Rebuilds an index-to-draft map from mDeletingList and clears the record before restoring, so
     * the same drafts are not restored twice.
     */
    private void onErrorRemovingDraft() {
        if (!mDeletingList.isEmpty()) {
            HashMap<Integer, DraftAd> restoreHashMap = new HashMap<>();
            for (Map.Entry<Long, AbstractMap.SimpleEntry<Integer, DraftAd>> entry : mDeletingList.entrySet()) {
                restoreHashMap.put(entry.getValue().getKey(), entry.getValue().getValue());
            }
            mDeletingList.clear();

            // Restore rejected items to data list
            restoreToList(restoreHashMap);
        }
    }

    private void restoreToList(HashMap<Integer, DraftAd> restoreHashMap) {
        // Inserting in ascending index order rebuilds the original order. For example, from [A, B,
        // C, D] with B (index 1) and D (index 3) removed, the list [A, C] becomes [A, B, C] and
        // then [A, B, C, D].
        TreeSet<Integer> sortedDraftAdKeyList = new TreeSet<>(restoreHashMap.keySet());
        for (int key : sortedDraftAdKeyList) {
            mData.add(key, restoreHashMap.get(key));
        }

        // Clearing the queue also makes the later snackbar dismissal delete nothing after an undo.
        mDeleteQueue.clear();
        mAdapter.notifyDataSetChanged();

        getBaseActivity().supportInvalidateOptionsMenu();

        if (!mData.isEmpty() && mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }
    }

    private void inflateEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is kept and reused. The stub
        // is looked up through getView(), so this needs the fragment's view to exist.
        if (mEmptyView == null) {
            ViewStub emptyViewStub = (ViewStub) getView().findViewById(R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) emptyViewStub.inflate();
            mEmptyView.displayIcon(R.drawable.ad_status_draft)
                    .displayTitle(R.string.text_no_draft_ads)
                    .displaySubTitle(R.string.text_no_draft_ads_sub)
                    .setNoConnectionRetryListener(this);
        }
    }

    /**
     * A draft that has been placed as an ad is dropped from this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(AdActionEvent event) {
        switch (event.getAdAction()) {
            case "place":
                long updatedAdId = event.getAdId();
                for (DraftAd draftAd : mData) {
                    if (draftAd.getId() == updatedAdId) {
                        mData.remove(draftAd);
                        mAdapter.notifyDataSetChanged();
                        // Stopping right after the remove keeps the for-each from advancing over a
                        // list that has just changed, which could throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Records the page view with both tracking managers. It then replaces the contents of mData in
     * place, keeping the same list object handed to the adapter in onCreateView, and shows or
     * hides the empty view depending on whether any drafts came back.
     */
    private Action1<List<DraftAd>> mOnDraftsLoadedAction = new Action1<List<DraftAd>>() {
        @Override public void call(List<DraftAd> draftAdList) {
            String pageName = getString(R.string.page_view_draft_ad_list);

            xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
                    .levelTwoSite(LevelTwoSite.MY_PROFILE)
                    .pageType(PageType.AD_PLACEMENT));
            analyticsManager.trackScreen(pageName);

            mData.clear();
            mData.addAll(draftAdList);
            mAdapter.notifyDataSetChanged();

            mSwipeRefreshLayout.setRefreshing(false);

            if (draftAdList.size() == 0) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            } else if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
        }
    };
}
