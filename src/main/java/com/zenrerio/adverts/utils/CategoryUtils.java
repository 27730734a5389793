package com.zenrerio.adverts.utils;

public class CategoryUtils {

    /**
     * True only for IDs 634 and 635.
     */
    public boolean isPetLostFoundCategory(int categoryId) {

        return categoryId == 634 || categoryId == 635;
    }

    /**
     * True only for IDs 626 to 632 inclusive.
     */
    public boolean isPetAdoptionCategory(int categoryId) {

        return categoryId == 628 || categoryId == 627 || categoryId == 626 || categoryId == 629 || categoryId == 630 ||
                categoryId == 631 || categoryId == 632;
    }
}
