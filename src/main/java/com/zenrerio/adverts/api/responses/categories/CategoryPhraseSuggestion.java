package com.zenrerio.adverts.api.responses.categories;

import com.google.gson.annotations.Expose;

/**
 * A corrected search phrase offered when no category matched.
 */
public class CategoryPhraseSuggestion {

    @Expose private String mText;

    public String getText() {
        return mText != null ? mText : "";
    }
}
