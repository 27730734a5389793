/*
 * Shows one user's ads of a given status by reusing the search results screen with a prebuilt
 * query. It overrides that screen's toolbar animation, refresh offset and Amplitude tracking hooks
 * with empty methods, and makes ad-view tracking and the NPS survey return false. getInstance
 * stores both the query and the raw status in the arguments bundle. updateEmptyState later reads
 * the status back to pick the empty-state icon and title.
 */
package com.zenrerio.adverts.fragments.ad;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

public class UserAdsFragment extends SearchResultsFragment {

    private static final String SOLD = "sold";
    private static final String ACTIVE = "active";

    /**
     * The query carries the status, the userId and type "all" and is stored under "SearchResult".
     * The status is also stored on its own under "AdStatus", which must match the key read in
     * updateEmptyState.
     */
    public static UserAdsFragment getInstance(String status, String userId) {
        UserAdsFragment userAdsFragment = new UserAdsFragment();
        SearchResponse searchResponse = new SearchResponse();
        searchResponse.getSearchParameters().setStatus(status);
        searchResponse.getSearchParameters().setUserId(userId);
        searchResponse.getSearchParameters().setType("all");
        Bundle args = new Bundle();
        args.putParcelable("SearchResult", searchResponse);
        args.putString("AdStatus", status);
        userAdsFragment.setArguments(args);
        return userAdsFragment;
    }

    @Override
    protected void trackAmplitudeEvent(SearchResponse searchResponse) {
        //Do Nothing
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void createAdapter() {
        // The fragment passes itself as the click listener, so ad taps reach the listener methods
        // it inherits from SearchResultsFragment.
        mAdapter = new SearchResultsAdapter(component, mSearchResponse, mViewedAds, false);
        mAdapter.setOnAdClickListener(this);
    }

    @LayoutRes
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_user_ads;
    }

    @Override
    protected void animateHideToolbar() {
        //Do nothing
    }

    @Override
    protected void animateShowToolbar() {
        //Do nothing
    }

    @Override
    protected boolean trackAdViews() {
        return false;
    }

    private int getEmptyIcon(String status) {
        // Matching ignores case, so "Active" and "ACTIVE" both give the active icon. Any other
        // value, including null, falls through to the withdrawn icon.
        return ACTIVE.equalsIgnoreCase(status) ? R.drawable.ad_status_active : SOLD.equalsIgnoreCase(status) ?
                R.drawable.ad_status_sold : R.drawable.ad_status_withdrawn;
    }

    @StringRes
    private int getEmptyMessage(String status) {
        return ACTIVE.equalsIgnoreCase(status) ? R.string.text_no_active_ads : SOLD.equalsIgnoreCase(status) ?
                R.string.text_no_sold_ads : R.string.text_no_withdrawn_ads;
    }

    @Override
    protected void updateEmptyState() {
        if (mEmptyView != null) {
            // The status comes from the bundle, not from the search parameters. With "sold" this
            // shows the sold icon and the no-sold-ads title, and the subtitle and secondary button
            // stay hidden.
            String status = getArguments().getString("AdStatus");
            mEmptyView.displayIcon(getEmptyIcon(status))
                      .displayTitle(getEmptyMessage(status))
                      .showSubTitle(false)
                      .showSecondaryActionButton(false);
        }
    }

    @Override
    public boolean isNpsSurveyAllowed() {
        return false;
    }

    @Override
    protected void setRefreshLayoutOffset() {
        // Do nothing
    }
}
