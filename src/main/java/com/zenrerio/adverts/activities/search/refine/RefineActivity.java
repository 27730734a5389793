/*
 * Runs the refine-search screen. A RefineSearchFragment, tagged with its class name, stays in
 * R.id.content as the main screen. Sub-screens for category, location, price, option and
 * location-picker are added above it on the back stack. Each sub-screen calls back through one of
 * the listener interfaces. The activity then pops that screen by its entry name, passes the
 * updated SearchResponse to the main fragment through getMainFragment(), and slides the main
 * fragment back in. Refine returns the result with RESULT_OK; every other exit through finish()
 * reports RESULT_CANCELED.
 */
package com.zenrerio.adverts.activities.search.refine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.fragments.RefineSearchFragment;
import com.zenrerio.adverts.fragments.interfaces.OnLocationSelectedListener;
import com.zenrerio.adverts.fragments.location.LocationAreaSelectionFragment;
import com.zenrerio.adverts.fragments.location.MultiLocationPickerFragment;
import com.zenrerio.adverts.fragments.search.refine.AutoFormSelectionFragment;
import com.zenrerio.adverts.fragments.search.refine.BaseRefineSearchFragment;
import com.zenrerio.adverts.fragments.search.refine.RefineCategoryFragment;
import com.zenrerio.adverts.fragments.search.refine.price.RefinePriceFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

public class RefineActivity extends AdvertsBaseActivity
        implements OnLocationSelectedListener,
        LocationAreaSelectionFragment.LocationRefinedListener,
        AutoFormSelectionFragment.AutoFormSelectionListener,
        BaseRefineSearchFragment.RefineSearchListener,
        RefineCategoryFragment.RefineCategoryListener,
        RefinePriceFragment.RefinePriceListener {

    /**
     * These strings name the back-stack entries. The *Refined callbacks pop back to them by name,
     * so each must match the name used in the transaction that added the screen.
     */
    public static final String REFINE_CATEGORY = "com.zenrerio.adverts.refine.category";
    public static final String REFINE_PRICE = "com.zenrerio.adverts.refine.price";
    public static final String REFINE_LOCATION = "com.zenrerio.adverts.refine.location";
    public static final String REFINE_AUTOFORM = "com.zenrerio.adverts.refine.autoform";
    public static final String REFINE_LOCATION_PICKER = "com.zenrerio.adverts.refine.locationPicker";

    /**
     * Chooses what the location row opens: the separate NearbyRefineActivity when true, or the
     * in-activity LocationAreaSelectionFragment when false.
     */
    private boolean mFromNearby;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();

        // Only the presence of the extra counts; its value is never read.
        mFromNearby = getIntent().hasExtra("NearbySearch");
        setToolbarTitle(getString(R.string.title_refine_search));

        // On recreation the FragmentManager restores the main fragment itself, so adding it again
        // here would put a second copy under the same tag.
        if (savedInstanceState == null) {
            RefineSearchFragment fragment = new RefineSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // getMainFragment() and onActivityResult look the main fragment up by this class-name
            // tag, so the tag must stay the same.
            ft.replace(R.id.content, fragment, RefineSearchFragment.class.getName());
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // NEARBY_REFINE is the nearby refine screen started from onLocationClicked
        if (resultCode != RESULT_CANCELED && requestCode == RequestCode.NEARBY_REFINE) {
            // The nearby result carries the updated search under the same "SearchResult" key that
            // onLocationClicked used for its input.
            SearchResponse result = data.getParcelableExtra("SearchResult");
            ((RefineSearchFragment) getSupportFragmentManager().findFragmentByTag(RefineSearchFragment.class.getName())).update(result);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();

        // Pops one sub-screen at a time while any remain. With an empty stack the call falls
        // through to the default back handling.
        if (mActive && backStackCount > 0) {
            fm.popBackStackImmediate();

            // The count was read before the pop, so 1 means the stack is now empty and the main
            // fragment is the only screen left. Its slide-in and title are restored only in that
            // case.
            if (backStackCount == 1) {
                if (getMainFragment() != null) getMainFragment().animateSlideIn();
                setToolbarTitle(R.string.title_refine_search);
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Forces a cancelled result on every exit that goes through this method. onRefineClicked
        // calls super.finish() to keep its RESULT_OK.
        setResult(RESULT_CANCELED);
        super.finish();
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }


    @Override
    public void onCategoryClicked(SearchResponse searchResult, ParentCategory category, String refineCatId) {
        Fragment fragment = RefineCategoryFragment.Companion.getInstance(category, searchResult, refineCatId);
        // Sub-screens are added rather than replaced, so the main fragment stays attached
        // underneath. That is why it is slid out here and slid back in when the screen is popped,
        // instead of being rebuilt.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .addToBackStack(REFINE_CATEGORY)
                .add(R.id.content, fragment, RefineCategoryFragment.class.getName())
                .commit();

        animateMainFragment(false);
    }

    @Override
    public void onLocationClicked(SearchResponse fullSearchResult) {
        // In nearby mode, location refinement leaves this activity. The saved nearby radius
        // preference and the current search are handed to NearbyRefineActivity, and the answer
        // comes back in onActivityResult.
        if (mFromNearby) {
            Intent intent = new Intent(RefineActivity.this, NearbyRefineActivity.class);
            intent.putExtra("NearbyRadius", mSharedPrefsHelper.getNearbyRadiusPreference());
            intent.putExtra("SearchResult", fullSearchResult);
            // NEARBY_REFINE must match the request code checked in onActivityResult, or the nearby
            // result is dropped.
            startActivityForResult(intent, RequestCode.NEARBY_REFINE);
        } else {
            Fragment fragment = new LocationAreaSelectionFragment();
            Bundle args = new Bundle();
            args.putParcelable("SearchResult", fullSearchResult);
            fragment.setArguments(args);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .addToBackStack(REFINE_LOCATION)
                    .add(R.id.content, fragment, LocationAreaSelectionFragment.class.getName())
                    .commit();

            animateMainFragment(false);
        }
    }

    @Override
    public void onPriceClicked(SearchResponse searchResult) {
        Fragment fragment = new RefinePriceFragment();
        Bundle args = new Bundle();
        args.putParcelable("SearchResult", searchResult);
        fragment.setArguments(args);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .addToBackStack(REFINE_PRICE)
                .add(R.id.content, fragment, RefinePriceFragment.class.getName())
                .commit();

        animateMainFragment(false);
    }

    @Override
    public void onSelectOptionClicked(SearchResponse fullSearchResult, RefineOption refineOption) {
        Fragment fragment = new AutoFormSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable("SearchResult", fullSearchResult);
        args.putParcelable("RefineOption", refineOption);
        fragment.setArguments(args);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .addToBackStack(REFINE_AUTOFORM)
                .add(R.id.content, fragment, AutoFormSelectionFragment.class.getName())
                .commit();

        animateMainFragment(false);
    }

    @Override
    public void onRefineClicked(SearchResponse fullSearchResult) {
        Intent intent = new Intent();
        intent.putExtra("SearchResult", fullSearchResult);
        setResult(RESULT_OK, intent);
        // Calls super.finish() directly. This skips the override above, which would replace
        // RESULT_OK with RESULT_CANCELED.
        super.finish();
    }

    @Override
    public void onAutoFormOptionSelected(SearchResponse fullSearchResult) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the named entry together
        // with everything above it. The pop is queued, so the update below runs while the
        // sub-screen is still attached.
        getSupportFragmentManager().popBackStack(REFINE_AUTOFORM, 1);
        RefineSearchFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.update(fullSearchResult);
            animateMainFragment(true);
        }
    }

    @Override
    public void onCategoryRefined(SearchResponse fullSearchResult) {
        // This pop runs immediately rather than queued, so the category screen is already gone
        // when the main fragment is updated.
        getSupportFragmentManager().popBackStackImmediate(REFINE_CATEGORY, 1);
        RefineSearchFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.update(fullSearchResult);
            // Only a category change reloads the refine options. The other callbacks just pass the
            // new search to update().
            fragment.fetchRefineOptions();
            animateMainFragment(true);
        }
    }

    @Override
    public void onPriceRefined(SearchResponse fullSearchResult) {
        // The main fragment gets the search parameters without the price_facets_only entry.
        fullSearchResult.getSearchParameters().remove("price_facets_only");

        getSupportFragmentManager().popBackStack(REFINE_PRICE, 1);
        RefineSearchFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.update(fullSearchResult);
            animateMainFragment(true);
        }
    }

    @Override
    public void onLocationRefined() {
        // The main fragment receives no new SearchResponse here. It is only slid back in.
        getSupportFragmentManager().popBackStack(REFINE_LOCATION, 1);
        if (getMainFragment() != null) animateMainFragment(true);
    }

    @Override
    public void showLocationPicker(SearchResponse fullSearchResult, boolean isCounty) {
        Fragment fragment = new MultiLocationPickerFragment();
        Bundle args = new Bundle();
        args.putBoolean("IsCounty", isCounty);
        args.putParcelable("SearchResult", fullSearchResult);
        fragment.setArguments(args);

        // The four-animation form also sets the animations played when this entry is popped. The
        // main fragment is not animated by this method.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .addToBackStack(REFINE_LOCATION_PICKER)
                .add(R.id.content, fragment, MultiLocationPickerFragment.class.getName())
                .commit();
    }

    @Override
    public void onFinishedSelection(SearchResponse fullSearchResult, boolean counties) {
        if (counties) {
            // When counties were picked, any area selection is cleared from the search.
            fullSearchResult.getSearchParameters().getAreas().clear();
        }

        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(REFINE_LOCATION_PICKER, 1);

        // Example: with 2 counties selected, the location screen is also popped and the user lands
        // on the main screen. With 0 or 1 county, the area-selection screen stays and is refreshed
        // with the new search.
        if (fullSearchResult.getSearchParameters().getCounties().size() > 1) {
            fm.popBackStack(REFINE_LOCATION, 1);
        } else {
            LocationAreaSelectionFragment locationFragment = (LocationAreaSelectionFragment) getSupportFragmentManager()
                    .findFragmentByTag(LocationAreaSelectionFragment.class.getName());
            if (locationFragment != null) {
                locationFragment.updateScreen(fullSearchResult);
            }
        }

        // The main fragment is updated and slid in on both branches, even when the area-selection
        // screen is still on the stack.
        RefineSearchFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.update(fullSearchResult);
            animateMainFragment(true);
        }
    }

    /**
     * true slides the main fragment in, false slides it out. Does nothing if the main fragment is
     * not found.
     */
    private void animateMainFragment(boolean value) {
        RefineSearchFragment fragment = getMainFragment();
        if (fragment != null) {
            if (value) {
                fragment.animateSlideIn();
            } else {
                fragment.animateSlideOut();
            }
        }
    }

    @Nullable
    private RefineSearchFragment getMainFragment() {
        // Returns null if the main fragment has not been added or has been removed. Every caller
        // checks for that before use.
        return (RefineSearchFragment) getSupportFragmentManager().findFragmentByTag(RefineSearchFragment.class.getName());
    }
}
