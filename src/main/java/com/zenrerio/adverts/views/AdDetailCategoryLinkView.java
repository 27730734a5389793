/*
 * Contract for a link view showing a category's name and its amount text.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;

public interface AdDetailCategoryLinkView {
    void displayCategoryNameText(@NonNull String categoryName);

    void displayCategoryAmountText(@NonNull String categoryAmountText);
}
