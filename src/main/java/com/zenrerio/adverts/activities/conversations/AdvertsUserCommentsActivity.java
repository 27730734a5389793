/*
 * Shows a paged list of one user's comments, with the user id passed in through the intent extra
 * "UserId". onCreate builds the presenter and an empty adapter, wires the list, the scroll
 * listener and pull-to-refresh, and then starts the first fetch. The presenter receives this
 * activity as its UserCommentsScreen, and results come back through updateComments,
 * updateLoadMore, showLoading and showSwipeRefreshing. Tapping a comment opens its ad. Tapping an
 * avatar opens either the private or the public profile, depending on whether that user is the
 * signed-in one.
 */
package com.zenrerio.adverts.activities.conversations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.conversations.UserCommentsAdapter;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenter;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp;
import com.zenrerio.adverts.screens.conversation.UserCommentsScreen;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class AdvertsUserCommentsActivity
extends AdvertsBaseActivity
implements SwipeRefreshLayout.OnRefreshListener, UserCommentsScreen, OnLoadMoreClickedListener, CommentCellCallback, EmptyStateView.NoConnectionRetryListener {
    /**
     * Single shared holder for the intent factory, so callers build launch intents through
     * AdvertsUserCommentsActivity.Companion.getIntent.
     */
    public static final Companion Companion = new Companion();
    private UserCommentsAdapter adapter;
    private EmptyStateView emptyView;
    private LinearLayoutManager layoutManager;
    public ScreenLoadingProgress loadingScreen;
    /**
     * Assigned in onCreate; every screen callback and listener below dereferences it, so none of
     * them may run before onCreate.
     */
    UserCommentsPresenter presenter;
    /**
     * Filled when inject(ActivityComponent) passes this activity to the component;
     * configureEmptyView and onAvatarClicked use it without a null check.
     */
    @Inject
    public ProfileManager profileManager;

    @Override
    public final void displayEmptyView(int emptyViewType) {
        // Hands the work to the interface's default implementation, passing this activity as the
        // screen.
        UserCommentsScreen.DefaultImpls.displayEmptyView(this, emptyViewType);
    }

    @Override
    public final EmptyStateView getEmptyView() {
        return this.emptyView;
    }

    @Override
    public final ScreenLoadingProgress getLoadingScreen() {
        return this.loadingScreen;
    }

    public final ProfileManager getProfileManager() {
        return this.profileManager;
    }

    @Override
    public final void setEmptyView(EmptyStateView emptyStateView) {
        this.emptyView = emptyStateView;
    }

    @Override
    public final void setLoadingScreen(ScreenLoadingProgress screenLoadingProgress) {
        this.loadingScreen = screenLoadingProgress;
    }

    public final void setProfileManager(ProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    @Override
    public final void showEmptyView(boolean show) {
        UserCommentsScreen.DefaultImpls.showEmptyView(this, show);
    }

    @Override
    public final void acceptOffer(Comment comment) {
    }

    @Override
    public final void bottomBarActionClicked(int requestCode) {
        super.bottomBarActionClicked(requestCode);
        // Only GET_USER_COMMENTS loads more. The base class still sees every code first.
        if (requestCode != ErrorActionCode.GET_USER_COMMENTS) {
            return;
        }
        this.presenter.loadNextPage();
    }

    @Override
    public final void cancelAcceptedOffer(Comment comment) {
    }

    @Override
    public final void configureEmptyView() {
        // The subtitle appears only when the listed user is the signed-in user; for anyone else it
        // stays an empty string.
        boolean isOwnProfile = this.profileManager.getPrivateProfile().isMe(this.presenter.getUserId());
        String subTitle = "";
        if (isOwnProfile) {
            subTitle = this.getString(R.string.noCommentsSubTitle);
        }
        EmptyStateView emptyStateView = this.getEmptyView();
        // The empty view reaches this activity only through setEmptyView, so it may still be null
        // here and the configuration is then skipped.
        if (emptyStateView != null) {
            emptyStateView.displayIcon(R.drawable.icon_empty_comment).displayTitle(R.string.text_no_comments).displaySubTitle(subTitle).setNoConnectionRetryListener(this);
        }
    }

    @Override
    public final View getView() {
        // The window's decor view is the root of the whole screen, including the toolbar.
        return this.getWindow().getDecorView();
    }

    @Override
    protected final void inflateLayout() {
        this.setContentView(R.layout.activity_user_comments);
    }

    @Override
    public final void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public final void noConnectionRetryTapped() {
        // The full-screen loader is shown before the retry request starts, so the user gets
        // feedback while it runs.
        this.getLoadingScreen().showLoading(true);
        this.presenter.startFetchCommentsRequest();
    }

    @Override
    public final void onAvatarClicked(Comment comment) {
        // Comment ids arrive as strings, and Long.parseLong throws NumberFormatException on a
        // non-numeric value; for example, "42" becomes 42L.
        long userId = Long.parseLong(comment.getUserId());
        boolean isOwnProfile = this.profileManager.getPrivateProfile().isMe(userId);
        // Your own avatar leads to the editable private profile; any other user's avatar leads to
        // the public one.
        Intent intent = isOwnProfile ? AdvertsPrivateProfileActivity.getIntent(this, userId) : AdvertsPublicProfileActivity.getIntent(this, userId);
        this.startActivity(intent);
    }

    @Override
    public final void onCellClicked(Comment comment) {
        // The ad id is also a string and is parsed the same way, with the same failure on
        // non-numeric input.
        this.startActivity(AdDetailsActivity.getIntent(this, Long.parseLong(comment.getAdId())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setUpToolbar();
        this.mToolbar.setTitle(this.getString(R.string.title_my_comments));
        this.setLoadingScreen((ScreenLoadingProgress)this.findViewById(R.id.loading_screen));
        // -1 is the fallback when the launching intent carries no "UserId" extra, as happens when
        // it is not built through Companion.getIntent.
        long userId = this.getIntent().getLongExtra("UserId", -1L);
        this.presenter = new UserCommentsPresenterImp(this.getActivityComponent(), this, userId);
        // The adapter starts with no comments; the first page arrives through updateComments.
        this.adapter = new UserCommentsAdapter(this.getActivityComponent(), this, Collections.<Comment>emptyList());
        this.adapter.setOnLoadMoreClickedListener(this);
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView)this.findViewById(R.id.commentsList)).setLayoutManager(this.layoutManager);
        ((RecyclerView)this.findViewById(R.id.commentsList)).setAdapter(this.adapter);
        // A final local copy, so the anonymous scroll listener can read the layout manager.
        final LinearLayoutManager listLayoutManager = this.layoutManager;
        AdvertsVerticalOnScrollListener scrollListener = new AdvertsVerticalOnScrollListener(){

            @Override
            public void onScrolled(int currentScreenPositionY, int scrolledAmountY, int scrollDirection) {
                // Only a downward scroll can trigger paging. An upward one returns early.
                if (scrollDirection != ScrollDirection.DOWN) {
                    return;
                }
                // Load the next page once the end of the list is visible
                if (listLayoutManager.getChildCount() + listLayoutManager.findFirstVisibleItemPosition() >= listLayoutManager.getItemCount()) {
                    // For example, 10 visible rows starting at position 40 in a 50-item list give
                    // 50 >= 50, so the next page is requested; if the first visible position is
                    // 30, the sum is 40 and nothing happens.
                    AdvertsUserCommentsActivity.this.presenter.loadNextPage();
                }
            }

            @Override
            public void onStopScrolling(int currentScreenPositionY, int scrolledAmountY) {
            }
        };
        ((RecyclerView)this.findViewById(R.id.commentsList)).addOnScrollListener(scrollListener);
        ((AdvertsSwipeRefreshLayout)this.findViewById(R.id.ptrView)).setOnRefreshListener(this);
        // Runs last, so the adapter and listeners are already attached when results arrive.
        this.presenter.startFetchCommentsRequest();
    }

    @Override
    public final void onLoadMoreClicked() {
        // The load-more button reuses the normal fetch, which continues from the presenter's
        // current page state.
        this.presenter.startFetchCommentsRequest();
    }

    @Override
    public final void onRefresh() {
        // The page is reset and a fresh empty adapter is installed before fetching. updateComments
        // only appends, so keeping the old adapter would put page one after the stale comments.
        this.presenter.resetPage();
        this.adapter = new UserCommentsAdapter(this.getActivityComponent(), this, Collections.<Comment>emptyList());
        this.adapter.setOnLoadMoreClickedListener(this);
        ((RecyclerView)this.findViewById(R.id.commentsList)).setAdapter(this.adapter);
        this.presenter.startFetchCommentsRequest();
    }

    @Override
    public final void reply(Comment comment) {
    }

    @Override
    public final void report(Comment comment) {
    }

    @Override
    public final void sendMessage(Comment comment) {
    }

    @Override
    protected final boolean showNotificationIcon() {
        return true;
    }

    @Override
    public final void showLoading(boolean show) {
        // The loading screen is found in onCreate; calling this earlier would throw a
        // NullPointerException.
        this.getLoadingScreen().showLoading(show);
    }

    @Override
    public final void showSwipeRefreshing(boolean show) {
        ((AdvertsSwipeRefreshLayout)this.findViewById(R.id.ptrView)).setRefreshing(show);
    }

    @Override
    public final void updateComments(List<? extends Comment> comments) {
        // Appends to the current adapter's list rather than replacing it.
        this.adapter.addComments(comments);
    }

    @Override
    public final void updateLoadMore(boolean showLoadMore) {
        // The in-progress footer state is cleared first, and only then is it decided whether the
        // load-more button stays visible.
        this.adapter.setLoadingMore(false);
        this.adapter.setShowLoadMore(showLoadMore);
    }

    @Override
    public final void withdrawOffer(Comment comment) {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra key must match the "UserId" that onCreate reads, or the activity falls back to
         * -1.
         */
        public final Intent getIntent(Context context, long userId) {
            Intent intent = new Intent(context, AdvertsUserCommentsActivity.class);
            intent.putExtra("UserId", userId);
            return intent;
        }
    }

}
