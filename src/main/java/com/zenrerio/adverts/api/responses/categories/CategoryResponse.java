package com.zenrerio.adverts.api.responses.categories;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * A category's children for ad placement, with the root category they belong to.
 */
public class CategoryResponse {

    @Expose private Category mRoot;
    @Expose private List<Category> mChildren;

    public Category getRoot() {
        return mRoot;
    }

    public List<Category> getChildren() {
        if (mChildren == null) {
            mChildren = new ArrayList<>();
        }
        return mChildren;
    }
}
