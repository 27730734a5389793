/*
 * Holds a category search reply read from JSON. getCategorySuggestions never returns null, while
 * getPhraseSuggestion may return null.
 */
package com.zenrerio.adverts.api.responses.categories;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * Categories suggested for a search phrase, and a phrase suggestion when none matched.
 */
public class CategorySearchResponse {

    @Expose private List<CategorySearchSuggestion> mCategorySuggestions;
    @Expose private CategoryPhraseSuggestion mPhraseSuggestion;

    /**
     * Creates and stores an empty list when the reply has no suggestions, so callers can iterate
     * without a null check.
     */
    public List<CategorySearchSuggestion> getCategorySuggestions() {
        if (mCategorySuggestions == null) {
            mCategorySuggestions = new ArrayList<>();
        }
        return mCategorySuggestions;
    }

    public CategoryPhraseSuggestion getPhraseSuggestion() {
        return mPhraseSuggestion;
    }
}
