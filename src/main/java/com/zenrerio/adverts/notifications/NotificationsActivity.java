/*
 * Shows the user's notifications in a paged RecyclerView and handles opening, marking as read,
 * edit mode and deletion through NotificationPresenterImp, which onCreate builds and which calls
 * back into the NotificationsScreen methods here. Each request runs on the injected io scheduler
 * and its result is handled on the main thread. After each successful page the adapter is refilled
 * from the presenter's list and the unread count is posted through NotificationEventsHelper.
 * mUnreadNotificationCount is the running count that fetches, deletes and mark-read calls all
 * update. Edit mode adds select-all and delete menu items, and the home button or back leaves it.
 */
package com.zenrerio.adverts.notifications;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.NotificationsResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.DataStructure.DualKeyHashMap;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The in-app notifications inbox: pages of notifications, opening one (marked read first), and
 * deleting a selection in edit mode, with an undo snackbar before the delete request is sent.
 */
public class NotificationsActivity extends AdvertsBaseActivity implements NotificationsScreen,
        OnLoadMoreClickedListener {

    /**
     * Request code of the delete confirmation dialog; onPositiveButtonClicked matches it to run
     * the presenter's deletion of the selected items and passes any other code on to the base
     * activity.
     */
    private static final int REQUEST_DELETE_ALL = 40;

    @Inject NotificationEventsHelper notificationEventsHelper;
    @Inject UnreadNotificationHelper unreadNotificationHelper;
    @Inject NotificationApi notificationApi;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    /**
     * Scheduler that every network call here subscribes on; results are always observed on the
     * Android main thread.
     */
    @Inject Scheduler ioThread;
    @Inject EventBus eventBus;
    @Inject ButtonHelper buttonHelper;
    @Inject NotificationsUtils notificationsUtils;
    @Inject UrlUtils urlUtils;

    private NotificationPresenter mPresenter;
    private NotificationsAdapter mAdapter;
    private RecyclerView mList;
    private ScreenLoadingProgress mLoadingScreen;
    private EmptyStateView mEmptyView;
    private Snackbar mDeletionSnackbar;
    /**
     * Mirrors the select-all menu item's tick, which onCreateOptionsMenu restores from it each
     * time the menu is invalidated.
     */
    private boolean mSelectAllChecked;
    /**
     * Index of the next page to request. It moves forward only after a page arrives, so a failed
     * load-more asks for the same page again.
     */
    private int mNextPage = 0;
    /**
     * Last known unread count: each fetched page replaces it, and successful deletes and mark-read
     * calls lower it locally, never below zero.
     */
    private int mUnreadNotificationCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setToolbarTitle(R.string.menu_notifications);

        mLoadingScreen = (ScreenLoadingProgress) findViewById(R.id.loading_screen);
        mList = (RecyclerView) findViewById(R.id.list_notifications);
        // The presenter starts with an empty list and an empty DualKeyHashMap and holds the loaded
        // notifications; the adapter is refilled from that list after every page.
        mPresenter = new NotificationPresenterImp(getActivityComponent(), this,
                new ArrayList<AdvertsNotification>(), new DualKeyHashMap<Integer, String, AdvertsNotification>());
        mAdapter = new NotificationsAdapter(getActivityComponent(),
                notification -> {
                    mPresenter.handleNotificationClick(notification);
                    return Unit.INSTANCE;
                },
                notification -> {
                    mPresenter.handleNotificationLongClick(notification);
                    return Unit.INSTANCE;
                },
                (notification, selected) -> {
                    mPresenter.handleNotificationSelected(notification, selected);
                    return Unit.INSTANCE;
                });
        mAdapter.setOnLoadMoreClickedListener(this);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mAdapter);

        // The first page is loaded with startOver true behind the full-screen loading view.
        showLoading(true);
        startFetchNotificationsRequest(true);
    }

    /**
     * Loads a page of notifications; startOver reloads from the first page. The unread count of
     * the response updates the bell.
     */
    void startFetchNotificationsRequest(boolean startOver) {
        if (startOver) {
            mNextPage = 0;
        }
        // The requested page is captured so the handler knows which page arrived, even if
        // mNextPage changes before the response comes back.
        final int page = mNextPage;
        mSubscriptions.add(notificationApi.getNotifications(page)
                .compose(this.<retrofit2.adapter.rxjava.Result<NotificationsResponse>>bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    showLoading(false);
                    mAdapter.setLoadingMore(false);
                    // An error result, a missing or unsuccessful response, and an empty body are
                    // all shown as the same network error with code 1, which
                    // bottomBarActionClicked retries.
                    if (result.isError() || result.response() == null || !result.response().isSuccessful()
                            || result.response().body() == null) {
                        onNetworkError(1);
                        return;
                    }
                    NotificationsResponse response = result.response().body();
                    // A missing list is treated as an empty page, so the call still counts as a
                    // success and hides the load-more row.
                    List<AdvertsNotification> notifications = response.getNotifications() != null
                            ? response.getNotifications() : new ArrayList<AdvertsNotification>();
                    // A page-0 response replaces everything loaded so far, as after a reload from
                    // the start.
                    if (page == 0) {
                        mPresenter.getNotifications().clear();
                        mAdapter.clearNotifications();
                    }
                    mPresenter.addNotifications(notifications);
                    // For example, when page 2 arrives the next load-more asks for page 3.
                    mNextPage = page + 1;
                    // An empty page ends paging by hiding the load-more row. A full last page
                    // still shows it, and the next click then returns empty and hides it.
                    mAdapter.setShowLoadMore(!notifications.isEmpty());
                    mAdapter.setNotifications(mPresenter.getNotifications());
                    mUnreadNotificationCount = response.getUnreadNotifications();
                    notificationEventsHelper.postUpdatedUnreadNotificationCount(mUnreadNotificationCount);
                    // The empty view depends on the total list held by the presenter, not on this
                    // page alone.
                    showEmptyView(mPresenter.getNotifications().isEmpty());
                    setContentLoaded();
                }, error -> {
                    showLoading(false);
                    mAdapter.setLoadingMore(false);
                    onNetworkError(1);
                }));
    }

    @Override
    public void bottomBarActionClicked(int errorCode) {
        super.bottomBarActionClicked(errorCode);
        // Retrying code 1 starts again from page 0 when nothing is loaded yet; otherwise it
        // requests mNextPage again.
        if (errorCode == 1) {
            startFetchNotificationsRequest(mPresenter.getNotifications().isEmpty());
        }
    }

    @Override
    public void onLoadMoreClicked() {
        // The adapter's loading row stays until the fetch's success or error handler clears it.
        mAdapter.setLoadingMore(true);
        startFetchNotificationsRequest(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Outside edit mode, or before the presenter exists, only the base activity's items are
        // shown.
        if (mPresenter != null && mPresenter.isInEditMode()) {
            // Ids 2 and 3 are the ones onOptionsItemSelected switches on. Select-all is checkable
            // and takes its tick from mSelectAllChecked.
            MenuItem selectAll = menu.add(Menu.NONE, 2, 1, R.string.menu_select_all);
            selectAll.setCheckable(true);
            selectAll.setChecked(mSelectAllChecked);
            MenuItem delete = menu.add(Menu.NONE, 3, 2, R.string.menu_delete);
            delete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2:
                // Passes the opposite of the stored state, so each tap asks for a toggle. The
                // stored flag itself changes only through setSelectAllChecked.
                mPresenter.handleAllSelected(!mSelectAllChecked);
                return true;
            case 3:
                mPresenter.handleDeleteClicked();
                return true;
            case android.R.id.home:
                // In edit mode the toolbar's home button leaves edit mode instead of navigating
                // up, the same as back.
                if (mPresenter.isInEditMode()) {
                    mPresenter.setInEditMode(false);
                    showEditMode(false);
                    return true;
                }
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (mPresenter != null && mPresenter.isInEditMode()) {
            mPresenter.setInEditMode(false);
            showEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        if (requestCode == REQUEST_DELETE_ALL) {
            mPresenter.deleteSelectedItems();
        } else {
            super.onPositiveButtonClicked(requestCode);
        }
    }

    @Override
    public void startDeletionNotificationsRequest(String ids, int unreadNotificationCount, boolean updateUi) {
        mSubscriptions.add(notificationApi.deleteNotifications(ids)
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Lowers the count by the number of unread notifications deleted, clamped at
                    // zero. For example, a count of 2 with 3 unread deleted gives 0.
                    mUnreadNotificationCount = Math.max(0, mUnreadNotificationCount - unreadNotificationCount);
                    notificationEventsHelper.postUpdatedUnreadNotificationCount(mUnreadNotificationCount);
                }, new AdvertsFailureAction<Throwable, AdvertsBaseError>(newErrorConverter, this) {
                    @Override
                    public void onErrorMessage(String errorMessage) {
                        // Failures are shown only when updateUi is true; otherwise they are
                        // dropped without any message.
                        if (updateUi) {
                            displayError(errorMessage, 1);
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        if (updateUi) {
                            NotificationsActivity.this.onNetworkError(1);
                        }
                    }
                }));
    }

    @Override
    public boolean isDeletionSnackbarShowing() {
        // The snackbar is null until the first deletion shows one.
        return mDeletionSnackbar != null && mDeletionSnackbar.isShown();
    }

    @Override
    public void displayDeleteAllDialog() {
        showDialog(getString(R.string.menu_delete), getString(R.string.text_delete_messages),
                getString(R.string.menu_delete), getString(R.string.button_cancel), REQUEST_DELETE_ALL);
    }

    @Override
    public void displayEditModeTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void updateMenu() {
        // The menu is rebuilt, so the edit-mode items follow the presenter's current state.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setSelectAllChecked(boolean checked) {
        mSelectAllChecked = checked;
        mAdapter.setAllSelected(checked);
        // Every adapter row is ticked or unticked, and the menu is rebuilt so the select-all
        // checkbox matches.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showEditMode(boolean show) {
        mAdapter.setEditMode(show);
        // The adapter and the presenter are both set, so they agree. Leaving edit mode restores
        // the normal title, while entering it leaves the title to displayEditModeTitle.
        mPresenter.setInEditMode(show);
        if (!show) {
            setToolbarTitle(R.string.menu_notifications);
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * Marks the notifications read on the server; their stored unread copies (which stack push
     * notifications) are dropped and the bell count goes down.
     */
    @Override
    public void startMarkNotificationsAsReadRequest(List<? extends AdvertsNotification> notifications, String[] ids,
                                                    boolean updateUi) {
        mSubscriptions.add(notificationApi.markNotificationsAsRead(ids)
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Stored unread copies are removed by each notification's tag even when
                    // updateUi is false; only the adapter row update depends on updateUi.
                    for (AdvertsNotification notification : notifications) {
                        unreadNotificationHelper.deleteUnreadNotifications(notification.getNotificationTag());
                        if (updateUi) {
                            updateNotificationAsRead(notification);
                        }
                    }
                    // Lowered by the number of notifications passed, clamped at zero. For example,
                    // a count of 5 with 2 marked gives 3.
                    mUnreadNotificationCount = Math.max(0, mUnreadNotificationCount - notifications.size());
                    notificationEventsHelper.postUpdatedUnreadNotificationCount(mUnreadNotificationCount);
                }, error -> { }));
    }

    @Override
    public void openNotification(AdvertsNotification notification) {
        startActivity(notificationsUtils.getIntent(notification, false));
    }

    @Override
    public void updateNotificationAsRead(AdvertsNotification notification) {
        mAdapter.markSingleNotificationAsRead(notification);
    }

    @Override
    public void displayDeletionSnackbar() {
        mDeletionSnackbar = Snackbar.make(mList, R.string.text_delete_messages, Snackbar.LENGTH_LONG)
                .setAction(R.string.label_undo, view -> mPresenter.restoreDeletedItems())
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Undo (DISMISS_EVENT_ACTION) restores the items through the presenter. A
                        // snackbar replaced by a newer one (DISMISS_EVENT_CONSECUTIVE) is also
                        // skipped. Any other dismissal, such as a timeout or a swipe, goes to
                        // handleSnackbarDismissed.
                        if (event != DISMISS_EVENT_ACTION && event != DISMISS_EVENT_CONSECUTIVE) {
                            mPresenter.handleSnackbarDismissed();
                        }
                    }
                });
        mDeletionSnackbar.show();
    }

    @Override
    public void scrollToTopOfList() {
        mList.scrollToPosition(0);
    }

    @Override
    public String convertIdsToJsonString(Set<String> ids) {
        // Builds a JSON array of strings in the set's iteration order; for example, {"12","15"}
        // becomes ["12","15"].
        return new JSONArray(ids).toString();
    }

    @Override
    public ScreenLoadingProgress getLoadingScreen() {
        return mLoadingScreen;
    }

    @Override
    public void setLoadingScreen(ScreenLoadingProgress loadingScreen) {
        mLoadingScreen = loadingScreen;
    }

    @Override
    public void showLoading(boolean show) {
        mLoadingScreen.showLoading(show);
    }

    @Override
    public View getView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public EmptyStateView getEmptyView() {
        return mEmptyView;
    }

    @Override
    public void setEmptyView(EmptyStateView emptyView) {
        mEmptyView = emptyView;
    }

    @Override
    public void configureEmptyView() {
        // Does nothing until setEmptyView has supplied a view.
        if (mEmptyView != null) {
            mEmptyView.displayTitle(R.string.menu_notifications);
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        // Forwards to the NotificationsScreen interface's default implementation, reached through
        // its DefaultImpls class.
        NotificationsScreen.DefaultImpls.showEmptyView(this, show);
    }

    @Override
    public void displayEmptyView(int screenType) {
        NotificationsScreen.DefaultImpls.displayEmptyView(this, screenType);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_notifications);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
