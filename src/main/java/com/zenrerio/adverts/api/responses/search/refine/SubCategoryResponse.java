/*
 * Holds the status and child category facets from an old API reply. A missing facet list becomes
 * an empty list on first read and is kept.
 */
package com.zenrerio.adverts.api.responses.search.refine;

import com.zenrerio.adverts.api.responses.search.CategoryFacet;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Old API child categories of a category, with their result counts.
 */
public class SubCategoryResponse {

    @Expose private int mStatus;
    /**
     * The JSON key is "cat_facet", not the field name, so renaming the field does not change what
     * is read.
     */
    @Expose @SerializedName("cat_facet") private List<CategoryFacet> mCategoryFacets;

    public int getStatus() {
        return mStatus;
    }

    public List<CategoryFacet> getCategoryFacets() {
        if (mCategoryFacets == null) {
            mCategoryFacets = new ArrayList<>();
        }
        return mCategoryFacets;
    }
}
