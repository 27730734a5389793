/*
 * Hosts the category browsing screen in the drawer layout, showing one category fragment at a time
 * in content_frame. onCreate places the first fragment, chosen by whether the launching intent has
 * the ShowSpecialCategories extra. The CategoryListener callbacks then swap in sub-category or
 * special-category fragments and push them on the back stack, so Back returns to the previous
 * level.
 */
package com.zenrerio.adverts.activities.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.fragments.categories.CategoryFragment;
import com.zenrerio.adverts.fragments.categories.SpecialCategoryFragment;
import com.zenrerio.adverts.fragments.interfaces.CategoryListener;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;

public class AdvertsCategoryActivity extends AdvertsBaseDrawerActivity implements CategoryListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setupViews(savedInstanceState);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        updateDrawerPosition(DrawerItem.CATEGORIES);

        // Runs only on first creation: after a recreation the FragmentManager restores the
        // fragment it already holds, so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment;

            // Only the presence of the extra is tested; its value is ignored.
            if (getIntent().hasExtra("ShowSpecialCategories")) {
                fragment = new SpecialCategoryFragment();
            } else {
                fragment = new CategoryFragment();
            }

            // Every intent extra, including ShowSpecialCategories, becomes a fragment argument;
            // with no extras the fragment gets no arguments at all.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This first fragment is not put on the back stack, unlike the ones shown from the
            // listener callbacks.
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        updateDrawerPosition(DrawerItem.CATEGORIES);
    }

    @Override
    protected void inflateLayout() {
        // Uses the layout from com.zenrerio.adverts.R, not the imported cars R.
        setContentView(com.zenrerio.adverts.R.layout.activity_fragment_drawer);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void showSubCategory(int categoryId, String categoryName) {
        CategoryFragment categoryFragment = CategoryFragment.getInstance(categoryId, categoryName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's class name serves as both its tag and its back-stack entry name.
        fragmentTransaction.replace(R.id.content_frame, categoryFragment, CategoryFragment.class.getName());
        fragmentTransaction.addToBackStack(CategoryFragment.class.getName());
        // commitAllowingStateLoss does not throw if the state was already saved, but the change
        // can then be lost on restore; showSpecialCategory uses plain commit, which throws
        // IllegalStateException in that case.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showSpecialCategory(int searchCategoryId, int categoryId) {
        Fragment fragment = new SpecialCategoryFragment();

        // Passes both ids under the keys SearchCategoryId and CategoryId, whereas the launch path
        // in onCreate passes whatever extras the intent carried.
        Bundle bundle = new Bundle();
        bundle.putInt("SearchCategoryId", searchCategoryId);
        bundle.putInt("CategoryId", categoryId);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(SpecialCategoryFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

}
