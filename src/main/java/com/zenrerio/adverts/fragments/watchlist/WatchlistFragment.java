/*
 * Shows the user's watchlist as a paged list of adverts, reusing the search results screen of
 * SearchResultsFragment but loading pages with OldApi.getWatchlist. init asks for page 1 when the
 * adapter is empty, loadMore advances the response's Pagination and fetches the next page, and
 * onRefresh goes back to page 1. Every request reports to the superclass's mSearchSuccessAction
 * and mSearchFailureAction. Watch and unwatch events from the EventBus edit the adapter's list in
 * place and adjust the total result count. Unwatched adverts are kept in a local cache, so
 * watching one again restores it without a network call.
 */
package com.zenrerio.adverts.fragments.watchlist;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter;
import com.zenrerio.adverts.api.responses.search.Advert;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchlistFragment extends SearchResultsFragment {

    /**
     * Page numbers sent to getWatchlist start at 1, not 0.
     */
    private static final int INITIAL_PAGE = 1;

    /**
     * Holds adverts taken off the list by an UNWATCH event, so that a later WATCH with the same id
     * can put them back without a request.
     */
    private List<Advert> mUnwatchedAdsCache;
    /**
     * Page number sent by the next startSearchRequest; set by init, loadMore and onRefresh before
     * they call it.
     */
    private int mCurrentPageRequest;

    @Inject
    OldApi mOldApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache belongs to the fragment instance rather than its view, so it outlives view
        // re-creation until init clears it.
        mUnwatchedAdsCache = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must come after super.onCreateView, which builds the layout that mSearchActionBar
        // belongs to.
        mSearchActionBar.showRefine(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.title_watchlist);
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void trackScreenView(SearchResponse response) {
        // The response argument is not used; the same page id goes to both the analytics manager
        // and the tag builder.
        String pageId = getString(R.string.page_view_watchlist);
        analyticsManager.trackScreen(pageId);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageId)
                .levelTwoSite(LevelTwoSite.WATCHLIST)
                .pageType(PageType.WATCHLIST));
    }

    /**
     * Left empty, so this screen sends no event through this hook.
     */
    @Override
    protected void trackAmplitudeEvent(SearchResponse response) {
    }

    @Override
    protected void createAdapter() {
        // Builds the adapter over the shared mSearchResponse and mViewedAds, with the last flag
        // set to false, and makes this fragment receive advert clicks.
        mAdapter = new SearchResultsAdapter(component, mSearchResponse, mViewedAds, false);
        mAdapter.setOnAdClickListener(this);
    }

    @Override
    @LayoutRes
    protected int getLayoutResource() {
        return R.layout.fragment_watchlist;
    }

    @Override
    public boolean isNpsSurveyAllowed() {
        return false;
    }

    @Override
    protected void init() {
        // Does nothing until the fragment has a view, since the adapter and loading screen are
        // used below.
        if(getView() != null) {
            // Any adverts unwatched before this point can no longer be restored by a WATCH event.
            mUnwatchedAdsCache.clear();
            // An empty adapter means nothing is loaded yet, so page 1 is fetched with the loading
            // screen shown. Otherwise the existing mSearchResponse is shown again with no network
            // call.
            if(mAdapter.getAllAds().size() == 0) {
                mCurrentPageRequest = INITIAL_PAGE;
                startSearchRequest(true);
            } else {
                handleSearchResultsFetched(mSearchResponse);
            }
        }
    }

    @Override
    protected void startSearchRequest(boolean shouldShowLoading) {
        mLoadingScreen.showLoading(shouldShowLoading);
        hideError();
        // getDimension returns pixels as a float, and the int cast truncates it (120.7 becomes
        // 120) before it is sent as the image width or height.
        subscriptions.add(mOldApi.getWatchlist("watchlist", mCurrentPageRequest,
                (int) getResources().getDimension(R.dimen.search_image_width),
                (int) getResources().getDimension(R.dimen.search_image_height))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mSearchSuccessAction, mSearchFailureAction));
    }

    @Override
    protected void updateEmptyState() {
        // mEmptyView exists only once inflated, so it is filled only when present; onEvent
        // inflates it before calling this method.
        if(mEmptyView != null) {
            mEmptyView.displayIcon(R.drawable.icon_empty_watchlist)
                    .displayTitle(R.string.text_no_watched_ads)
                    .displaySubTitle(R.string.text_watch_ads_message)
                    .showPrimaryActionButton(false)
                    .showSecondaryActionButton(false);
        }
    }

    @Override
    protected void loadMore() {
        // Acts only while the load-more footer is showing and no page is already loading. The
        // loading flag is set before the request starts.
        if(mAdapter.isShowingLoadMore() && !mAdapter.isLoadingMore()) {
            mAdapter.setLoadingMore(true);
            Pagination pagination = mSearchResponse.getPagination();
            if (pagination.hasMorePages()) {
                // Example: with current page 2 and next page 3, the pagination moves to 3 and page
                // 3 is requested.
                pagination.setCurrentPage(pagination.getNextPage());
                mCurrentPageRequest = pagination.getCurrentPage();
                startSearchRequest(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets the response's pagination and the page counter together, so the next request
        // fetches page 1; passes false to showLoading.
        mSearchResponse.getPagination().refresh();
        mCurrentPageRequest = INITIAL_PAGE;
        startSearchRequest(false);
    }

    @Override
    protected void setRefreshLayoutOffset() {
        //NOOP
    }

    @Override
    protected boolean trackAdViews() {
        // Returning false turns off the per-advert view tracking that this flag controls.
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdWatchEvent event) {
        // Called on the main thread because it changes the adapter and views.
        long adId = event.getAdId();
        // Negative ids are ignored. Only WATCH and UNWATCH are handled; any other value does
        // nothing.
        if(adId > -1L) {
            switch (event.getAction()) {
                // Reinserts the cached advert at index 0, so it appears at the top rather than
                // where it was. An id not found in the cache changes nothing.
                case AdWatchEvent.WATCH: {
                    // Ad watched again: restore it from the unwatched cache
                    for(Advert advert : mUnwatchedAdsCache) {
                        if(advert.getAdId() == adId) {
                            mAdapter.getAllAds().add(0, advert);
                            mUnwatchedAdsCache.remove(advert);
                            mAdapter.loadData(true);

                            // Keeps the total count in step with the list; for example, 5 becomes
                            // 6. The callback then receives the updated response.
                            mSearchResponse.getPagination().setTotalResults(mSearchResponse.getPagination().getTotalResults() + 1);
                            mCallback.searchResponseUpdated(mSearchResponse);
                            // Stops the for-each right after the list it iterates was changed;
                            // continuing would throw ConcurrentModificationException.
                            break;
                        }
                    }
                    break;
                }
                // Moves the matching advert from the adapter's list into the cache and lowers the
                // total, for example from 6 to 5. An id not in the list changes nothing.
                case AdWatchEvent.UNWATCH: {
                    // Ad unwatched: move it from the list into the unwatched cache
                    for(Advert advert : mAdapter.getAllAds()) {
                        if(advert.getAdId() == adId) {
                            mUnwatchedAdsCache.add(advert);
                            mAdapter.getAllAds().remove(advert);
                            mAdapter.loadData(true);

                            mSearchResponse.getPagination().setTotalResults(mSearchResponse.getPagination().getTotalResults() - 1);
                            mCallback.searchResponseUpdated(mSearchResponse);

                            // When the last advert is removed, the empty view is inflated first
                            // because mEmptyView may still be null. Then it is filled and shown.
                            // Otherwise an empty view left over from earlier is hidden.
                            if(mAdapter.getItemCount() == 0) {
                                inflateEmptyView();
                                updateEmptyState();
                                mEmptyView.displayEmptyView(0);
                            } else if(mEmptyView != null) {
                                mEmptyView.hideEmptyView();
                            }
                            // Stops the loop right after removing from the list being iterated, to
                            // avoid a ConcurrentModificationException.
                            break;
                        }
                    }

                    break;
                }
            }
        }
    }
}
