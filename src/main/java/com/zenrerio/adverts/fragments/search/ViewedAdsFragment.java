package com.zenrerio.adverts.fragments.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.adapters.RecentlyViewedAdsAdapter;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.adapters.accessories.SearchResultLayoutManager;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.search.viewed.ViewedAdsPresenter;
import com.zenrerio.adverts.presenters.search.viewed.ViewedAdsPresenterImp;
import com.zenrerio.adverts.screens.search.ViewedAdsScreen;

import java.util.List;

import javax.inject.Inject;

/**
 * A feed of ads that the user has recently viewed.
 */
public class ViewedAdsFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                      OnAdClickedListener,
                                                                      EmptyStateView.NoConnectionRetryListener,
                                                                      ViewedAdsScreen {

    //
    // Fields.
    //

    @Inject
    AnalyticsManager  mAnalyticsManager;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;

    @BindView(R.id.holder_content)  FrameLayout                mContentHolder;
    @BindView(R.id.ptr_layout)      AdvertsSwipeRefreshLayout  mSwipeRefreshLayout;
    @BindView(com.zenrerio.adverts.R.id.list_viewed_ads) RecyclerView mViewedAdsList;
    @BindView(R.id.loading_screen)  ScreenLoadingProgress      mLoadingScreen;
    @BindView(com.zenrerio.adverts.R.id.empty_view)      EmptyStateView mEmptyView;

    private RecentlyViewedAdsAdapter mAdapter;
    private LinearLayoutManager      mLayoutManager;

    private ViewedAdsPresenter mPresenter;

    //
    // Lifecycle Methods.
    //

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        // The result of the base call is discarded; only the layout inflated below is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(com.zenrerio.adverts.R.layout.fragment_viewed_ads, container, false);
        // The unbinder is passed to the base fragment; once it runs, every bound view field is
        // null again.
        setUnbinder(ButterKnife.bind(this, view));

        // Listen for pull to refresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Hide the empty view by default.
        mEmptyView.setVisibility(View.GONE);

        // The host's toolbar shows the screen's name in its own text, as for search results.
        displayToolbarTitle(null);

        return view;
    }

    /**
     * The fragment instance can outlive its view, so the presenter and adapter may survive while
     * every bound view is new. In that case the held data is re-attached to the new RecyclerView
     * instead of being fetched again.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Determine if we already have a presenter and an adapter.
        if (mPresenter == null || mAdapter == null) {

            // Create the presenter.
            mPresenter = new ViewedAdsPresenterImp(this);

        } else {

            // Configure the feed, so that no data loading takes place again, but rather it refreshes the UI based
            // on the data it currently has.
            setUpViewedAdsList();

            // Obscure any loading indicator as there's definitely no loading taking place.
            mLoadingScreen.showLoading(false);
        }
    }

    //
    // Inject method.
    //

    @Override
    public void inject(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    //
    // Interface Methods - ViewedAdsScreen
    //

    @Override
    public void onNetworkError() {

        // Let the next scroll to the bottom request the page again.
        if (mAdapter != null) {
            mAdapter.setLoadingMore(false);
        }

        // Hide any loading screens.
        mLoadingScreen.showLoading(false);

        // This runs after the loading screen is hidden and before the empty view is configured.
        super.onNetworkError();

        // If there is no data at this point, lock the page in a no connection state.
        if (mPresenter.getViewedAds()
                      .isEmpty()) {
            // Mode 1 is shown only when no ads are held, so a failed refresh never replaces a list
            // that is already filled.
            configureEmptyView();
            mEmptyView.displayEmptyView(1);
        }
    }

    @Override
    public void displayFetchViewedAdsError(@Nullable final String messageText) {
        // Let the next scroll to the bottom request the page again.
        if (mAdapter != null) {
            mAdapter.setLoadingMore(false);
        }
        // A null message means nothing is shown to the user.
        if (messageText != null) {
            showToast(messageText);
        }
    }

    @Override
    public void showNoContentView() {

        // Hide any loading screens.
        mLoadingScreen.showLoading(false);

        // Prepare the empty view.
        configureEmptyView();
        // Mode 0 is the no-content state; mode 1 is used for network errors.
        mEmptyView.displayEmptyView(0);

        // Display the empty view.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The first delivery creates the adapter and attaches the list; later deliveries replace the
     * adapter's data in place.
     */
    @Override
    public void displayViewedAds(@NonNull final List<AdvertSR> adverts, @NonNull final Pagination pagination) {

        // First check if the adapter is null.
        if (mAdapter == null) {

            // Create the adapter.
            mAdapter = new RecentlyViewedAdsAdapter(getFragmentComponent().fragmentAdapterComponent(), adverts, this,
                                                    pagination.hasMorePages(), true);

            // Now set up the list. Without a view, onActivityCreated sets it up once the view is
            // back.
            if (mViewedAdsList != null) {
                setUpViewedAdsList();
            }

        } else {

            // The load-more footer stays shown only while the pagination reports more pages. This
            // is one of the three conditions loadMore checks.
            mAdapter.setShowLoadMore(pagination.hasMorePages());
            mAdapter.setData(adverts);
            mAdapter.notifyDataSetChanged();
        }

        // This check runs after the adapter is attached, so an empty first result still leaves the
        // list set up for a later refresh.
        if (adverts.size() == 0) {

            // Show the empty view.
            if (mEmptyView != null) {
                configureEmptyView();
                mEmptyView.displayEmptyView(0);
            }

        } else {

            // The empty view can be null once the bindings are cleared.
            if (mEmptyView != null) {
                // Hide the empty view.
                mEmptyView.hideEmptyView();
            }
        }

        // Hide any loading indicators.
        mAdapter.setLoadingMore(false);
        // Clearing the loading-more flag here lets the next scroll to the bottom request another
        // page.
        if (mLoadingScreen != null) {
            mLoadingScreen.showLoading(false);
        }
    }

    //
    // Other Interface Methods.
    //

    @Override
    public void onAdClicked(final long advertId) {

        // Track this try to open an ad.
        mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_recently_viewed,
                                     com.zenrerio.adverts.R.string.action_recently_viewed_ad_selected,
                                     com.zenrerio.adverts.R.string.label_recently_viewed_location_list,
                                     0L);

        // Now start an advert details activity.
        startActivity(AdDetailsActivity.getIntent(getContext(), advertId));
    }

    @Override
    public void showSwipeRefreshing(final boolean refreshing) {
        // Drives the pull-to-refresh spinner from the presenter.
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the no-connection retry button both trigger the same presenter
        // refresh.
        mPresenter.refreshScreen();
    }

    @Override
    public void noConnectionRetryTapped() {
        mPresenter.refreshScreen();
    }

    //
    // Helpers Methods.
    //

    private void setUpViewedAdsList() {

        // Determine the list display mode to display the items of the list adapter in, and set the layout manager to
        // match. Also check out what the spacing between ads should be.
        int displayMode = mSharedPrefsHelper.getIntPreference("search_results_display_mode", 2);
        // getDimension returns float pixels and the cast truncates them, so 12.75 becomes 12.
        int verticalSpace = (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.gallery_vertical_space);
        int horizontalSpace =
                (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.gallery_horizontal_space);
        int columnCount;

        // Mode 1 uses the list column count. Any other stored value, including the default of 2,
        // uses the grid column count.
        switch (displayMode) {

            case 1:
                columnCount = getResources()
                        .getInteger(com.zenrerio.adverts.R.integer.search_results_list_column_count);
                break;

            default:
                columnCount = getResources()
                        .getInteger(com.zenrerio.adverts.R.integer.search_results_grid_column_count);
        }

        // Create the layout manager for the list.
        mLayoutManager = new SearchResultLayoutManager(getContext(), columnCount, mAdapter);

        // Prepare the list for displaying the items of the adapter in.
        mViewedAdsList.setAdapter(mAdapter);
        mViewedAdsList.setLayoutManager(mLayoutManager);
        // Item decorations and scroll listeners add to what is already there. This method must run
        // only once for each RecyclerView, or spacing would double and load-more would fire twice.
        mViewedAdsList.addItemDecoration(new GridViewDividerItemDecoration(verticalSpace,
                                                                               horizontalSpace,
                                                                               columnCount));
        mViewedAdsList.addOnScrollListener(new AdvertsVerticalOnScrollListener() {

            @Override
            public void onScrolled(final int screenPosition, final int lastScrolledAmount, final int scrollDirection) {

                mAdapter.setScrollDirection(scrollDirection);

                // The check runs on every scroll event; loadMore's guard keeps repeated calls from
                // fetching more than once.
                checkLoadMore();
            }

            @Override
            public void onStopScrolling(final int screenPosition, final int lastScrolledAmount) {
            }
        });
    }

    private void checkLoadMore() {

        // This is true once the last item is on screen. For example, 6 visible children starting
        // at position 14 of 20 items gives 6 + 14 = 20 ≥ 20.
        if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount()) {
            loadMore();
        }
    }

    private void loadMore() {

        // Fetch only when the footer is shown, no page is already loading, and the presenter has
        // more pages.
        if (!(mAdapter.isShowingLoadMore()
              && !mAdapter.isLoadingMore()
              && mPresenter.getPagination()
                           .hasMorePages())) {
            // No further pages.
            return;
        }

        // Show the loading view.
        mAdapter.setLoadingMore(true);

        // There are more pages to load so load them.
        mPresenter.fetchViewedAds();
    }

    private void configureEmptyView() {

        // The retry listener is this fragment, so tapping retry calls noConnectionRetryTapped.
        mEmptyView.displayIcon(com.zenrerio.adverts.R.drawable.icon_empty_recent_viewed_ads)
                  .displayTitle(com.zenrerio.adverts.R.string.title_no_recently_viewed_ads)
                  .displaySubTitle(com.zenrerio.adverts.R.string.text_empty_recent_viewed_ad)
                  .showDivider(false)
                  .setNoContentBackgroundColour(Color.WHITE)
                  .setTopIconMargin(com.zenrerio.adverts.R.dimen.empty_screen_top_margin)
                  .setBottomTitleMargin(com.zenrerio.adverts.R.dimen.empty_screen_title_bottom_margin)
                  .displayPrimaryActionButton(com.zenrerio.adverts.R.string.button_get_started)
                  .setTopSubTitleMargin(com.zenrerio.adverts.R.dimen.empty_screen_subtitle_bottom_margin)
                  .setNoConnectionRetryListener(this)
                  .stylePrimaryButtonToPrimaryStyle()
                  .setButtonClickListener(new EmptyStateView.ButtonClickListener() {
                      @Override
                      public void primaryButtonClicked() {
                          ((AdvertsBaseDrawerActivity) getBaseActivity()).navigate("Categories");
                      }

                      @Override
                      public void secondaryButtonClicked() {
                      }
                  });

    }
}
