package com.zenrerio.adverts.api.responses;

import com.google.gson.annotations.Expose;

/**
 * App settings served by the API; showCategorySearch turns on the category search entry.
 */
public class AppConfigResponse {

    @Expose private boolean mShowCategorySearch;

    public boolean getShowCategorySearch() {
        return mShowCategorySearch;
    }

    public void setShowCategorySearch(boolean showCategorySearch) {
        mShowCategorySearch = showCategorySearch;
    }
}
