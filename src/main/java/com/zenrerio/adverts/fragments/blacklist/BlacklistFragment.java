/*
 * Shows the user's blocked users as a paged list with pull to refresh and an edit mode for
 * removing entries, acting as the screen side of a presenter. onCreateView binds views and wires
 * the layout manager, adapter, refresh and scroll listeners. onActivityCreated then builds the
 * presenter from the injected API and requests the first page, so the presenter-backed callbacks
 * rely on that having run. The presenter drives the screen through the BlacklistScreen methods:
 * list data, loading, empty and error states, menu refresh, edit mode and the delete snackbar.
 * Gestures such as refresh, scrolling to the end, load-more taps, row taps, selection, delete and
 * undo are forwarded to the presenter. Deletions are held back: undo on the snackbar restores
 * them, while a timeout or swipe commits them.
 */
package com.zenrerio.adverts.fragments.blacklist;

import android.os.Bundle;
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

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.blacklist.BlacklistAdapter;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.callbacks.UserRowViewCallback;
import com.zenrerio.adverts.callbacks.edit.EditModeCallback;
import com.zenrerio.adverts.callbacks.edit.RecyclerEditModeCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.blacklist.BlacklistPresenter;
import com.zenrerio.adverts.presenters.blacklist.BlacklistPresenterImp;
import com.zenrerio.adverts.screens.blacklist.BlacklistScreen;

import java.util.List;

import javax.inject.Inject;

public class BlacklistFragment extends AdvertsBaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreClickedListener, UserRowViewCallback,
    EditModeCallback, EmptyStateView.NoConnectionRetryListener, BlacklistScreen {

  @BindView(com.zenrerio.adverts.cars.R.id.holder_content) ViewGroup mContentHolder;
  @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;
  @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout) AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.list_blacklist_users) RecyclerView mBlacklistList;

  @Inject BlacklistApi mBlacklistApi;

  private BlacklistPresenter mPresenter;
  private BlacklistAdapter mAdapter;
  private LinearLayoutManager mLayoutManager;
  private EmptyStateView mEmptyView;

  public static BlacklistFragment getInstance() {
    return new BlacklistFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_blacklist, container, false);
    setUnbinder(ButterKnife.bind(this, view));
    // A new view hierarchy has no inflated empty view, so the cached one from an earlier hierarchy
    // is dropped and inflateEmptyView will inflate the stub again.
    mEmptyView = null;

    // Needed for onCreateOptionsMenu to be called at all.
    setHasOptionsMenu(true);

    mSwipeRefreshLayout.setOnRefreshListener(this);

    mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    mAdapter = new BlacklistAdapter(this);
    mBlacklistList.setLayoutManager(mLayoutManager);
    mBlacklistList.setAdapter(mAdapter);

    mAdapter.setOnLoadMoreClickedListener(this);

    mBlacklistList.addOnScrollListener(new AdvertsVerticalOnScrollListener() {
      @Override public void onScrolled(int screenPosition, int lastScrolledAmount, int scrollDirection) {
        // Only a downward scroll triggers paging.
        if (scrollDirection == ScrollDirection.DOWN) {

          // Treats the list as scrolled to the end when visible children plus the first visible
          // position reach the item count; for example 5 visible, first at 15, 20 items gives 5 +
          // 15 = 20 ≥ 20, so the next page is requested.
          boolean lastVisibleItemIsTheLastInTheList =
              ((mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()) >= mLayoutManager.getItemCount());

          // The presenter only exists after onActivityCreated, so a scroll before then is ignored.
          if (lastVisibleItemIsTheLastInTheList && mPresenter != null) {
            mPresenter.loadNextPageOfBlacklist();
          }
        }
      }

      @Override public void onStopScrolling(int screenPosition, int lastScrolledAmount) {

      }
    });

    return view;
  }

  @Override public void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Created here rather than in onCreateView, after dependencies have been injected into
    // mBlacklistApi; the initial load passes false, just like the retry path, while pull to
    // refresh passes true.
    mPresenter = new BlacklistPresenterImp(this, mBlacklistApi);
    mPresenter.trackScreen();
    mPresenter.loadFirstPageOfBlacklist(false);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Relies on mPresenter having been created in onActivityCreated.
    mPresenter.onDestroy();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // The edit item is offered only when there are users and no deletions are pending;
    // updateMenuItems invalidates the menu so this check runs again when that state changes.
    if (mPresenter.hasUsers() && !mPresenter.hasUsersForDeletion()) {
      // The item id, Menu.FIRST + 21, must match the check in onOptionsItemSelected.
      MenuItem menuItem = menu.add(Menu.FIRST, Menu.FIRST + 21, 3, R.string.menu_edit);
      menuItem.setIcon(R.drawable.ic_edit);
      MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Reports the edit item as handled and leaves every other item to the base class.
    boolean result = true;

    if (item.getItemId() == Menu.FIRST + 21) {
      mPresenter.setEditMode(true);
    } else {
      result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  @Override public void showActionBarTitle(String message) {
    displayToolbarTitle(message);
  }

  @Override public void showNoContentView() {
    inflateEmptyView();
    // The no-content path passes 0 to displayEmptyView and the network-error path passes 1,
    // sharing one lazily inflated empty view.
    mEmptyView.displayEmptyView(0);
  }

  @Override public void showNetworkErrorView() {
    onNetworkError();
    inflateEmptyView();
    mEmptyView.displayEmptyView(1);
  }

  @Override public void hideEmptyView() {
    // The empty view exists only after an empty or error state has been shown, so before that
    // there is nothing to hide.
    if (mEmptyView != null) {
      mEmptyView.setVisibility(View.GONE);
    }
  }

  @Override public void displayList(List<PublicUser> users) {
    mAdapter.updateBlacklistedUsers(users);
  }

  @Override public void setLoadingMore(boolean isLoadingMore) {
    mAdapter.setLoadingMore(isLoadingMore);
  }

  @Override public void showLoadingMore(boolean show) {
    mAdapter.setShowLoadMore(show);
  }

  @Override public void onEditModeOn() {
    mAdapter.setEditMode(true);
    // Without an attached activity the contextual action bar is skipped, but the adapter still
    // switches to edit mode.
    if (getBaseActivity() != null) {
      getBaseActivity().startSupportActionMode(
          new RecyclerEditModeCallback(getBaseActivity(), this, true));
    }
  }

  @Override public void onEditModeOff() {
    mAdapter.setEditMode(false);
  }

  @Override public void updateMenuItems() {
    if (getBaseActivity() != null) {
      getBaseActivity().supportInvalidateOptionsMenu();
    }
  }

  @Override public void enablePullToRefresh(boolean enablePullToRefresh) {
    mSwipeRefreshLayout.setEnabled(enablePullToRefresh);
  }

  @Override public void showDeleteUserSnackbar(String message) {
    Snackbar bar = Snackbar.make(mContentHolder, message, Snackbar.LENGTH_LONG);
    bar.setAction(R.string.label_undo, new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Undo puts the queued deletions back into the list; tapping the action dismisses with an
        // action event, which the callback below does not treat as a commit.
        mPresenter.restoreQueuedUpDeletionItemsToList();
      }
    })
        .setActionTextColor(ContextCompat.getColor(getContext(), R.color.text_undo_action))
        .setCallback(new Snackbar.Callback() {
          @Override public void onDismissed(Snackbar snackbar, int event) {
            // Only a timeout or a swipe commits the queued deletions; other dismiss reasons, such
            // as the undo action or a replacement snackbar, leave them uncommitted.
            switch (event) {
              case Snackbar.Callback.DISMISS_EVENT_TIMEOUT:
              case Snackbar.Callback.DISMISS_EVENT_SWIPE:
                mPresenter.performBatchDelete(false);
                break;
            }
          }
        });
    bar.getView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_snack_bar));
    bar.show();
  }

  @Override public void showLoading(boolean isLoading) {
    mLoadingScreen.showLoading(isLoading);
    // Finishing a load also stops the pull-to-refresh spinner, so one call ends both the
    // full-screen and the refresh indicators.
    if (!isLoading) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override public void noConnectionRetryTapped() {
    mPresenter.loadFirstPageOfBlacklist(false);
  }

  @Override public void showUserProfile(long userId) {
    openUserProfileScreen(userId);
  }

  @Override public void tappedOnUser(PublicUser user) {
    openUserProfileScreen(user.getId());
  }

  @Override public void selectedInEditMode(PublicUser user, boolean selected) {
    mPresenter.userSelectedInEditMode(user, selected);
  }

  @Override public void onLoadMoreClicked() {
    mPresenter.loadNextPageOfBlacklist();
  }

  @Override public void onRefresh() {
    mPresenter.loadFirstPageOfBlacklist(true);
  }

  @Override public void onDeleteClicked(ActionMode action) {
    mPresenter.deleteSelectedUsers();
    // Ends the contextual action bar once the selected users have been handed to the presenter.
    action.finish();
  }

  @Override public void onEditModeDestroyed() {
    // Whatever closes the action mode, the presenter is told edit mode is off so its state matches
    // the screen.
    mPresenter.setEditMode(false);
  }

  private void openUserProfileScreen(long userId) {
    startActivity(AdvertsPublicProfileActivity.getIntent(getActivity(), userId));
  }

  private void inflateEmptyView() {
    if (mEmptyView == null) {
      // A ViewStub can be inflated only once, which the null check above ensures; getView() must
      // be non-null, so this is only valid while the fragment's view exists.
      mEmptyView = (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
      mEmptyView.displayIcon(R.drawable.icon_empty_users)
          .displayTitle(R.string.text_no_blacklisted_users)
          .setNoConnectionRetryListener(this);
    }
  }
}
