/*
 * Filters a category list as the user types: after each edit the text is lowercased and matched as
 * a prefix against each category name, and the listener receives either the matches or the whole
 * list, followed by a flag saying whether the text is empty. The before and during callbacks do
 * nothing, so all work happens once per edit in afterTextChanged.
 */
package com.zenrerio.adverts.customview.textWatchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link TextWatcher} responsible for matching any matching results and
 * passing the filtered list back to it's callback
 */
public class CategoryFilter implements TextWatcher {

  /**
   * Held as given, not copied, so changes the caller makes to this list show up in later
   * filtering; the unfiltered branch hands this same list object to the listener.
   */
  private List<Category> mCategories;
  private CategoryFilterListener mCategoryFilterListener;

  public CategoryFilter(List<Category> categories, CategoryFilterListener categoryFilterListener) {
    mCategories = categories;
    mCategoryFilterListener = categoryFilterListener;
  }

  // ==================================================
  // OVERRIDE
  // ==================================================

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // NO-OP
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // NO-OP
  }

  @Override
  public void afterTextChanged(Editable s) {
    String searchString = s.toString();
    // With no listener the method does nothing at all; otherwise the text test decides between a
    // filtered result and the whole list.
    if (StringUtils.isNotNull(searchString) && mCategoryFilterListener != null) {
      searchString = searchString.toLowerCase();
      mCategoryFilterListener.onCategoryFilter(filterCategories(searchString));
    } else if (mCategoryFilterListener != null) {
      mCategoryFilterListener.onCategoryFilter(mCategories);
    }

    if (mCategoryFilterListener != null) {
      // Runs after the list callback on each edit, so a set listener gets the list before the
      // empty flag.
      mCategoryFilterListener.onTextUpdated(StringUtils.isEmpty(searchString));
    }
  }

  // ==================================================
  // INTERNAL
  // ==================================================

  private List<Category> filterCategories(String searchString) {
    // A fresh list per call keeps the source order, and if nothing matches the listener gets an
    // empty list. For example "car" keeps "Cars" and "Caravans" but drops "Used cars", since only
    // the start of each lowercased name is compared.
    List<Category> filteredCategories = new ArrayList<>();
    for (Category category : mCategories) {
      if (category.getName()
          .toLowerCase()
          .startsWith(searchString)) {
        filteredCategories.add(category);
      }
    }
    return filteredCategories;
  }

  public interface CategoryFilterListener {
    void onCategoryFilter(List<Category> filteredCategories);

    void onTextUpdated(boolean isEmpty);
  }
}
