/*
 * Base for screens with a navigation drawer. It wires up a DrawerLayout and its toggle, routes
 * drawer and account clicks to other screens, and posts drawer opening and closing on the
 * EventBus. setupViews must run before onPostCreate, because onPostCreate and the other overrides
 * use the layout and toggle it creates. Every selection goes through navigate, which closes the
 * drawers and calls switchFragments after DRAWER_DELAY. That call starts another activity,
 * replaces the content fragment when already in MainActivity, or waits for login through
 * openLoggedInDrawerScreen.
 */
package com.zenrerio.adverts;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.navigation.AdvertsDrawerToggle;
import com.zenrerio.adverts.event.bus.navigation.DrawerStateChangeEvent;
import com.zenrerio.adverts.fragments.categories.SearchCategoryFragment;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.fragments.settings.permission.PermissionFragment;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.navdrawer.NavDrawerFragment;
import com.zenrerio.adverts.navdrawer.NavDrawerItem;
import com.zenrerio.adverts.navdrawer.NavDrawerItemListener;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment;

import dagger.Lazy;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AdvertsBaseDrawerActivity extends AdvertsBaseActivity implements
        AdvertsDrawerToggle.DrawerToggleListener, PermissionFragment.PermissionActionListener, NavDrawerItemListener {
    /**
     * Milliseconds that navigate waits after closing the drawers before it calls switchFragments.
     */
    private static final int DRAWER_DELAY = 250;
    public static final String SHOW_ITEM = "show_drawer_item";
    /**
     * Both fields stay null until setupViews assigns them, so any override that touches them
     * before then throws NullPointerException.
     */
    protected DrawerLayout mDrawerLayout;
    protected AdvertsDrawerToggle mDrawerToggle;
    /**
     * Lazy, so the client is built only on the first get().
     */
    @Inject
    public Lazy<LocationApiClient> mLocationApiClient;
    @Inject
    public PermissionHelper mPermissionHelper;
    /**
     * Receives the DrawerStateChangeEvent posts from onDrawerOpening and onDrawerClosed.
     */
    @Inject
    EventBus mEventBus;

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the activity's state is restored, so the toggle indicator matches whether the
        // drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer is unlocked only when a login manager exists and is hidden. If
        // mLoginScreenManager is null, the lock mode is left unchanged.
        if ((mLoginScreenManager != null) && (!mLoginScreenManager.isShowing()))
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    @Override
    public void onPermissionDenied(final boolean permanentlyDenied) {
    }

    @Override
    public void onPermissionGranted(final String usageType) {
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first. Only a press made while the drawer is closed
        // reaches the default back handling.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle gets the first chance at the item. Because of short-circuiting, super runs
        // only when the toggle does not consume it.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onNavigationItemSelected(final @NonNull NavDrawerItem item) {
        // Goes through navigate so the drawers close before the delayed screen switch.
        navigate(item.getDrawerItem());
    }

    @Override
    public void onAccountItemClicked() {
        // DrawerItem.MY_PROFILE matches the case in switchFragments, so the account item opens the
        // private profile after login.
        navigate(DrawerItem.MY_PROFILE);
    }

    @Override
    protected void createLoginManagerIfNeeded() {
        if (mLoginScreenManager == null) {
            // Guarded by the null check, so the manager is created and added to content_frame only
            // once per activity.
            mLoginScreenManager = new LoginSignUpScreensManager(this, getActivityComponent());
            ((ViewGroup) findViewById(com.zenrerio.adverts.cars.R.id.content_frame)).addView(mLoginScreenManager);
        }
    }

    @Override
    public void onDrawerOpening() {
        // 1 marks the drawer as opened
        DrawerStateChangeEvent event = new DrawerStateChangeEvent(1);
        mEventBus.post(event);
    }

    @Override
    public void onDrawerClosed() {
        // 2 marks the drawer as closed
        DrawerStateChangeEvent event = new DrawerStateChangeEvent(2);
        mEventBus.post(event);
    }

    /**
     * Must be called by subclasses before onPostCreate. The nav drawer fragment is added only on a
     * fresh start; after recreation the FragmentManager restores it under the same tag, so adding
     * it again would create a duplicate.
     */
    protected void setupViews(Bundle savedInstanceState) {
        setUpToolbar();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.setScrimColor(getResources().getColor(R.color.navigation_drawer_fade));
        mDrawerToggle = new AdvertsDrawerToggle(this, mDrawerLayout, R.string.menu_drawer_open, R.string.menu_drawer_close, this);

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.drawer_container, new NavDrawerFragment(), NavDrawerFragment.class.getName());
            transaction.commit();
        }
    }

    /**
     * Runs on the main thread from navigate's delayed runnable. Switching on a String compares
     * with equals and throws NullPointerException if navigationItem is null.
     */
    protected void switchFragments(final @DrawerItem String navigationItem) {
        switch (navigationItem) {
            case DrawerItem.SAVED_SEARCHES: {
                openLoggedInDrawerScreen(SavedSearchActivity.class);
                break;
            }
            case DrawerItem.WATCHLIST: {
                openLoggedInDrawerScreen(AdvertsWatchListActivity.class);

                break;
            }
            case DrawerItem.MY_PROFILE: {
                openLoggedInDrawerScreen(AdvertsPrivateProfileActivity.class);

                break;
            }
            // Unlike the login-gated items, MY_ADS opens the profile screen directly. It passes
            // the custom action and the FromApp extra.
            case DrawerItem.MY_ADS: {
                Intent intent = new Intent(this, AdvertsPrivateProfileActivity.class);
                intent.setAction("com.zenrerio.adverts.VIEW_MY_ADS");
                intent.putExtra("FromApp", true);
                startActivity(intent);
                break;
            }
            case DrawerItem.SELL: {
                // The drawer placement is tracked before the ad placement flow starts.
                mAnalyticsManager.trackEvent(R.string.event_place_ad, R.string.action_place_ad, R.string.label_place_ad_drawer, 0L);

                startAdPlacementFlow(false, true);
                break;
            }
            case DrawerItem.PRICE_CHECKER: {
                startActivity(new Intent(AdvertsBaseDrawerActivity.this, PriceCheckerDrawerActivity.class));

                break;
            }
            // Both show on the main search screen: any other screen starts it with the item to show.
            case DrawerItem.CATEGORIES:
            case DrawerItem.NEARBY: {
                // Outside MainActivity, the item is passed as the DrawerItem extra and
                // MainActivity is started. For example, picking NEARBY from the discover screen
                // starts MainActivity with that extra instead of swapping fragments here.
                if (!(this instanceof MainActivity)) {
                    startActivity(new Intent(AdvertsBaseDrawerActivity.this, MainActivity.class).putExtra("DrawerItem", navigationItem));
                } else if (DrawerItem.NEARBY.equals(navigationItem)) {
                    // The nearby fragment is tagged with the SearchResultsFragment class name, so
                    // a lookup by that tag finds it.
                    getSupportFragmentManager().beginTransaction().replace(com.zenrerio.adverts.cars.R.id.content_frame,
                            new NearbySearchResultsFragment(), SearchResultsFragment.class.getName()).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(com.zenrerio.adverts.cars.R.id.content_frame,
                            new SearchCategoryFragment(), SearchCategoryFragment.class.getName()).commit();
                }
                break;
            }
            case DrawerItem.DISCOVER: {
                startActivity(new Intent(AdvertsBaseDrawerActivity.this, DiscoverActivity.class));
                break;
            }
            // DrawerItem.SEARCH and any unrecognised item both open the main search screen.
            case DrawerItem.SEARCH:

            default: {
                // Unlike CATEGORIES and NEARBY, this starts a new MainActivity even from
                // MainActivity itself. It carries a fresh SearchResponse whose search category is
                // set to 2.
                final SearchResponse response = new SearchResponse();
                response.getSearchParameters().setSearchCategory(2);
                Intent mainScreenIntent = new Intent(AdvertsBaseDrawerActivity.this, MainActivity.class);
                mainScreenIntent.putExtra("SearchResponse", response);
                startActivity(mainScreenIntent);
                break;
            }
        }
    }

    public DrawerLayout getDrawLayout() {
        return mDrawerLayout;
    }

    public void navigate(final @DrawerItem String navigationItem) {
        // The drawers start closing at once, and the switch runs DRAWER_DELAY (250 ms) later on
        // the Handler of the calling thread's looper.
        mDrawerLayout.closeDrawers();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchFragments(navigationItem);
            }
        }, DRAWER_DELAY);
    }

    protected void updateDrawerPosition(final @DrawerItem String navigationItem) {
        // Uses the same tag that setupViews uses. If the fragment has not been added yet, the
        // lookup returns null and the selection is not updated.
        NavDrawerFragment fragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentByTag(NavDrawerFragment.class.getName());
        if (fragment != null) {
            fragment.setCurrentSelection(navigationItem);
        }
    }

    /**
     * Screens reached this way require login. The filter drops false results, so nothing opens if
     * login does not succeed. The subscription is held in mSubscriptions.
     */
    protected void openLoggedInDrawerScreen(final Class<? extends Activity> classToStart) {
        // only open the screen once the user is logged in
        mSubscriptions.add(logInIfNeeded(false, false)
                .filter(isLoggedIn -> isLoggedIn)
                .subscribe(loggedIn -> {
                    Intent intent = new Intent();
                    intent.setClass(AdvertsBaseDrawerActivity.this, classToStart);
                    // NEW_TASK together with CLEAR_TASK clears the current task, this activity
                    // included, so the target becomes the root.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("FromNavDrawer", true);
                    startActivity(intent);
                    // Replaces the default window transition with a fade in both directions.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }));
    }

}
