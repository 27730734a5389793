/*
 * Hosts a price-guide flow in one content container. It first shows a category fragment for the
 * parent category taken from the launching intent, then a graph fragment once onModelSelected
 * reports a chosen category. onModelSelected swaps in the graph and records a back-stack entry.
 * onSaveInstanceState writes both categories and the back-stack depth, and onCreate reads them
 * back to decide which fragment to show after recreation.
 */
package com.zenrerio.adverts;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideCategoryFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideGraphFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideIntroFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;

public class PriceCheckerActivity extends AdvertsBaseActivity implements PriceGuideGraphFragment.PriceGuideFragmentInterface, PriceGuideIntroFragment.PriceCheckerListener {
    private static final String CATEGORY_STATE = "category_state";
    private static final String FRAGMENT_STATE = "fragment_state";
    private static final String PARENT_CATEGORY_STATE = "parent_category_state";

    private Category mCategory = null;
    private Category mParentCategory;

    @Override protected boolean showNotificationIcon() {
        return true;
    }

    @Override protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();

        if (savedInstanceState == null) {
            showInitialFragment();
        } else {
            // The parent category is read unconditionally because onSaveInstanceState always
            // writes it. The child category is read only when present because it is saved only
            // when non-null.
            mParentCategory = savedInstanceState.getParcelable(PARENT_CATEGORY_STATE);

            if (savedInstanceState.containsKey(CATEGORY_STATE)) {
                mCategory = savedInstanceState.getParcelable(CATEGORY_STATE);
            }

            // getInt returns 0 when the key is missing, which falls through to the initial
            // fragment. A depth above 0 comes from onModelSelected's addToBackStack, so the graph
            // is rebuilt from the restored categories without adding a new back-stack entry.
            int stackCount = savedInstanceState.getInt(FRAGMENT_STATE);

            if (stackCount > 0) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.content, PriceGuideGraphFragment.getInstance(mCategory, mParentCategory), PriceGuideGraphFragment.class.getName());
                fragmentTransaction.commit();
            } else {
                // This path re-reads the parent category from the intent, replacing the value just
                // restored.
                showInitialFragment();
            }
        }

    }

    /**
     * Resets the action-bar title to the parent category's name. It needs mParentCategory set and
     * an action bar already installed, otherwise it throws a NullPointerException.
     */
    @Override
    public void onDetach() {
        getSupportActionBar().setTitle(mParentCategory.getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(PARENT_CATEGORY_STATE, mParentCategory);

        if (mCategory != null) {
            outState.putParcelable(CATEGORY_STATE, mCategory);
        }

        outState.putInt(FRAGMENT_STATE, getSupportFragmentManager().getBackStackEntryCount());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onModelSelected(Category selectedCategory) {
        mCategory = selectedCategory;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, PriceGuideGraphFragment.getInstance(selectedCategory, mParentCategory), PriceGuideGraphFragment.class.getName());
        // Adding the transaction to the back stack lets Back return to the category fragment, and
        // that entry is what onSaveInstanceState counts.
        fragmentTransaction.addToBackStack(PriceGuideGraphFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The launching intent must carry a Parcelable Category under the key "Category", because its
     * name is read immediately. This first fragment is not put on the back stack.
     */
    private void showInitialFragment() {
        mParentCategory = getIntent().getParcelableExtra("Category");

        setTitle(mParentCategory.getName());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, PriceGuideCategoryFragment.getInstance(mParentCategory), PriceGuideCategoryFragment.class.getName());
        fragmentTransaction.commit();
    }
}
