/*
 * Mutable state for one search result row: the ad, whether it was viewed, and its display mode,
 * which starts at 1. NearbySearchResultsAdapter reuses these from a pool and sets all three fields
 * on each build.
 */
package com.zenrerio.adverts.adapters.recycler.search;

import com.zenrerio.adverts.api.responses.search.Advert;

public class SearchResultModel {
    private Advert mAdvert;
    private int mDisplayMode = 1;
    private boolean mAdViewed;

    public Advert getAdvert() {
        return mAdvert;
    }

    public void setAdvert(
            Advert advert) {
        mAdvert = advert;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public void setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
    }

    public boolean isAdViewed() {
        return mAdViewed;
    }

    public void setAdViewed(boolean adViewed) {
        mAdViewed = adViewed;
    }
}
