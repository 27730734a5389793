package com.zenrerio.adverts.api.responses.categories;

import com.google.gson.annotations.Expose;

/**
 * One level of a suggested category's path.
 */
public class CategoryBranch {

    @Expose private int mId;
    @Expose private String mName;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName != null ? mName : "";
    }
}
