/*
 * Shows search results for one saved search as a variant of SearchResultsFragment. getInstance
 * packs a SearchResponse into the fragment's arguments. When the view exists, init either starts a
 * new request or shows the response it already holds. startSearchRequest reloads through
 * mOldApiHelper using that response's pagination, and trackScreenView tags the screen under the
 * saved-searches page type.
 */
package com.zenrerio.adverts.fragments.search.saved;

import android.os.Bundle;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;

import rx.schedulers.Schedulers;

public class SavedSearchResultFragment extends SearchResultsFragment {
    /**
     * Stores the response as a parcelable under the key "SearchResult". Any code that reads these
     * arguments must use the same key.
     */
    public static SavedSearchResultFragment getInstance(SearchResponse response) {
        SavedSearchResultFragment fragment =  new SavedSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SearchResult", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void init() {
        // Does nothing until the view exists. If the adapter holds no ads, a full search is
        // started; otherwise the held mSearchResponse is shown again with no network call.
        if (getView() != null) {
            if (mAdapter.getAllAds().size() == 0) {
                startSearchRequest(true);
            } else {
                handleSearchResultsFetched(mSearchResponse);
            }
        }
    }

    @Override
    protected void trackScreenView(SearchResponse searchResponse) {
        // getPagination() must not return null here, or this line throws before anything is
        // tracked.
        String root = searchResponse.getPagination().getRoot();

        if (StringUtils.isNotNull(root)) {
            analyticsManager.trackScreen(root);
        }

        // If root fails StringUtils.isNotNull, the analytics screen call is skipped, but Xiti
        // still tags a page, with a blank page name.
        String pageName = ("");

        if (StringUtils.isNotNull(root)) {
            pageName = root;
        }

        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
                .levelTwoSite(xitiManager.getLevelTwoSite(searchResponse))
                .pageType(PageType.SAVED_SEARCHES));
    }

    @Override
    protected void startSearchRequest(boolean fromScratch) {
        // The fromScratch flag goes on to the loading screen, and any earlier error is hidden
        // before the request starts.
        mLoadingScreen.showLoading(fromScratch);
        hideError();

        // The request reuses the pagination of the held mSearchResponse, so that field must be set
        // first. The subscription is added to subscriptions, runs on the io scheduler, and is cut
        // off when the fragment reaches DESTROY.
        subscriptions.add(
                mOldApiHelper
                        .search(mSearchResponse.getPagination())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mSearchSuccessAction, mSearchFailureAction)
        );
    }
}
