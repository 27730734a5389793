/*
 * Hosts the price guide intro screen inside the navigation drawer layout and turns a model picked
 * there into a launch of PriceCheckerActivity. onCreate builds the views and adds the intro
 * fragment, onPostCreate marks the price checker drawer entry, and the fragment calls back through
 * onModelSelected.
 */
package com.zenrerio.adverts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.PriceCheckerActivity;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideIntroFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;

public class PriceCheckerDrawerActivity extends AdvertsBaseDrawerActivity implements PriceGuideIntroFragment.PriceCheckerListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews(savedInstanceState);

        // Turns on the toggle's drawer indicator for this screen.
        mDrawerToggle.setDrawerIndicatorEnabled(true);

        // Only a fresh activity adds the fragment; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replacing with a tag equal to the fragment's class name lets the fragment be found
            // again by that tag; getInstance is given null here.
            transaction.replace(R.id.content_frame, PriceGuideIntroFragment.getInstance(null), PriceGuideIntroFragment.class.getName());
            transaction.commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate and any state restore, and selects the price checker item in the
        // drawer.
        updateDrawerPosition(DrawerItem.PRICE_CHECKER);
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_price_checker);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void onModelSelected(Category category) {
        Intent intent = new Intent(this, PriceCheckerActivity.class);
        // The category travels under the key "Category", so the receiving activity must read it
        // with that same key.
        intent.putExtra("Category", category);
        startActivity(intent);
    }

    @Override
    public void inject(ActivityComponent appComponent) {
        appComponent.inject(this);
    }
}
