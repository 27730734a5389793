/*
 * Shows free-text search results rebuilt from a SearchHistory entry. Companion.getInstance stores
 * the entry in the fragment arguments. init then either reads it back to seed the search
 * parameters and start a request, or replays the existing response when the adapter already holds
 * ads. trackScreenView reports the screen to the analytics and tag managers, and inject fills this
 * class's helper field from the parent's copy.
 */
package com.zenrerio.adverts.fragments.search;

import android.os.Bundle;

import kotlin.text.StringsKt;

import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import javax.inject.Inject;

/**
 * A fragment which represents search results
 */
public final class FreeTextSearchResultsFragment extends SearchResultsFragment {

    /**
     * Shared holder for the factory method, called as
     * FreeTextSearchResultsFragment.Companion.getInstance(...).
     */
    public static final Companion Companion = new Companion();

    @Inject
    public SearchHistoryHelper mSearchHistoryHelper;

    public FreeTextSearchResultsFragment() {

    }

    public final SearchHistoryHelper getMSearchHistoryHelper() {
        return mSearchHistoryHelper;
    }

    public final void setMSearchHistoryHelper(SearchHistoryHelper mSearchHistoryHelper) {
        this.mSearchHistoryHelper = mSearchHistoryHelper;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        // The component has no overload for this class, so the SearchResultsFragment one runs
        // and this class's own helper field takes the helper it injected.
        fragmentComponent.inject((SearchResultsFragment) this);
        mSearchHistoryHelper = super.mSearchHistoryHelper;
    }

    @Override
    protected void init() {
        // init does nothing while the fragment has no view.
        if(getView() == null)
            return;

        // make api request if ads are empty, otherwise add them to adapter

        if(mAdapter.getAllAds().isEmpty()) {

            mLoadingScreen.showLoading(true);

            // The arguments must come from Companion.getInstance, since the key read here is the
            // one written there; a fragment built with the bare constructor has no arguments to
            // read.
            SearchHistory searchHistory = getArguments().getParcelable("SearchHistory");
            // The stored refine options replace the response's search parameters before the
            // request, so the new search repeats the saved one.
            mSearchResponse.setSearchParameters(searchHistory.getRefineOptions());
            startSearchRequest(true);
        }
        else {
            handleSearchResultsFetched(mSearchResponse);
        }
    }

    @Override
    protected void trackScreenView(SearchResponse searchResponse) {

        String xitiPageId = searchResponse.getPagination().getRoot();
        // A blank root skips only the analytics screen call; the tag below is still built with the
        // same id.
        boolean applicableId = !StringsKt.isBlank(xitiPageId);
        if(applicableId)
            getAnalyticsManager().trackScreen(xitiPageId);

        // With no ads loaded the page is reported as 0; otherwise the pagination's current page is
        // used, so a response on page 3 reports 3.
        int pageNumber = !mAdapter.getAllAds().isEmpty() ? searchResponse.getPagination().getCurrentPage() : 0;

        getXitiManager().tagPage(getXitiManager().getXitiTagBuilder(xitiPageId)
                .levelTwoSite(getXitiManager().getLevelTwoSite(searchResponse))
                .pageType(PageType.SEARCH_RESULTS)
                .searchKeyword(searchResponse.getSearchParameters().getFreeTextString(), pageNumber)
                .categoryId(Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory()))
                .mainCategoryId(getXitiManager().getMainCategory(searchResponse))
                .secondaryCategoryId(getXitiManager().getSecondaryLevelCategory(searchResponse)));
    }

    public static final class Companion {

        private Companion() {}

        public final FreeTextSearchResultsFragment getInstance(SearchHistory searchHistory) {

            FreeTextSearchResultsFragment fragment = new FreeTextSearchResultsFragment();

            Bundle arguments = new Bundle();
            // This key must match the one init reads.
            arguments.putParcelable("SearchHistory", searchHistory);
            fragment.setArguments(arguments);

            return fragment;
        }

    }
}
