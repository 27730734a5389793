/*
 * Builds the make and model rows of a refine-search screen from the current search response. It
 * picks the rows by the selected category id and by how many parent categories the response lists.
 * updateCategory rebuilds mCategoryGroup from scratch on each call. The other overrides supply the
 * root category and pass the fragment to its injection component.
 */
package com.zenrerio.adverts.fragments;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.fragments.search.refine.BaseRefineSearchFragment;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import java.util.List;

/**
 * Class for handling refine search fragment
 */
public class RefineSearchFragment extends BaseRefineSearchFragment {

    /**
     * CAR_CAT is compared with a category id, while MAKE_SELECTED and MODEL_SELECTED are compared
     * with the size of the parents list. The id check runs first, so id 2 wins even when two
     * parents are listed.
     */
    private static final int CAR_CAT = 2;
    private static final int MODEL_SELECTED = 3;
    private static final int MAKE_SELECTED = 2;
    private static final int ROOT_CAT = 2;

    @Override
    protected void updateCategory() {

        // Clearing first keeps repeated calls from stacking duplicate rows.
        mCategoryGroup.removeAllViews();

        List<ParentCategory> parents = mSearchResponse.getSearchParents();

        String search_name  = mSearchResponse.getSearchParameters().getCategoryName();
        // The category arrives as a string, and parseInt throws NumberFormatException if it is
        // null or not a plain integer.
        int search_cat_id   = Integer.parseInt(mSearchResponse.getSearchParameters().getSearchCategory());

        // Cars category itself has been selected
        if (CAR_CAT == search_cat_id) {
            ParentCategory search_cat_selected = new ParentCategory(search_cat_id, search_name);
            addCategoryView(getString(R.string.make),"All",search_cat_selected);
        }
        // Make selected
        else if (parents.size() == MAKE_SELECTED){
            ParentCategory search_car_selected = new ParentCategory(search_cat_id, search_name);
            addCategoryView(getString(R.string.make), search_name, parents.get(parents.size()-1));
            addCategoryView(getString(R.string.model),"All",search_car_selected);
        }
        // Model selected
        else if (parents.size() == MODEL_SELECTED){
            // With three parents, e.g. [p0, p1, p2], the make row shows p2's name tied to p1, and
            // the model row shows search_name tied to p2.
            ParentCategory make_selected = parents.get(parents.size()-1);
            addCategoryView(getString(R.string.make),make_selected.getCategoryName(),parents.get(parents.size()-2));
            ParentCategory model_selected = new ParentCategory(search_cat_id, search_name);
            addCategoryView(getString(R.string.model), model_selected.getCategoryName(),make_selected);
        }
        // Any other category
        else {
            // Any other id with a parents count other than two or three falls back to a single
            // make row showing All under the root category.
            ParentCategory search_cat_selected = new ParentCategory(ROOT_CAT, "All");
            addCategoryView(getString(R.string.make),search_cat_selected.getCategoryName(),search_cat_selected);
        }
    }

    @Override
    public int getRootCategory() {
        return ROOT_CAT;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
