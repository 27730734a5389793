/*
 * Hosts the search results screen inside the drawer activity and routes incoming intents to it.
 * onCreate builds the toolbar and, on a fresh start, adds one SearchResultsFragment under its
 * class-name tag; the toolbar's save button and refine-search results later find that fragment by
 * the same tag. onNewIntent turns shortcut, drawer and deep-link data into navigation and flags,
 * and the profile flag is acted on in onResume. The fragment reports each new search back through
 * searchResponseUpdated, which sets the toolbar title and result count.
 */
package com.zenrerio.adverts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.fragments.interfaces.CategoryListener;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.helpers.AppUpdateHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.deeplink.DeeplinkUri;

import java.util.Locale;

public class MainActivity extends AdvertsBaseDrawerActivity
        implements SearchResultsToolbar.ButtonListener,
        CategoryListener, SearchResultsFragment.SearchResultsFragmentCallback {

    private SearchResultsToolbar mSearchResultsToolbar;
    /**
     * Set by a deep link to the profile screen and cleared once that screen is opened, so each
     * such link opens it once.
     */
    private boolean mOpenMyProfileDeepLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews(savedInstanceState);

        // searchResponseUpdated and setToolbarSaveSearch use this field without a null check, so
        // it must exist before the fragment reports anything.
        mSearchResultsToolbar = new SearchResultsToolbar(getActivityComponent(), mToolbar);
        mSearchResultsToolbar.setButtonListener(this);
        mSearchResultsToolbar.showSaveSearchButton(true);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            // The drawer's "Search" sends the home search to show; the launcher sends none.
            SearchResponse searchResponse = getIntent().getParcelableExtra("SearchResponse");
            SearchResultsFragment searchResultsFragment = searchResponse == null
                    ? SearchResultsFragment.getInstance() : SearchResultsFragment.getInstance(searchResponse);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(com.zenrerio.adverts.cars.R.id.content_frame, searchResultsFragment, SearchResultsFragment.class.getName());
            transaction.commit();
        }

        // The launch intent goes through the same path as later intents, so shortcuts, drawer
        // extras and deep links behave the same on cold start. A recreated screen has handled it
        // already, so it only checks for an update and the review prompt again.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        } else {
            new AppUpdateHelper(MainActivity.this, this);
            showReviewDialogIfRequired();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Marks search as the current drawer entry each time the screen is created or recreated.
        updateDrawerPosition(DrawerItem.SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refine-search fragment is looked up by the class-name tag used when it was added; if
        // none is found, the result is ignored.
        if (requestCode == RequestCode.REFINE_SEARCH && resultCode == RESULT_OK) {
            // Precondition: a RESULT_OK from refine search comes with a data intent; a null one
            // would throw here.
            SearchResponse searchResponse = data.getParcelableExtra("SearchResult");
            SearchResultsFragment fragment = (SearchResultsFragment) getSupportFragmentManager().findFragmentByTag(SearchResultsFragment.class.getName());
            if (fragment != null) {
                fragment.onRefine(searchResponse);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);

        new AppUpdateHelper(MainActivity.this, this);

        // A shortcut with the place-ad action requests ad placement and records a shortcut click
        // in analytics with value 0.
        if ("com.zenrerio.adverts.PLACE_AD".equals(intent.getAction())) {
            mStartAdPlacementActionRequired = true;

            if ("com.zenrerio.adverts.PLACE_AD".equals(intent.getAction())) {
                mAnalyticsManager.trackEvent(R.string.event_category_shortcuts,
                        R.string.event_action_click,
                        R.string.event_label_place_ad,
                        0L);
            }
        }

        // A drawer choice passed as a string extra navigates to that item; an extra that is
        // present but null is skipped.
        if (intent.hasExtra("DrawerItem")) {
            String locationMenuFlag = intent.getStringExtra("DrawerItem");
            if (locationMenuFlag != null) {
                navigate(locationMenuFlag);
            }
        }

        // PLACE_AD is tested before MY_PROFILE, so a URI containing both only requests ad
        // placement.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            String deepLinkUri = intent.getStringExtra("deep_link_uri");

            // The uri extra is read without a null check, so the deep-link flag must come with it;
            // matching is by substring, not exact path.
            if (deepLinkUri.contains(DeeplinkUri.PLACE_AD)) {
                mStartAdPlacementActionRequired = true;
            } else if (deepLinkUri.contains(DeeplinkUri.MY_PROFILE)) {
                mOpenMyProfileDeepLink = true;
            }
        }

        mSharedPrefsHelper.updateVersion();

        showReviewDialogIfRequired();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume; a profile deep link that arrived in onNewIntent is acted on at
        // the next resume.
        if (mOpenMyProfileDeepLink) {
            handleMyProfileDeepLink();

        }
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showSubCategory(int id, String name) {
        Intent intent = new Intent(MainActivity.this, AdvertsCategoryActivity.class);
        intent.putExtra("CategoryId", id);
        intent.putExtra("CategoryName", name);
        startActivity(intent);
    }

    /**
     * Unlike showSubCategory, this passes the type as SearchCategoryId plus a
     * ShowSpecialCategories extra whose value is an empty string.
     */
    @Override
    public void showSpecialCategory(int type, int id) {
        Intent intent = new Intent(MainActivity.this, AdvertsCategoryActivity.class);
        intent.putExtra("SearchCategoryId", type);
        intent.putExtra("CategoryId", id);
        intent.putExtra("ShowSpecialCategories", "");
        startActivity(intent);
    }

    @Override
    public void setToolbarSaveSearch(boolean enabled) {
        mSearchResultsToolbar.setSaveSearch(enabled);
    }

    @Override
    public void searchResponseUpdated(@NonNull SearchResponse searchResponse) {
        // The home search (category "2", or none as at launch) shows the app name instead of a
        // search title.
        if (isHomeScreen(searchResponse)) {
            setToolbarTitle(getString(R.string.app_name));
            mSearchResultsToolbar.displayCategoryName(getString(R.string.app_name));
        } else {
            String searchTitle = buildSearchTitle(searchResponse);
            mSearchResultsToolbar.displayCategoryName(searchTitle);
        }

        String searchSubtitle = buildSearchSubtitle(searchResponse);
        mSearchResultsToolbar.displayCategoryCountText(searchSubtitle);
    }

    @Override
    public void onSaveSearchButtonPressed() {
        SearchResultsFragment fragment = (SearchResultsFragment) getSupportFragmentManager().findFragmentByTag(SearchResultsFragment.class.getName());
        if (fragment != null) {
            fragment.requestSavedSearch();
        }
    }

    @Override
    public void onNotificationButtonPressed() {
        onIconClicked();
    }

    /**
     * Free text takes priority: a query "red car" gives the title "red car", while an empty query
     * falls back to the category name.
     */
    protected String buildSearchTitle(@NonNull SearchResponse searchResponse) {
        String freeTextQuery = searchResponse.getSearchParameters().getFreeTextString();

        String searchTitle;
        if (StringUtils.isEmpty(freeTextQuery)) {
            searchTitle = searchResponse.getSearchParameters().getCategoryName();
        } else {
            searchTitle = freeTextQuery;
        }

        return searchTitle;
    }

    /**
     * Formats with US grouping: 1234 gives "1,234 results", 1 gives "1 result", and 0 or a
     * negative total gives an empty string.
     */
    private String buildSearchSubtitle(@NonNull SearchResponse searchResponse) {
        int counts = searchResponse.getPagination().getTotalResults();
        String category;

        if (counts <= 0) {
            category = "";
        } else {
            category = counts > 1 ? " results" : " result";
            category = String.format(Locale.US, "%,d", counts) + category;
        }

        return category;
    }

    /**
     * Compares the raw category string; any other value, such as "5", gets a search title, and a
     * null category would throw NullPointerException.
     */
    private boolean isHomeScreen(SearchResponse searchResponse) {
        String category = searchResponse.getSearchParameters().getSearchCategory();
        return category.equalsIgnoreCase("2") || category.equals("0");
    }

    /**
     * The flag is cleared after the screen is started, so a later resume does not open it again.
     */
    private void handleMyProfileDeepLink() {
        openLoggedInDrawerScreen(AdvertsPrivateProfileActivity.class);
        mOpenMyProfileDeepLink = false;
    }
}
