/*
 * Builds the drawer's discover feed. onCreate counts the visit and fetches sections through
 * DiscoverPresenterImp, adding a location once the count reaches
 * SCREEN_VIEWS_BEFORE_LOCATION_PROMPT and the permission is granted. The presenter calls back
 * displaySections, which rebuilds the holder with an ad carousel or a theme block per section.
 * Taps come back through the section listeners (search results) or through a
 * DiscoverAdClickedEvent on the event bus (ad details). The bus is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.zenrerio.adverts.activities.features;

import android.os.Bundle;
import android.view.ViewGroup;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.api.responses.discover.DiscoverAdResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverThemeResponse;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.ad.DiscoverAdClickedEvent;
import com.zenrerio.adverts.helpers.discover.DiscoverThemeSectionHelper;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp;
import com.zenrerio.adverts.screens.discover.DiscoverScreen;
import com.zenrerio.adverts.utils.EmailUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The discover feed of the drawer: carousels of ads and theme blocks. From the 50th visit of this
 * screen on, the user is asked for the location permission so the feed can be local; without it
 * (or before) the feed is loaded without a location.
 */
public class DiscoverActivity extends AdvertsBaseDrawerActivity implements DiscoverScreen,
        DiscoverAdSection.DiscoverAdSectionListener, DiscoverThemeSection.DiscoverThemeSectionListener {

    /**
     * Key of the visit counter in shared preferences; the stored count is never reset here.
     */
    static final String SCREEN_VIEWS_PREFERENCE = "discover_screen_views";
    /**
     * With 50, visits 1 to 49 load without a location and visit 50 is the first to ask for the
     * permission.
     */
    static final int SCREEN_VIEWS_BEFORE_LOCATION_PROMPT = 50;

    @Inject PermissionHelper permissionHelper;
    @Inject EmailUtils emailUtils;
    @Inject EventBus eventBus;

    private DiscoverPresenterImp mPresenter;
    private ScreenLoadingProgress mLoadingScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews(savedInstanceState);
        setToolbarTitle(R.string.title_discover);
        mLoadingScreen = (ScreenLoadingProgress) findViewById(R.id.loading_screen);
        mPresenter = new DiscoverPresenterImp(getActivityComponent(), this);
        if (savedInstanceState == null) {
            // Only a fresh start is tracked, so a recreation such as a rotation is not tracked a
            // second time; fetchSections still runs and counts it as a visit.
            mPresenter.trackScreen();
        }
        // Registered before sections exist, so ad clicks from any section built later reach
        // onEvent.
        eventBus.register(this);
        fetchSections();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        updateDrawerPosition(DrawerItem.DISCOVER);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no event reaches a destroyed activity.
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Counts this visit; from the 50th on, a granted location permission lets the first location
     * fix centre the feed.
     */
    void fetchSections() {
        // A missing preference reads as 0, so the first visit stores 1.
        int screenViews = mSharedPrefsHelper.getIntPreference(SCREEN_VIEWS_PREFERENCE, 0) + 1;
        mSharedPrefsHelper.writePreference(SCREEN_VIEWS_PREFERENCE, screenViews);
        if (screenViews < SCREEN_VIEWS_BEFORE_LOCATION_PROMPT) {
            mPresenter.fetchDiscoverSections(null, null);
            return;
        }
        mSubscriptions.add(permissionHelper.askForPermissions(true)
                .subscribe(granted -> {
                    // If the permission is granted but location services are off, the feed loads
                    // without a location rather than waiting for a fix that may never come.
                    if (granted && mLocationApiClient.get().isLocationEnabled()) {
                        // take(1) stops listening after the first fix. A location error still
                        // loads the feed, so the screen is never left empty.
                        mSubscriptions.add(mLocationApiClient.get().listenToLocation()
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(location -> mPresenter.fetchDiscoverSections(
                                        location.getLatitude(), location.getLongitude()),
                                        error -> mPresenter.fetchDiscoverSections(null, null)));
                    } else {
                        mPresenter.fetchDiscoverSections(null, null);
                    }
                }));
    }

    @Override
    public void displaySections(List<DiscoverResponse> sections, HashSet<Long> viewedAdIds) {
        ViewGroup holder = (ViewGroup) findViewById(R.id.holder_discover_sections);
        // Clears sections from an earlier load, so a retry replaces the feed instead of appending
        // to it.
        holder.removeAllViews();
        // One helper serves every theme section, so screen dimensions and resources are read once
        // per display.
        DiscoverThemeSectionHelper themeHelper = new DiscoverThemeSectionHelper(new AdvertsScreenDimensions(this, true), getResources());
        // A section of any other type adds no view.
        for (DiscoverResponse section : sections) {
            if (section instanceof DiscoverAdResponse) {
                DiscoverAdSection adSection = new DiscoverAdSection(this, getActivityComponent(),
                        (DiscoverAdResponse) section, viewedAdIds);
                adSection.setDiscoverSectionListener(this);
                holder.addView(adSection);
            } else if (section instanceof DiscoverThemeResponse) {
                DiscoverThemeSection themeSection = new DiscoverThemeSection(this, getActivityComponent(),
                        (DiscoverThemeResponse) section, themeHelper);
                themeSection.setDiscoverThemeSectionListener(this);
                holder.addView(themeSection);
            }
        }
        setContentLoaded();
    }

    @Override
    public void onViewMoreClicked(DiscoverAdResponse discoverAdResponse) {
        // The view-more row opens its carousel's search path the same way a theme does.
        onThemeClicked(discoverAdResponse.getSearchPath());
    }

    /**
     * "More" and a theme list their ads: the search path is run as the saved searches run theirs.
     */
    @Override
    public void onThemeClicked(String searchPath) {
        SearchResponse searchResponse = new SearchResponse();
        searchResponse.getPagination().setRoot(searchPath);
        startActivity(AdvertsSearchResultActivity.getStartIntent(this, 0, searchResponse));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscoverAdClickedEvent event) {
        startActivity(AdDetailsActivity.getIntent(this, event.getClickedAd().getAdId()));
    }

    @Override
    public void bottomBarActionClicked(int errorCode) {
        super.bottomBarActionClicked(errorCode);
        // Only the discover fetch error retries here. The retry loads without a location, even
        // when the earlier load used one.
        if (errorCode == DiscoverPresenterImp.FETCH_DISCOVER_SECTIONS) {
            mPresenter.fetchDiscoverSections(null, null);
        }
    }

    @Override
    public void showLoading(boolean show) {
        mLoadingScreen.showLoading(show);
    }

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_discover);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
