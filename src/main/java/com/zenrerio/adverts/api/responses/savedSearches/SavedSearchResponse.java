/*
 * Holds the list of saved searches read from JSON. A missing list is replaced by an empty one on
 * first read, and that same list is returned afterwards.
 */
package com.zenrerio.adverts.api.responses.savedSearches;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved searches.
 */
public class SavedSearchResponse {

    @Expose private List<SavedSearch> mSavedSearches;

    public List<SavedSearch> getSavedSearches() {
        // A null list is swapped for an empty one and kept, so changes callers make to the
        // returned list stay on this response.
        if (mSavedSearches == null) {
            mSavedSearches = new ArrayList<>();
        }
        return mSavedSearches;
    }
}
