/*
 * Displays the watchlist as a screen of the navigation-drawer activity. onCreate reads the
 * "FromNavDrawer" flag, sets up a SearchResultsToolbar with saving switched off, and places a
 * WatchlistFragment in content_frame on first creation. The fragment reports results back through
 * the SearchResultsFragmentCallback methods, which rewrite the toolbar title and count line.
 * onPostCreate depends on the flag that onCreate stores, so it must run after onCreate, as the
 * Android lifecycle guarantees.
 */
package com.zenrerio.adverts.activities.watchlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.fragments.watchlist.WatchlistFragment;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;

import java.util.Locale;

public class AdvertsWatchListActivity extends AdvertsBaseDrawerActivity implements SearchResultsFragment.SearchResultsFragmentCallback {

    /**
     * Created in onCreate; searchResponseUpdated writes through it, so it has to exist before the
     * fragment delivers its first response.
     */
    private SearchResultsToolbar mSearchResultsToolbar;
    /**
     * Set once in onCreate and read again in onPostCreate to pick which drawer entry to highlight.
     */
    private boolean mIsDisplayedFromNavDrawer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setupViews(savedInstanceState);

        // A missing extra counts as false, which disables the drawer indicator and makes
        // onPostCreate highlight MY_PROFILE.
        mIsDisplayedFromNavDrawer = getIntent().getBooleanExtra("FromNavDrawer", false);
        mDrawerToggle.setDrawerIndicatorEnabled(mIsDisplayedFromNavDrawer);

        // the watchlist cannot be saved as a search
        mSearchResultsToolbar = new SearchResultsToolbar(getActivityComponent(), mToolbar);
        mSearchResultsToolbar.showSaveSearchButton(false);

        // On recreation the fragment manager restores the fragment that is already there, so
        // replacing it again would throw away its state; only a fresh start adds one.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            WatchlistFragment savedSearchesFragment = new WatchlistFragment();
            // The class name is used as the tag, so the fragment can later be found by that tag.
            fragmentTransaction.replace(R.id.content_frame, savedSearchesFragment,
                    WatchlistFragment.class.getName());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Opened from the drawer, the watchlist entry is highlighted; opened from elsewhere, the
        // profile entry is highlighted instead.
        if (mIsDisplayedFromNavDrawer) {
            updateDrawerPosition(DrawerItem.WATCHLIST);
        } else {
            updateDrawerPosition(DrawerItem.MY_PROFILE);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true keeps the menu shown once the non-constant items are removed.
        removeNonConstantMenuItems(menu);
        return true;
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_search_results);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Left empty, so a request from the fragment cannot bring back the save button that onCreate
     * hid.
     */
    @Override
    public void setToolbarSaveSearch(boolean isEnabled) {
    }

    @Override
    public void searchResponseUpdated(@NonNull SearchResponse searchResponse) {
        mSearchResultsToolbar.displayCategoryName(buildSearchTitle(searchResponse));
        mSearchResultsToolbar.displayCategoryCountText(buildSearchSubtitle(searchResponse));
    }

    /**
     * The response is ignored, and the title is always the watchlist string.
     */
    private String buildSearchTitle(@NonNull SearchResponse searchResponse) {
        return getString(com.zenrerio.adverts.R.string.title_watchlist);
    }

    /**
     * For example, 0 or a negative total gives "", 1 gives "1 result", and 1234 gives "1,234
     * results". Locale.US fixes the grouping comma whatever the device locale.
     */
    private String buildSearchSubtitle(@NonNull SearchResponse searchResponse) {
        int totalResults = searchResponse.getPagination().getTotalResults();
        String results;
        if (totalResults <= 0) {
            results = "";
        } else {
            String resultString = totalResults > 1 ? " results" : " result";
            results = String.format(Locale.US, "%,d", totalResults) + resultString;
        }
        return results;
    }
}
