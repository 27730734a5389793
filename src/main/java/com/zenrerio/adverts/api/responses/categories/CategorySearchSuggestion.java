package com.zenrerio.adverts.api.responses.categories;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * A category suggested for a search phrase, given as its path from the root (the last branch is the category itself).
 */
public class CategorySearchSuggestion {

    @Expose private List<CategoryBranch> mCategoryTree;

    public List<CategoryBranch> getCategoryTree() {
        if (mCategoryTree == null) {
            mCategoryTree = new ArrayList<>();
        }
        return mCategoryTree;
    }
}
