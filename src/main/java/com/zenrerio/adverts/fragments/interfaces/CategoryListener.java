/*
 * Callbacks for opening a sub-category or a special category, given the parent category's
 * identifiers.
 */
package com.zenrerio.adverts.fragments.interfaces;

public interface CategoryListener {
    void showSubCategory(int parentCategoryId, String parentCategoryName);

    void showSpecialCategory(int parentCategoryId, int specialCategoryId);
}
