/*
 * Shows search results in the drawer layout by picking one results fragment from the launching
 * intent and driving a SearchResultsToolbar that wraps the activity's toolbar. The static
 * start-intent builders set a SearchType extra and its payload, and showSearchFragment reads them
 * back; when the intent action is SearchNotification it reads the notification name instead. The
 * fragment reports new responses through searchResponseUpdated, which fills the toolbar title and
 * count. The save-search button, the bottom-bar refine action and a successful refine result are
 * routed to the fragment found under the SearchResultsFragment tag.
 */
package com.zenrerio.adverts.activities.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.search.FreeTextSearchResultsFragment;
import com.zenrerio.adverts.fragments.search.SearchAlertNotificationFragment;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.fragments.search.ViewedAdsFragment;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchResultFragment;
import com.zenrerio.adverts.models.SearchHistory;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

import java.util.Locale;

import javax.inject.Inject;

public class AdvertsSearchResultActivity extends AdvertsBaseDrawerActivity implements SearchResultsToolbar.ButtonListener, SearchResultsFragment.SearchResultsFragmentCallback {

    protected SearchResultsToolbar mSearchResultsToolbar;
    /**
     * Set only by a successful REFINE_SEARCH result; until then it is null, and
     * startRefineSearchRequest passes null to the fragment.
     */
    protected SearchResponse mSearchResponse;

    @Inject
    NotificationsUtils mNotificationsUtils;

    /**
     * SearchType values read back in showSearchFragment are 0 for a saved search with a
     * SearchResponse, 1 for free text with a SearchHistory and 3 for viewed ads. Any other value,
     * and the default 2 when the extra is absent, gives the plain results fragment. Neither
     * builder checks that the type matches the payload.
     */
    public static Intent getStartIntent(Context context, int searchType, SearchResponse searchResponse) {
        Intent intent = new Intent(context, AdvertsSearchResultActivity.class);
        intent.putExtra("SearchType", searchType);
        intent.putExtra("SearchResponse", searchResponse);
        return intent;
    }

    public static Intent getStartIntent(Context context, int searchType, SearchHistory searchHistory) {
        Intent intent = new Intent(context, AdvertsSearchResultActivity.class);
        intent.putExtra("SearchType", searchType);
        intent.putExtra("SearchHistory", searchHistory);
        return intent;
    }

    public static Intent getViewedAdsStartIntent(Context context) {
        Intent intent = new Intent(context, AdvertsSearchResultActivity.class);
        intent.putExtra("SearchType", 3);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews(savedInstanceState);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        // Created before showSearchFragment runs, because that method uses it to hide the save
        // button and set the title for viewed ads.
        mSearchResultsToolbar = new SearchResultsToolbar(getActivityComponent(), mToolbar);
        mSearchResultsToolbar.setButtonListener(this);
        mSearchResultsToolbar.showSaveSearchButton(Boolean.TRUE);

        updateDrawerPosition(DrawerItem.CATEGORIES);

        // On recreation the FragmentManager restores the existing fragment, so a new one is placed
        // only on first creation.
        if (savedInstanceState == null) {
            showSearchFragment();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Clears the CATEGORIES drawer position that onCreate set.
        updateDrawerPosition(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls see it; the shown fragment is not
        // replaced, so only the notification marking below acts on the new intent.
        setIntent(intent);
        if (intent.hasExtra("CollapseKey")) {
            final String collapseKey = intent.getStringExtra("CollapseKey");
            mNotificationsUtils.markNotificationsAsRead(collapseKey);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_search_results);
    }

    @Override
    public boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void bottomBarActionClicked(int id) {
        super.bottomBarActionClicked(id);
        switch (id) {
            case ErrorActionCode.REFINE_SEARCH:
                startRefineSearchRequest();
                break;
        }
    }

    @Override
    public void setToolbarSaveSearch(boolean isSaveSearch) {
        mSearchResultsToolbar.setSaveSearch(isSaveSearch);
    }

    @Override
    public void searchResponseUpdated(@NonNull SearchResponse searchResults) {
        mSearchResultsToolbar.displayCategoryName(buildSearchTitle(searchResults));
        mSearchResultsToolbar.displayCategoryCountText(buildSearchSubtitle(searchResults));
    }

    @Override
    public void onSaveSearchButtonPressed() {
        SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
        if (searchResultsFragment != null) {
            searchResultsFragment.requestSavedSearch();
        }
    }

    @Override
    public void onNotificationButtonPressed() {
        onIconClicked();
    }

    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read only for REFINE_SEARCH with RESULT_OK; for other results it is ignored
        // and may be null.
        if (requestCode == RequestCode.REFINE_SEARCH && resultCode == Activity.RESULT_OK) {
            // The new response is stored first because startRefineSearchRequest reads it from
            // mSearchResponse.
            mSearchResponse = data.getParcelableExtra("SearchResult");
            startRefineSearchRequest();
        }
    }

    public void showSearchFragment() {
        AdvertsBaseFragment fragment;
        // Calling equalsIgnoreCase on the literal accepts a null action, which then falls through
        // to the SearchType branches.
        if ("SearchNotification".equalsIgnoreCase(getIntent().getAction())) {
            String searchName = getIntent().getStringExtra("NotificationName");
            fragment = SearchAlertNotificationFragment.getInstance(searchName);
        } else {
            int searchType = getIntent().getIntExtra("SearchType", 2);
            if (searchType == 0) {
                SearchResponse searchResponse = getIntent().getParcelableExtra("SearchResponse");
                fragment = SavedSearchResultFragment.getInstance(searchResponse);
            } else if (searchType == 1) {
                SearchHistory searchHistory = getIntent().getParcelableExtra("SearchHistory");
                fragment = FreeTextSearchResultsFragment.Companion.getInstance(searchHistory);
            } else if (searchType == 3) {
                fragment = new ViewedAdsFragment();
                mSearchResultsToolbar.showSaveSearchButton(Boolean.FALSE);
                mSearchResultsToolbar.displayCategoryName(getString(R.string.title_recently_viewed));
                mSearchResultsToolbar.showCategoryCountText(Boolean.FALSE);
            } else {
                // Default branch: tries the SearchResponse extra, then the SearchResult extra, and
                // with neither builds the fragment with no response.
                SearchResponse searchResponse = getIntent().getParcelableExtra("SearchResponse");
                if (searchResponse == null) {
                    searchResponse = getIntent().getParcelableExtra("SearchResult");
                }
                if (searchResponse == null) {
                    fragment = SearchResultsFragment.getInstance();
                } else {
                    fragment = SearchResultsFragment.getInstance(searchResponse);
                }
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every branch uses the SearchResultsFragment class name as the tag, which is what
        // getSearchResultsFragment looks up. The container id comes from the cars R, while the
        // layout comes from this module's R.
        fragmentTransaction.replace(com.zenrerio.adverts.cars.R.id.content_frame, fragment, SearchResultsFragment.class.getName());
        fragmentTransaction.commit();
    }

    public String buildSearchTitle(@NonNull final SearchResponse searchResultsResponse) {
        SearchParameters searchParams = searchResultsResponse.getSearchParameters();
        // The free-text string is the title when StringUtils.isNotNull accepts it; otherwise the
        // category name is used.
        return StringUtils.isNotNull(searchParams.getFreeTextString()) ? searchParams.getFreeTextString() : searchParams.getCategoryName();
    }

    public void startRefineSearchRequest() {
        SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
        if (searchResultsFragment != null) {
            searchResultsFragment.onRefine(mSearchResponse);
        }
    }

    private String buildSearchSubtitle(@NonNull final SearchResponse searchResultsResponse) {
        // For example, 1 gives "1 result", 12345 gives "12,345 results", and 0 or less gives an
        // empty subtitle. Locale.US fixes the comma as the grouping mark whatever the device
        // locale.
        final int total = searchResultsResponse.getPagination().getTotalResults();
        String subTitle = "";
        if (total > 0) {
            final String resultLabel = (total > 1) ? " results" : " result";
            subTitle = String.format(Locale.US, "%,d", total) + resultLabel;
        }
        return subTitle;
    }

    private SearchResultsFragment getSearchResultsFragment() {
        // Returns null when no fragment carries the tag, and both callers then skip their action.
        return (SearchResultsFragment) getSupportFragmentManager()
                .findFragmentByTag(SearchResultsFragment.class.getName());
    }
}
