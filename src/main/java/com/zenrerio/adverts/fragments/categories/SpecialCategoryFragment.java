/*
 * Lists subcategories for the wanted, swap or free listing chosen by the "SearchCategoryId"
 * argument, within mCategoryId. init fetches facets on an io thread when the adapter is empty, and
 * otherwise redraws the data it already holds. handleSearchResponse removes the current category
 * from the facets before the superclass handles them. Clicking a facet that has children opens the
 * same listing one level deeper; a leaf, or the row with id -1, opens search results.
 */
package com.zenrerio.adverts.fragments.categories;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.adapters.CategoryFacetsAdapter;
import com.zenrerio.adverts.api.responses.search.CategoryFacet;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.utils.defs.SearchCategory;

import rx.schedulers.Schedulers;

import java.util.List;

/**
 * Fragment shows list of categories for specific search types i.e Wanted,Swaps,Free.
 */
public class SpecialCategoryFragment extends CategoryFragment {

    /**
     * Read from the "SearchCategoryId" argument each time getSearchQuery runs. Only the
     * SearchCategory values WANTED, SWAP and FREE are handled.
     */
    private int mSearchType;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    @Override
    protected void init() {
        if (getView() == null) {
            return;
        }
        if (mAdapter.isEmpty()) {
            // The request runs on an io thread and stops at the fragment's DESTROY event; the
            // success and failure actions are inherited.
            subscriptions.add(mOldApiHelper.search(getSearchQuery())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mSearchSuccessAction, mSearchFailureAction));
        } else {
            mAdapter.notifyDataSetChanged();
            updateTitle();
            mLoadingScreen.showLoading(false);
        }
    }


    @Override
    protected void createAdapter() {
        // Unlike SearchCategoryFragment, this builds the adapter on each call, with both flags
        // false and no click listeners; loading starts from onActivityCreated instead.
        mAdapter = new CategoryFacetsAdapter(
                component.fragmentAdapterComponent(),
                mAdvertsSearchResult,
                mCategoryId, false, false);
        setUpCategoryList();
    }


    @Override
    protected void updateTitle() {
        if (mAdvertsSearchResult.getCategories().size() > 0) {
            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            displayToolbarTitle(getCategoryName());
        }
    }


    @Override
    protected void handleSearchResponse(SearchResponse searchResponse) {
        List<CategoryFacet> categoryFacets = searchResponse.getCategories();
        // With id 0 nothing is removed. Otherwise the first facet whose id equals mCategoryId is
        // taken out of the response's own list before the superclass sees it. The break ends the
        // loop right after the removal, so the changed list is not iterated again.
        if (mCategoryId != 0
                && !categoryFacets.isEmpty()) {
            for (CategoryFacet categoryFacet : categoryFacets) {
                if (categoryFacet.getCategoryId() == mCategoryId) {
                    categoryFacets.remove(categoryFacet);
                    break;
                }
            }
        }
        super.handleSearchResponse(searchResponse);
    }


    private String getCategoryName() {
        String title = "";
        // Any id other than WANTED, SWAP or FREE leaves the title empty.
        switch (getArguments().getInt("SearchCategoryId")) {
            case SearchCategory.WANTED:
                title = "Wanted";
                break;
            case SearchCategory.SWAP:
                title = "Swap";
                break;
            case SearchCategory.FREE:
                title = "Free";
                break;
        }
        return title;
    }


    private SearchParameters getSearchQuery() {
        // mSearchType is refreshed here, and onItemClick passes it on when opening a deeper level.
        mSearchType = getArguments().getInt("SearchCategoryId");
        SearchParameters searchParameters = new SearchParameters();
        // For example, mCategoryId 0 with SWAP gives search_cat "0" and type "swap".
        searchParameters.put("search_cat", String.valueOf(mCategoryId));
        switch (mSearchType) {
            case SearchCategory.WANTED:
                searchParameters.put("type", "wanted");
                break;
            case SearchCategory.SWAP:
                searchParameters.put("type", "swap");
                break;
            // Free adds no type value and is expressed as a maximum price of 0 instead.
            case SearchCategory.FREE:
                searchParameters.put("rs_max_price", "0");
                break;
        }
        return searchParameters;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Header rows are subtracted so the position indexes the adapter; with one header, list
        // position 3 reads adapter item 2.
        position -= mListView.getHeaderViewsCount();
        // An id of -1 is not a facet. That row opens results for the "CategoryId" argument, or 0
        // when that argument is absent.
        if (id == -1L) {
            showResults(getArguments() != null && getArguments().containsKey("CategoryId")
                    ? getArguments().getInt("CategoryId")
                    : 0);
        } else {
            CategoryFacet categoryFacet = (CategoryFacet) mAdapter.getItem(position);

            if (categoryFacet.getHasChildren()) {
                if (mCategoryListener != null) {
                    mCategoryListener.showSpecialCategory(mSearchType, categoryFacet.getCategoryId());
                }
            } else {
                showResults(categoryFacet.getCategoryId());
            }
        }
    }


    @Override
    protected void showResults(int categoryId) {
        // The parameters are rebuilt from the arguments on each call, and then the chosen category
        // overrides the search category, so the results combine the listing's filter with that
        // category.
        mAdvertsSearchResult.setSearchParameters(getSearchQuery());
        mAdvertsSearchResult.getSearchParameters().setSearchCategory(categoryId);
        startActivity(AdvertsSearchResultActivity.getStartIntent(getBaseActivity(),
                2,
                mAdvertsSearchResult));
    }
}
