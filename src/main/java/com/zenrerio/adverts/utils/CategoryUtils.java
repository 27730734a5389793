/*
 * Sorts search category ids into the lost-and-found pet group and the pet adoption group by plain
 * int comparison with SearchCategory constants.
 */
package com.zenrerio.adverts.utils;

import com.zenrerio.adverts.utils.defs.SearchCategory;

public class CategoryUtils {

    /**
     * True only for PET_LOST and PET_FOUND.
     */
    public boolean isPetLostFoundCategory(int categoryId) {

        return categoryId == SearchCategory.PET_LOST || categoryId == SearchCategory.PET_FOUND;
    }

    /**
     * True only for the PET_ADOPTION_ subcategories, dogs to other pets.
     */
    public boolean isPetAdoptionCategory(int categoryId) {

        // An id equal to none of these seven constants returns false.
        return categoryId == SearchCategory.PET_ADOPTION_BIRDS || categoryId == SearchCategory.PET_ADOPTION_CATS
                || categoryId == SearchCategory.PET_ADOPTION_DOGS || categoryId == SearchCategory.PET_ADOPTION_FISH
                || categoryId == SearchCategory.PET_ADOPTION_REPTILES
                || categoryId == SearchCategory.PET_ADOPTION_SMALL_FURRIES
                || categoryId == SearchCategory.PET_ADOPTION_OTHER_PETS;
    }
}
