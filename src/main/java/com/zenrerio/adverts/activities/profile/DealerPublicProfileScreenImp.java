/*
 * Runs a dealer's public profile page: a presenter calls the display and show methods to fill in
 * the name, address, opening hours, follow and view-ads buttons, an ads preview list and footer
 * buttons, while the host activity forwards lifecycle, back-press and touch events here. A Google
 * map and a Street View panorama sit in collapsed strips that move with scrolling, and a tap on
 * either expands it to full screen with a set of animators. The expanded flags, the shared
 * mAnimating guard and the sizes saved at expand time tie the expand, collapse, back-press and
 * touch-routing paths together. onCreate must run first because it binds the views, injects
 * dependencies and creates the map and panorama views before the presenter is set up.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.callbacks.activity.BackPressListener;
import com.zenrerio.adverts.callbacks.activity.TouchEventListener;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.fragments.interfaces.PublicProfileListener;
import com.zenrerio.adverts.models.AdvertsColor;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenter;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp;
import com.zenrerio.adverts.screens.profile.DealerPublicProfileScreen;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen implementation for {@link DealerPublicProfileScreen}.
 */

public class DealerPublicProfileScreenImp implements SwipeRefreshLayout.OnRefreshListener,
                                                        OnAdClickedListener,
                                                        BackPressListener,
                                                        TouchEventListener,
                                                        FooterButtonToolbar.ButtonListener,
                                                        AdDetailDescriptionView.DescriptionEventListener,
                                                        DealerPublicProfileScreen
{
    /**
     * Each animation duration is in milliseconds and is also passed to the host toolbar animation,
     * so both move over the same 500 ms.
     */
    private static final int MAP_VIEW_ANIMATION_DURATION = 500;
    private static final int STREET_VIEW_ANIMATION_DURATION = 500;
    private static final int OPENING_HOURS_ANIMATION_DURATION = 500;
    private static final float DEFAULT_MAP_ZOOM_LEVEL = 17;
    private static final int DEFAULT_STREET_VIEW_RADIUS = 20;
    private static final int DEFAULT_STREET_VIEW_BEARING = 90;

    /**
     * ButterKnife fills these view fields in onCreate; they are only usable between the bind there
     * and the unbind in onDestroy.
     */
    @BindView(R.id.list_ad_preview) RecyclerView mAdList;
    @BindView(R.id.holder_bottom) ViewGroup mBottomHolder;
    @BindView(R.id.toolbar_footer) FooterButtonToolbar mFooterToolbar;
    @BindView(R.id.map_dealer_location) MapView mDealerLocationMap;
    @BindView(R.id.swipe_refresh) AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scroll_content) AdvertsNestedScrollView mContentScroll;
    @BindView(R.id.content_holder) ViewGroup mContentHolder;
    @BindView(R.id.holder_top) ViewGroup mTopHolder;
    @BindView(R.id.street_view_panorama) StreetViewPanoramaView mStreetView;
    @BindView(R.id.icon_street_view) ImageView mStreetViewIcon;
    @BindView(R.id.holder_street_view) ViewGroup mStreetViewHolder;
    @BindView(R.id.holder_map) ViewGroup mMapHolder;
    @BindView(R.id.holder_dealer_info) ViewGroup mDealerInfoHolder;
    @BindView(R.id.holder_dealer_icons) ViewGroup mDealerIconsHolder;
    @BindView(R.id.holder_dealer_address) ViewGroup mDealerAddressHolder;
    @BindView(R.id.icon_simi) ImageView mSimiIcon;
    @BindView(R.id.icon_location) ImageView mLocationIcon;
    @BindView(R.id.text_dealer_name) TextView mDealerNameText;
    @BindView(R.id.text_dealer_address) TextView mDealerAddressText;
    @BindView(R.id.button_follow) Button mFollowButton;
    @BindView(R.id.button_view_ads) Button mViewAdsButton;
    @BindView(R.id.holder_map_buttons) ViewGroup mMapButtonsHolder;
    @BindView(R.id.button_map_type) ImageButton mMapTypeButton;
    @BindView(R.id.holder_opening_hours) ViewGroup mOpeningHoursHolder;
    @BindView(R.id.icon_opening_hours_state) ImageView mOpeningHoursArrowIcon;
    @BindView(R.id.text_opening_hours) TextView mOpeningHoursText;
    @BindView(R.id.text_street_view) TextView mStreetViewText;
    @BindView(R.id.street_view_text_holder) ViewGroup mStreetViewTextHolder;


    /**
     * Injected by the Dagger component in onCreate, so none of these is usable before
     * component.inject(this) runs.
     */
    @Inject Resources mResources;
    @Inject ColorUtil mColorUtil;
    @Inject EventBus mEventBus;
    @Inject AnimationUtils mAnimationUtils;
    @Inject AnalyticsManager mAnalyticsManager;

    private Unbinder mUnbinder;
    /**
     * Host callback that receives status-bar colour changes, toolbar animations, calls, e-mails,
     * reports and navigation to the user's ads.
     */
    private PublicProfileListener mProfileCallback;
    private Activity mActivity;
    private ActivityComponent mComponent;
    private DealerPublicProfilePresenter mPresenter;
    PrivateAdsRecyclerAdapter mAdsAdapter;
    private AdDetailDescriptionView mAdDetailDescriptionView;

    /**
     * Set asynchronously once the panorama and map are ready; both stay null until their callbacks
     * in displayStreetView and displayMap have run.
     */
    private StreetViewPanorama mStreetViewPanorama;
    private GoogleMap mGoogleMap;
    /**
     * Exact dealer position; displayMap always overwrites it, while displayStreetView only sets it
     * when it is still null.
     */
    private LatLng mDealerLocation;
    /**
     * Dealer position shifted by calculateMapAdjustment; the collapsed map centres on this instead
     * of the exact position.
     */
    private LatLng mAdjustedDealerLocation;
    private Marker mDealerMarker;

    /**
     * Screen position of the street view holder, captured once on the first setUpStreetView and
     * reused for height and bearing decisions afterwards.
     */
    private Rect mStreetViewHolderRect;
    /**
     * Reused by dispatchTouchEvent on every touch, so they are created once in displayMap and
     * displayStreetView rather than per event.
     */
    private Rect mGoogleMapRect;
    private Rect mMapButtonRect;
    private Rect mStreetViewRect;

    /**
     * Rebuilt on configuration changes so screen height reflects the current orientation.
     */
    private AdvertsScreenDimensions mScreenDimensions;
    /**
     * Status bar colour whose alpha is animated between 255 and 0 as the map or street view
     * expands and collapses.
     */
    private AdvertsColor mStatusBarColor;
    /**
     * Collapsed heights in pixels, read from dimension resources in onCreate.
     */
    private int mCollapsedMapViewHeight;
    private int mCollapsedStreetViewHeight;
    /**
     * These holder heights, the scroll position and the top margin are captured when the street
     * view expands and restored when it collapses, so a collapse only makes sense after an expand.
     */
    private int mTopHolderHeight;
    private int mBottomHolderHeight;
    int mScreenScrollPos;
    private int mCollapsedStreetViewTopMargin;
    /**
     * Toolbar and status bar heights come from intent extras and default to 0 when the extras are
     * absent.
     */
    private int mActionBarHeight;
    private int mStatusBarHeight;
    /**
     * Full measured height of the opening hours text before it is collapsed to 0; the expand
     * animation grows it back to this value.
     */
    private int mOpeningHoursTextHeight;
    private int mOpeningHoursArrowTopMargin;
    private int mLogoHolderTopMargin;

    /**
     * At most one of the two expanded flags is set through the click paths, and onBackPressed and
     * dispatchTouchEvent check the map flag first.
     */
    private boolean mMapViewExpanded;
    private boolean mStreetViewExpanded;
    /**
     * True while an expand or collapse animator set is running; the expand and collapse handlers
     * ignore requests while it is set.
     */
    boolean mAnimating = false;
    /**
     * True when the street view holder's top lies within the first screen height, which decides
     * the panorama height and the bearing formula.
     */
    private boolean mStreetViewOnScreen;
    private boolean mOpeningHoursExpanded;

    /**
     * Sets up the screen.
     *
     * @param component      the Dagger component
     * @param activity       the activity
     * @param savedInstanceState the bundle
     * @param screenLayout   the screen layout
     * @param callback       the listener
     * @param extras         the intent extras
     */

    public void onCreate(ActivityComponent component, @NonNull Activity activity,
                         Bundle savedInstanceState, @NonNull View screenLayout,
                         @NonNull PublicProfileListener callback, Intent extras)
    {
        // Injection must come first because mEventBus, mResources and mColorUtil are used in the
        // following lines.
        component.inject(this);
        mUnbinder = ButterKnife.bind(this, screenLayout);
        mActivity = activity;
        mComponent = component;
        mProfileCallback = callback;
        // Registers for FollowUserEvent delivery to handleFollowUserEvent; onDestroy unregisters.
        mEventBus.register(this);

        mScreenDimensions = new AdvertsScreenDimensions(mActivity, false);
        mAdDetailDescriptionView = new AdDetailDescriptionView(screenLayout);
        // Takes the dark primary colour as channels so only its alpha needs to change during
        // animations.
        mStatusBarColor = mColorUtil.getColorChannelsFromColorInt(R.color.primary_color_dark);
        // Missing extras give 0, which leaves the animated margins at 0 instead of hiding content
        // under the status bar.
        mActionBarHeight = extras.getIntExtra("ActionBarHeight", 0);
        mStatusBarHeight = extras.getIntExtra("StatusBarHeight", 0);
        // Pixel offsets truncate the dimension; these values are the start and end heights of
        // every collapse and expand animation.
        mCollapsedMapViewHeight = mResources.getDimensionPixelOffset(R.dimen.dealer_profile_map_height);
        mCollapsedStreetViewHeight = mResources.getDimensionPixelOffset(R.dimen.dealer_profile_street_view_height);

        mAdDetailDescriptionView.setEventListener(this);
        mProfileCallback.showShareIcon(true);

        // The map's state is kept in its own nested bundle under mapViewSaveState, matching
        // onSaveInstanceState; a fresh start passes null.
        Bundle mapViewSaveState = null;

        if (savedInstanceState != null)
        {
            mapViewSaveState = savedInstanceState.getBundle("mapViewSaveState");
        }

        // MapView and StreetViewPanoramaView must receive onCreate before getMapAsync or
        // getStreetViewPanoramaAsync are called from the display methods.
        mDealerLocationMap.onCreate(mapViewSaveState);
        mStreetView.onCreate(savedInstanceState);

        // A missing AdId extra yields -1; the user object and id are handed to the presenter
        // unchanged.
        PublicUser passedUser = (PublicUser) extras.getParcelableExtra("PublicUser");
        long adId = extras.getLongExtra("AdId", -1);
        // The presenter is created and set up only after views are bound and both map views have
        // received onCreate, because its setup calls back into this screen.
        mPresenter = new DealerPublicProfilePresenterImp(component, this, passedUser, adId);
        mPresenter.setUpPresenter();
        // Registers a one-shot layout listener; the text is measured and collapsed on its first
        // layout, not here.
        measureOpeningHoursTextHeight();
        mAdDetailDescriptionView.measureDescriptionTextHeight(1);
        // Scroll changes move the street view and map for the parallax effect;
        // displayFooterButtons adds a second listener for the footer toolbar.
        mContentScroll.addOnScrollChangeListener(mParallaxScrollListener);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Resumes the map and street view.
     */

    public void onResume()
    {
        // MapView and StreetViewPanoramaView need every host lifecycle call forwarded to them to
        // start and stop rendering.
        mDealerLocationMap.onResume();
        mStreetView.onResume();
    }

    /**
     * Pauses the map and street view.
     */

    public void onPause()
    {
        mDealerLocationMap.onPause();
        mStreetView.onPause();
    }

    /**
     * Releases the map and street view, unregisters from the event bus and unbinds the views.
     */

    public void onDestroy()
    {
        // The map views are destroyed before unbinding, while the bound fields still point at
        // them.
        mDealerLocationMap.onDestroy();
        mStreetView.onDestroy();

        // The check lets onDestroy run even if the screen was never registered or was already
        // unregistered.
        if (mEventBus.isRegistered(this))
        {
            mEventBus.unregister(this);
        }

        mUnbinder.unbind();
    }

    /**
     * Handles configuration changes.
     *
     * @param activity the activity
     * @param newConfig the new configuration
     */

    public void onConfigurationChanged(@NonNull Activity activity, Configuration newConfig)
    {
        // Screen size changes with orientation, so dimensions are rebuilt before any size below is
        // computed.
        mAdDetailDescriptionView.onConfigurationChanged();
        mScreenDimensions = new AdvertsScreenDimensions(activity, false);

        // Without coordinates no map is shown, so there is no map to resize or recentre.
        if (mPresenter.hasCoordinates())
        {
            calculateMapAdjustment();
            ViewGroup.LayoutParams mapViewParams = mDealerLocationMap.getLayoutParams();
            // The map view is kept one collapsed height taller than the screen; e.g. a 1920 px
            // screen and 200 px collapsed height give 2120 px, matching displayMap.
            mapViewParams.height = mScreenDimensions.getScreenHeight() + mCollapsedMapViewHeight;
            mDealerLocationMap.setLayoutParams(mapViewParams);

            // A collapsed map is recentred on the new adjusted location at once; an expanded one
            // keeps its camera and only has its holder resized.
            if (!mMapViewExpanded)
            {
                moveMapToDefaultLocation(false, false);
            }
            else
            {
                // The expanded holder must still cover the whole visible screen, so its height is
                // the new screen height plus how far the content is scrolled.
                ViewGroup.LayoutParams mapHolderParams = mMapHolder.getLayoutParams();
                mapHolderParams.height = mScreenDimensions.getScreenHeight() +
                        mContentScroll.getScrollY();
                mMapHolder.setLayoutParams(mapHolderParams);
            }
        }
    }

    /**
     * Saves the map view and street view state
     *
     * @param outState the bundle
     */

    public void onSaveInstanceState(Bundle outState)
    {
        // The map writes into a copy of outState that is then nested under its own key, while the
        // panorama writes straight into outState; onCreate reads them back the same way.
        Bundle mapViewSaveState = new Bundle(outState);
        mDealerLocationMap.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        mStreetView.onSaveInstanceState(outState);
    }

    /**
     * Called when system memory is low
     */

    public void onLowMemory()
    {
        // Forwarded so both views can release cached resources.
        mDealerLocationMap.onLowMemory();
        mStreetView.onLowMemory();
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Pass the assigned user name to the activity.
     *
     * @param assignedName dealer name
     */

    @Override
    public void displayToolbarTitle(@Nullable String assignedName)
    {
        // Passed straight to the host, which owns the toolbar.
        mProfileCallback.displayToolbarTitle(assignedName);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Set the location for the dealers address.
     *
     * @param latitude dealers latitude
     * @param longitude dealers longitude
     */

    @Override
    public void displayMap(float latitude, float longitude)
    {
        // Float coordinates are widened to doubles; the adjustment must be computed before the
        // async callback moves the camera.
        mDealerLocation = new LatLng(latitude, longitude);
        calculateMapAdjustment();

        // The rects are created once here and then refilled by dispatchTouchEvent on each touch.
        if (mGoogleMapRect == null)
        {
            mGoogleMapRect = new Rect();
        }

        if (mMapButtonRect == null)
        {
            mMapButtonRect = new Rect();
        }

        // The map becomes usable only inside this callback; mGoogleMap stays null until it runs,
        // which dispatchTouchEvent checks.
        mDealerLocationMap.getMapAsync(googleMap ->
                   {
                       // Making the map view taller than the screen lets the holder grow to full
                       // screen on expand without resizing the map itself.
                       ViewGroup.LayoutParams holderParams = mDealerLocationMap.getLayoutParams();
                       holderParams.height = mScreenDimensions.getScreenHeight() +
                               mCollapsedMapViewHeight;
                       mDealerLocationMap.setLayoutParams(holderParams);

                       // The camera first jumps to the exact location, then
                       // moveMapToDefaultLocation moves it to the adjusted one without animation.
                       mGoogleMap = googleMap;
                       mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(mDealerLocation));
                       moveMapToDefaultLocation(false, false);
                       addDealerMarkerToMap();
                       // The collapsed map ignores gestures, and a tap on the map or marker
                       // instead expands it through the click handlers.
                       setGoogleMapGesturesEnabled(false);
                       enableMapClickHandlers(true);
                   });
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display a map image.
     *
     * @param drawableRes the drawable
     */

    @Override
    public void displayMapImage(@DrawableRes int drawableRes)
    {
        mMapHolder.setBackgroundResource(drawableRes);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display the dealer name in the header.
     *
     * @param dealerName the dealers name
     */

    @Override
    public void displayDealerName(@Nullable String dealerName)
    {
        mDealerNameText.setText(dealerName);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display the dealers address in the header.
     *
     * @param dealerAddress the address
     */

    @Override
    public void displayDealerAddress(@Nullable String dealerAddress)
    {
        mDealerAddressText.setText(dealerAddress);

        // Without coordinates the address gets the plain location icon and header text colour,
        // matching handleAddressClick, which ignores taps in that case.
        if (!mPresenter.hasCoordinates())
        {
            mLocationIcon.setImageDrawable(mResources.getDrawable(R.drawable.icon_location));
            mDealerAddressText.setTextColor(mResources.getColor(R.color.new_header_three_text));
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display the dealers opening hours.
     *
     * @param openingHours the opening hours
     */

    @Override
    public void displayOpeningHours(@Nullable String openingHours)
    {
        mOpeningHoursText.setText(openingHours);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display street view using the provided dealer coordinates.
     *
     * @param latitude dealer location latitude
     * @param longitude dealer location longitude
     */

    @Override
    public void displayStreetView(float latitude, float longitude)
    {
        // If displayMap already ran, its location is kept and these coordinates are ignored.
        if (mDealerLocation == null)
        {
            mDealerLocation = new LatLng(latitude, longitude);
        }

        // Created once and refilled by dispatchTouchEvent while the street view is expanded.
        if (mStreetViewRect == null)
        {
            mStreetViewRect = new Rect();
        }

        mStreetView.getStreetViewPanoramaAsync(streetViewPanorama ->
               {
                   mStreetViewPanorama = streetViewPanorama;

                   // A holder height above 0 means it has been laid out, so its screen position
                   // can be read immediately.
                   if (mStreetViewHolder.getHeight() > 0)
                   {
                       setUpStreetView();
                   }
                   else
                   {
                       // Wait for the holder to be laid out before sizing the street view
                       mStreetViewHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                       {
                           @Override
                           public void onGlobalLayout()
                           {
                               setUpStreetView();

                               // The listener removes itself after its first call so the street
                               // view is set up only once per request.
                               mStreetViewHolder.
                                       getViewTreeObserver().
                                       removeOnGlobalLayoutListener(this);
                           }
                       });
                   }
               });
    }

    /**
     * Set the text for the follow button.
     *
     * @param textRes button text
     */

    @Override
    public void displayFollowButton(@StringRes int textRes)
    {
        mFollowButton.setText(textRes);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Display previews ads.
     *
     * @param myAdsResponse contains list of ads
     */

    @Override
    public void displayAds(MyAdsResponse myAdsResponse)
    {
        // Dimensions are cast to int, truncating fractional pixels, before being used as item
        // spacing.
        int bottomMargin = (int) mResources.getDimension(R.dimen.profile_preview_ad_vertical_spacing);
        int horizontalMargin = (int) mResources.getDimension(R.dimen.profile_preview_ad_horizontal_spacing);

        // The first call creates the adapter, layout manager and decoration; later calls only swap
        // data, so the spacing decoration is added just once and does not stack.
        if (mAdsAdapter == null)
        {
            mAdsAdapter = new PrivateAdsRecyclerAdapter(mComponent, myAdsResponse.getAds(), this, false);
            mAdsAdapter.setShowLoadMore(false);
            mAdList.setAdapter(mAdsAdapter);
            // Vertical scrolling is turned off for the list so it lays out all rows and the outer
            // scroll view does all the scrolling.
            mAdList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            {
                @Override
                public boolean canScrollVertically()
                {
                    return false;
                }
            });
            mAdList.addItemDecoration(new GridViewDividerItemDecoration
                    (bottomMargin, horizontalMargin, 1));
        }
        else
        {
            // The whole list is refreshed, since only new data is supplied with no change
            // positions.
            mAdsAdapter.setData(myAdsResponse.getAds());
            mAdsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Display view dealer ads button using a string resource.
     *
     * @param textRes values resource for button text
     */

    @Override
    public void displayViewAdsButton(@StringRes int textRes)
    {
        mViewAdsButton.setText(textRes);
    }

    /**
     * Display view dealer ads button with the given text.
     *
     * @param dealerName button text
     */

    @Override
    public void displayViewAdsButton(@Nullable String dealerName)
    {
        mViewAdsButton.setText(dealerName);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Initialise the footer toolbar.
     *
     * @param buttonOneIcon the drawable icon for button one
     * @param buttonOneText the text for button one
     * @param buttonTwoIcon the drawable icon for button two
     * @param buttonTwoText the text for button two
     */

    @Override
    public void displayFooterButtons(@DrawableRes int buttonOneIcon,
                                     @Nullable String buttonOneText,
                                     @DrawableRes int buttonTwoIcon,
                                     @Nullable String buttonTwoText)
    {
        // A button is hidden only when it has neither an icon (-1) nor text; either one alone is
        // enough to set it up.
        if (buttonOneIcon == -1 && StringUtils.isEmpty(buttonOneText))
        {
            mFooterToolbar.showButtonOne(false);
        }
        else
        {
            mFooterToolbar.setUpButtonOne(buttonOneIcon, buttonOneText);
        }

        if (buttonTwoIcon == -1 && StringUtils.isEmpty(buttonTwoText))
        {
            mFooterToolbar.showButtonTwo(false);
        }
        else
        {
            mFooterToolbar.setUpButtonTwo(buttonTwoIcon, buttonTwoText);
        }

        // The footer reacts to content scrolling and over-scroll through these listeners, and
        // expand and collapse switch its animations off and on.
        mFooterToolbar.setButtonListener(this);
        mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
        mContentScroll.setOnOverScrollListener(mFooterToolbar);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide a location map.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showMap(boolean shouldShow)
    {
        // Clearing the holder background removes any placeholder image set by displayMapImage so
        // the live map shows alone.
        if (shouldShow)
        {
            mDealerLocationMap.setVisibility(View.VISIBLE);
            mMapHolder.setBackground(null);
        }
        else
        {
            mDealerLocationMap.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the SIMI icon.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showSimiIcon(boolean shouldShow)
    {
        if (shouldShow)
        {
            mSimiIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            mSimiIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the dealers address in the dealer header.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showDealerAddress(boolean shouldShow)
    {
        if (shouldShow)
        {
            mDealerAddressHolder.setVisibility(View.VISIBLE);
        }
        else
        {
            mDealerAddressHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the opening hours section.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showOpeningHours(boolean shouldShow)
    {
        if (shouldShow)
        {
            mOpeningHoursHolder.setVisibility(View.VISIBLE);
        }
        else
        {
            mOpeningHoursHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Toggle the street view widget.
     *
     * @param hasStreetView boolean flag whether or not the user has street view available.
     */

    @Override
    public void showStreetView(boolean hasStreetView)
    {
        // With street view the live panorama shows behind a transparent holder; without it the
        // panorama view is gone and a placeholder image, icon and label appear instead.
        if (hasStreetView)
        {
            mStreetView.setVisibility(View.VISIBLE);
            mStreetViewHolder.setBackgroundResource(android.R.color.transparent);
            mStreetViewIcon.setBackgroundResource(R.drawable.icon_street_view_man);
            mStreetViewText.setText(R.string.label_street_view);
            mStreetViewText.setTextColor(mResources.getColor(android.R.color.white));
        }
        else
        {
            mStreetView.setVisibility(View.GONE);
            mStreetViewHolder.setBackgroundResource(R.drawable.profile_dealer_no_street_view);
            mStreetViewIcon.setBackgroundResource(R.drawable.icon_no_street_view_man);
            mStreetViewText.setText(R.string.label_no_street_view);
            mStreetViewText.setTextColor(mResources.getColor(R.color.new_header_two_text));
        }
    }

    /**
     * Show/hide the follow button.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showFollowButton(boolean shouldShow)
    {
        if (shouldShow)
        {
            mFollowButton.setVisibility(View.VISIBLE);
        }
        else
        {
            mFollowButton.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the sellers ads.
     *
     * @param shouldShow true to show, false to hide.
     */

    @Override
    public void showAds(boolean shouldShow)
    {
        if (shouldShow)
        {
            mAdList.setVisibility(View.VISIBLE);
        }
        else
        {
            mAdList.setVisibility(View.GONE);
            // When the list is hidden, the view-ads button gets an element-spacing top margin of
            // its own.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewAdsButton.getLayoutParams();
            params.setMargins(params.leftMargin, mResources.getDimensionPixelOffset(R.dimen.element_spacing),
                              params.rightMargin, params.bottomMargin);
            mViewAdsButton.setLayoutParams(params);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the footer toolbar.
     *
     * @param show true to show button, false to hide.
     */

    @Override
    public void showFooterToolbar(boolean show)
    {
        if (show)
        {
            mFooterToolbar.setVisibility(View.VISIBLE);
            // Bottom padding equal to the toolbar height keeps the last content above the toolbar;
            // hiding does not reset it, but both expand paths zero all padding.
            int heightOfToolbar = mResources.getDimensionPixelSize(R.dimen.footer_toolbar_height);
            mContentHolder.setPadding(mContentHolder.getPaddingLeft(), mContentHolder.getPaddingTop(),
                    mContentHolder.getPaddingRight(), heightOfToolbar);
        }
        else
        {
            mFooterToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Show/hide the swipe refresh progress indicator.
     *
     * @param show true to show, false to hide.
     */

    @Override
    public void showSwipeRefreshing(boolean show)
    {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Get the description view helper.
     *
     * @return a helper for the description view
     */

    @Override
    public AdDetailDescriptionView getDescriptionViewHelper()
    {
        return mAdDetailDescriptionView;
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Set a new public user in the presenter.
     *
     * @param publicUser a public user object replacing the default one
     */

    @Override
    public void setPublicUser(@NonNull PublicUser publicUser)
    {
        // Re-runs presenter setup so the new user's data goes through the same display path as in
        // onCreate.
        mPresenter.setPublicUser(publicUser);
        mPresenter.setUpPresenter();
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     * Must return the activity.
     */

    @Override
    public Activity getActivity()
    {
        return mActivity;
    }

    /**
     * Interface method from {@link DealerPublicProfileScreen}
     *
     * @param showLoading true to show, false to hide
     */

    @Override
    public void showSearching(boolean showLoading)
    {
        mProfileCallback.showSearching(showLoading);
    }

    /**
     * Interface method {@link AdDetailDescriptionView.DescriptionEventListener},
     * triggered when report button is clicked.
     */

    @Override
    public void onReportClicked()
    {
        // Reports the user currently held by the presenter, so it follows any later setPublicUser
        // call.
        mProfileCallback.reportUser(mPresenter.getPublicUser().getId());
    }

    /**
     * Interface method {@link AdDetailDescriptionView.DescriptionEventListener},
     * called when the description text is laid out.
     */

    @Override
    public void onDescriptionLaidOut()
    {

    }

    /**
     * Called when button one of the footer toolbar is clicked.
     */

    @Override
    public void buttonOneClicked()
    {
        // CALL calls the seller. Any other value does nothing.
        switch (mPresenter.getFooterButtonActionOne())
        {
            case DealerPublicProfilePresenterImp.ButtonAction.CALL:

                mProfileCallback.callSeller(mPresenter.getPublicUser().getAdditionalData().getPhoneNumber());
                break;
        }
    }

    /**
     * Called when button two of the footer toolbar is clicked.
     */

    @Override
    public void buttonTwoClicked()
    {
        // CALL calls the seller and EMAIL emails them. Any other value does nothing.
        switch (mPresenter.getFooterButtonActionTwo())
        {
            case DealerPublicProfilePresenterImp.ButtonAction.CALL:

                mProfileCallback.callSeller(mPresenter.getPublicUser().getAdditionalData().getPhoneNumber());
                break;

            case DealerPublicProfilePresenterImp.ButtonAction.EMAIL:

                mProfileCallback.sendEmail(mPresenter.getPublicUser().getAdditionalData().getEmailAddress());
                break;
        }
    }

    /**
     * Interface method {@link BackPressListener}, collapses an expanded map or street view.
     * @return true if the back press was handled here
     */

    @Override
    public boolean onBackPressed()
    {
        // Returning true keeps the host from handling the back press; false is returned when
        // nothing is expanded.
        boolean onBackPressed = false;

        if (mMapViewExpanded)
        {
            // When the expanded map shows the marker's info window, the first back press only
            // closes it and a second one collapses the map.
            if (mDealerMarker.isInfoWindowShown())
            {
                mDealerMarker.hideInfoWindow();
            }
            else
            {
                handleCollapseMapView();
            }

            onBackPressed = true;
        }
        else if (mStreetViewExpanded)
        {
            handleStreetViewCollapse();
            onBackPressed = true;
        }

        return onBackPressed;
    }

    /**
     * Interface method {@link TouchEventListener}, forwards touches to an expanded map or street view.
     * @param ev the touch event
     * @return true if the event has been dispatched
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        boolean touchDispatched = false;

        // The map is checked first; mGoogleMap is non-null only after displayMap's callback, which
        // also created both rects used here.
        if (mGoogleMap != null && mMapViewExpanded)
        {
            // Global visible rects and raw event coordinates are both in screen space, so they can
            // be compared directly.
            mDealerLocationMap.getGlobalVisibleRect(mGoogleMapRect);
            mMapButtonsHolder.getGlobalVisibleRect(mMapButtonRect);
            int xPos = (int) ev.getRawX();
            int yPos = (int) ev.getRawY();

            // Touches on the map buttons are left out so the buttons get them through normal
            // dispatch; all other touches inside the map are forwarded to it.
            if (!mMapButtonRect.contains(xPos, yPos) && mGoogleMapRect.contains(xPos, yPos))
            {
                mDealerLocationMap.dispatchTouchEvent(ev);
                touchDispatched = true;
            }
        }
        else if (mStreetView != null && mStreetViewExpanded)
        {
            // mStreetViewExpanded can only become true through the click listener set in
            // setUpStreetView, which runs after displayStreetView created this rect.
            mStreetView.getGlobalVisibleRect(mStreetViewRect);

            if (mStreetViewRect.contains((int) ev.getRawX(), (int) ev.getRawY()))
            {
                mStreetView.dispatchTouchEvent(ev);
                touchDispatched = true;
            }
        }

        return touchDispatched;
    }

    /**
     * Handles opening of ad details
     *
     * @param adId ad identifier
     */

    @Override
    public void onAdClicked(long adId)
    {
        Intent intent = AdDetailsActivity.getIntent(mActivity, adId);
        mActivity.startActivity(intent);
    }

    @Override
    public void onRefresh()
    {
        mProfileCallback.refreshUser(false);
    }

    @OnClick(R.id.button_map_type)
    public void toggleMapType()
    {
        // The button image shows the type the next tap switches to: satellite mode shows the map
        // icon and normal mode shows the satellite icon.
        if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL)
        {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            mMapTypeButton.setImageResource(R.drawable.icon_map_map);
        }
        else
        {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMapTypeButton.setImageResource(R.drawable.icon_map_satellite);
        }
    }

    @OnClick(R.id.button_map_directions)
    public void goToDirectionsApp()
    {
        // Builds a navigation URI from the exact dealer position, e.g.
        // google.navigation:q=51.5,-0.12.
        String url = "google.navigation:q=" + mDealerLocation.latitude + "," + mDealerLocation.longitude;
        Intent navIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Setting the package restricts the intent to the Google Maps app instead of offering a
        // chooser.
        navIntent.setPackage("com.google.android.apps.maps");
        mActivity.startActivity(navIntent);
    }

    @OnClick(R.id.holder_dealer_address)
    public void handleAddressClick()
    {
        if (mPresenter.hasCoordinates())
        {
            handleExpandMapView();
        }
    }

    @OnClick(R.id.holder_opening_hours)
    public void toggleOpeningHourState()
    {
        animateOpeningHoursState();
    }

    @OnClick(R.id.button_follow)
    public void followUnfollowUser()
    {
        mProfileCallback.followUnfollowUser(mPresenter.getPublicUser().getId(), mPresenter.getPublicUser().isFollowing());
    }

    @OnClick(R.id.button_view_ads)
    public void showAds()
    {
        String adOrder;
        // Opens on active ads when the preview list has any, otherwise on withdrawn ones; both
        // types are always passed.
        if (mPresenter.getPreviewAds() != null && !mPresenter.getPreviewAds().isEmpty())
        {
            adOrder = "active";
        }
        else
        {
            adOrder = "withdrawn";
        }

        ArrayList<String> adTypes = new ArrayList<>(2);
        adTypes.add("active");
        adTypes.add("withdrawn");

        mProfileCallback.showUserAds(mPresenter.getPublicUser().getId(),
                                     adTypes,
                                     adOrder,
                                     mPresenter.getPublicUser().getUserName());
    }

    /**
     * Delivered on the main thread, so the button text can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowUserEvent(FollowUserEvent event)
    {
        // The cached user's flag is updated so the next follow tap sends the new state.
        mPresenter.getPublicUser().setIsFollowing(event.isFollowed());
        if (event.isFollowed())
        {
            mFollowButton.setText(R.string.button_unfollow);
        }
        else
        {
            mFollowButton.setText(R.string.button_follow);
        }
    }

    /**
     * Sizes and positions the panorama, hooks up its change listener and sets its starting camera;
     * it needs mStreetViewPanorama set and the holder laid out.
     */
    final void setUpStreetView()
    {
        ViewGroup.MarginLayoutParams streetViewParams = (ViewGroup.MarginLayoutParams) mStreetView.getLayoutParams();

        // The holder's position is captured only on the first call, so later calls reuse that
        // first layout position.
        if (mStreetViewHolderRect == null)
        {
            mStreetViewHolderRect = new Rect();
            mStreetViewHolder.getGlobalVisibleRect(mStreetViewHolderRect);
        }

        setStreetViewHeight();
        // A negative top margin of the status bar height shifts the panorama up to extend under
        // the status bar.
        streetViewParams.setMargins(0, -mStatusBarHeight, 0, 0);
        mStreetView.setLayoutParams(streetViewParams);

        // A null location means no panorama exists there, so the presenter and the view switch to
        // the no-street-view state; otherwise taps on the label become able to expand it.
        mStreetViewPanorama.setOnStreetViewPanoramaChangeListener(location ->
                              {
                                  if (location != null)
                                  {
                                      mStreetViewTextHolder.setOnClickListener(mStreetViewClickListener);
                                  }
                                  else
                                  {
                                      mPresenter.setHasStreetView(false);
                                      showStreetView(false);
                                  }
                              });

        // Camera is placed and gestures disabled last, so the collapsed panorama is only a static
        // preview.
        moveStreetViewToDefaultLocation();
        setStreetViewGesturesEnabled(false);
    }

    /**
     * Scroll listener for the parallax effect between content, street view and map.
     */
    private NestedScrollView.OnScrollChangeListener mParallaxScrollListener =
            (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
            {
                // The street view moves up by the full scroll distance, staying in step with the
                // content.
                mStreetView.setTranslationY(-scrollY);

                // The map only moves while scroll is within the collapsed street view height; past
                // that it keeps its last translation.
                if (scrollY <= mCollapsedStreetViewHeight)
                {
                    // Integer division halves the scroll before negation, e.g. scrollY 101 gives
                    // offSet -50 and a map translation of +50, so the map moves at half speed.
                    float offSet = -(scrollY / 2);
                    mDealerLocationMap.setTranslationY(-offSet);
                }
            };

    /**
     * Both collapsed-map taps expand the map; the marker listener returns true so the default
     * marker behaviour does not run.
     */
    private GoogleMap.OnMapClickListener mMapClickListener = latLng -> handleExpandMapView();
    private GoogleMap.OnMarkerClickListener mMarkerClickListener = marker ->
    {
        handleExpandMapView();
        return true;
    };

    /**
     * Measures the opening hours text at its natural height on first layout, then collapses it to
     * 0 so it starts hidden.
     */
    private void measureOpeningHoursTextHeight()
    {
        mOpeningHoursText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // getHeight must be read before the height is set to 0, or the expand animation
                // would have no target.
                mOpeningHoursTextHeight = mOpeningHoursText.getHeight();

                ViewGroup.LayoutParams textParams = mOpeningHoursText.getLayoutParams();
                textParams.height = 0;
                mOpeningHoursText.setLayoutParams(textParams);

                // Removing the listener keeps the measurement from being repeated on later
                // layouts, which would record 0.
                mOpeningHoursText.
                        getViewTreeObserver().
                        removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Needs mStreetViewHolderRect to be set, and changes the panorama's layout params in place
     * without applying them.
     */
    private void setStreetViewHeight()
    {
        ViewGroup.MarginLayoutParams streetViewParams =
                (ViewGroup.MarginLayoutParams) mStreetView.getLayoutParams();

        // A holder starting within the first screen gets a panorama one screen tall; e.g. with a
        // 1920 px screen and a top of 1500, the height is 1920.
        if (mStreetViewHolderRect.top < mScreenDimensions.getScreenHeight())
        {
            streetViewParams.height = mScreenDimensions.getScreenHeight();
            mStreetViewOnScreen = true;
        }
        else
        {
            // A holder starting below the first screen gets a panorama reaching its bottom edge,
            // e.g. top 2200 and bottom 2600 give 2600.
            streetViewParams.height = mStreetViewHolderRect.bottom;
            mStreetViewOnScreen = false;
        }
    }

    /**
     * Moves the collapsed camera centre south of the dealer by a latitude offset scaled from
     * screen height in dp, stored in mAdjustedDealerLocation.
     */
    private void calculateMapAdjustment()
    {
        final float originalLatitudeAdjust = -0.0021f;
        final float offSetPerLatitude = 0.0001f;
        float latitudeAdjust;
        // Screen height in pixels divided by density gives dp, e.g. 1920 px at density 3 gives
        // 640.
        float screenHeightDpi = mScreenDimensions.getScreenHeight() / mScreenDimensions.getScreenDensity();

        // At exactly 640 dp the base offset -0.0021 is used unchanged.
        if (screenHeightDpi != 640f)
        {
            // Each 30.57 dp away from 640 shifts by 0.0001; e.g. 579 dp differs by 61, giving
            // about 0.0002, so the offset becomes about -0.0019, while 700 dp gives about -0.0023.
            float latitudeShift = (Math.abs(640f - screenHeightDpi)) / 30.57f * offSetPerLatitude;

            if (screenHeightDpi < 640f)
            {
                latitudeAdjust = originalLatitudeAdjust + latitudeShift;
            }
            else
            {
                latitudeAdjust = originalLatitudeAdjust - latitudeShift;
            }
        }
        else
        {
            latitudeAdjust = originalLatitudeAdjust;
        }

        // Only latitude changes; with a negative offset the camera centre lies south of the
        // dealer, so the dealer appears above the centre.
        mAdjustedDealerLocation = new LatLng(mDealerLocation.latitude + latitudeAdjust, mDealerLocation.longitude);
    }

    /**
     * Builds and runs the animator set for expanding or collapsing the map, updating the status
     * bar and holder size and margin together.
     */
    private void animateMapView(boolean isExpanding)
    {
        ValueAnimator statusBarAlphaAnimator;
        ValueAnimator mapViewHeightAnimator;
        ValueAnimator mapHolderHeightAnimator;
        ValueAnimator smiLogoAnimator;
        ValueAnimator markerAnimator;

        if (isExpanding)
        {
            // Expanding fades the status bar colour to transparent while the map holder slides up
            // under it.
            statusBarAlphaAnimator = ValueAnimator.ofInt(255, 0);
            // The target height covers the visible screen from the current scroll, e.g. 1920 px
            // screen and 300 px scroll give 2220 px.
            mapViewHeightAnimator = mAnimationUtils.generateViewHeightAnimator
                    (mMapHolder, mCollapsedMapViewHeight, mScreenDimensions.getScreenHeight() + mContentScroll.getScrollY());
            mapHolderHeightAnimator = ValueAnimator.ofInt(0, -mStatusBarHeight);
            markerAnimator = ValueAnimator.ofFloat(mDealerLocationMap.getTranslationY(), 0);
            smiLogoAnimator = ValueAnimator.ofInt(mLogoHolderTopMargin, 0);
        }
        else
        {
            // Collapsing shrinks from the holder's current height, so a size changed by
            // onConfigurationChanged is honoured.
            statusBarAlphaAnimator = ValueAnimator.ofInt(0, 255);
            mapViewHeightAnimator = mAnimationUtils.generateViewHeightAnimator
                    (mMapHolder, mMapHolder.getHeight(), mCollapsedMapViewHeight);
            mapHolderHeightAnimator = ValueAnimator.ofInt(-mStatusBarHeight, 0);
            markerAnimator = ValueAnimator.ofFloat(0, 0);
            smiLogoAnimator = ValueAnimator.ofInt(0, mLogoHolderTopMargin);
        }

        // Each frame the new alpha is written into the shared colour and the whole colour is sent
        // to the host.
        statusBarAlphaAnimator.addUpdateListener(animation ->
                {
                    mStatusBarColor.setAlphaValue((Integer) animation.getAnimatedValue());
                    mProfileCallback.changeStatusBarColor(mStatusBarColor.toColorInt());
                });

        // The top margin is changed on the existing params object, so it goes from 0 to minus the
        // status bar height when expanding and back when collapsing.
        mapHolderHeightAnimator.addUpdateListener(animation ->
                {
                    ViewGroup.MarginLayoutParams mapViewParams =
                            (ViewGroup.MarginLayoutParams) mMapHolder.getLayoutParams();
                    mapViewParams.setMargins(mapViewParams.leftMargin,
                                             (Integer) animation.getAnimatedValue(),
                                             mapViewParams.rightMargin,
                                             mapViewParams.bottomMargin);
                });

        markerAnimator.addUpdateListener(animation -> mDealerLocationMap.setTranslationY(-animation.getAnimatedFraction()));


        // The set's listener holds mAnimating true from start to end or cancel, which blocks new
        // expand or collapse requests meanwhile.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // After collapsing, the ads list is refreshed and the street view's shown or
                // placeholder state restored, because expanding set the panorama to GONE.
                if (!isExpanding)
                {
                    mAdsAdapter.notifyDataSetChanged();
                    showStreetView(mPresenter.hasStreetView());
                }
                else
                {
                    // Map buttons appear only after expanding finishes; collapsing hides them at
                    // once in handleCollapseMapView.
                    mMapButtonsHolder.setVisibility(View.VISIBLE);
                }

                mAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                mAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }
        });
        // Duration and interpolator apply to every animator in the set so they start and end
        // together.
        animatorSet.setDuration(MAP_VIEW_ANIMATION_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(statusBarAlphaAnimator, mapViewHeightAnimator, mapHolderHeightAnimator, smiLogoAnimator);
        animatorSet.start();
    }

    /**
     * Builds and runs the animator set that grows the street view to full screen or shrinks it
     * back, moving the content and status bar with it.
     */
    private void animateStreetView(boolean isExpanding)
    {
        ViewGroup.MarginLayoutParams streetViewParams =
                (ViewGroup.MarginLayoutParams) mStreetView.getLayoutParams();
        ValueAnimator statusBarAlphaAnimator;
        ValueAnimator streetViewHeightAnimator;
        ValueAnimator streetViewTopMarginAnimator;
        ValueAnimator streetViewHolderTopMarginAnimator;
        ValueAnimator streetViewParralaxAnimator;
        ValueAnimator topHolderAnimator;
        ValueAnimator scrollContentAnimator;

        if (isExpanding)
        {
            // Scroll position, holder heights and the panorama's top margin are saved here so the
            // collapse branch can animate back to them.
            mScreenScrollPos = mContentScroll.getScrollY();
            mBottomHolderHeight = mBottomHolder.getHeight();
            mTopHolderHeight = mTopHolder.getHeight();
            mCollapsedStreetViewTopMargin = streetViewParams.topMargin;

            // An off-screen holder gave the panorama a height reaching the holder's bottom; it is
            // reset to one screen height for full-screen display.
            if (!mStreetViewOnScreen)
            {
                streetViewParams.height = mScreenDimensions.getScreenHeight();
            }

            statusBarAlphaAnimator = ValueAnimator.ofInt(255, 0);
            streetViewHeightAnimator = mAnimationUtils.generateViewHeightAnimator
                    (mStreetViewHolder, mCollapsedStreetViewHeight, mScreenDimensions.getScreenHeight());
            // The panorama's top margin goes from its collapsed value to minus the status bar
            // height so it sits under the status bar.
            streetViewTopMarginAnimator = ValueAnimator.ofInt(mCollapsedStreetViewTopMargin, -mStatusBarHeight);
            streetViewHolderTopMarginAnimator = ValueAnimator.ofInt(0, -mStatusBarHeight);
            // The top holder shrinks to 0 height while the bottom holder slides down by a screen
            // height, leaving only the street view visible.
            streetViewParralaxAnimator = mAnimationUtils.generateViewHeightAnimator(mTopHolder, mTopHolderHeight, 0);
            topHolderAnimator = ValueAnimator.ofInt(0, mScreenDimensions.getScreenHeight());
            // Content scrolls back to the top so the expanded street view starts at the top of the
            // screen.
            scrollContentAnimator = ValueAnimator.ofInt(mContentScroll.getScrollY(), 0);
        }
        else
        {
            // An off-screen holder gets its panorama height recomputed from the rect captured in
            // setUpStreetView.
            if (!mStreetViewOnScreen)
            {
                setStreetViewHeight();
            }

            statusBarAlphaAnimator = ValueAnimator.ofInt(0, 255);
            streetViewHeightAnimator = mAnimationUtils.generateViewHeightAnimator
                    (mStreetViewHolder, mScreenDimensions.getScreenHeight(), mCollapsedStreetViewHeight);
            streetViewTopMarginAnimator = ValueAnimator.ofInt(-mStatusBarHeight, mCollapsedStreetViewTopMargin);
            streetViewHolderTopMarginAnimator = ValueAnimator.ofInt(-mStatusBarHeight, 0);
            streetViewParralaxAnimator = mAnimationUtils.generateViewHeightAnimator(mTopHolder, 0, mTopHolderHeight);
            topHolderAnimator = ValueAnimator.ofInt(mScreenDimensions.getScreenHeight(), 0);
            // Collapse scrolls back to the position saved when expanding, e.g. from 0 back to 300.
            scrollContentAnimator = ValueAnimator.ofInt(mContentScroll.getScrollY(), mScreenScrollPos);
        }

        statusBarAlphaAnimator.addUpdateListener(animation ->
        {
            mStatusBarColor.setAlphaValue((Integer) animation.getAnimatedValue());
            mProfileCallback.changeStatusBarColor(mStatusBarColor.toColorInt());
        });

        streetViewTopMarginAnimator.addUpdateListener(animation -> streetViewParams.setMargins(streetViewParams.leftMargin,
                                                                                           (Integer) animation.getAnimatedValue(),
                                                                                           streetViewParams.rightMargin,
                                                                                           streetViewParams.bottomMargin));

        streetViewHolderTopMarginAnimator.addUpdateListener(animation ->
                {
                    ViewGroup.MarginLayoutParams streetViewHolderParams =
                            (ViewGroup.MarginLayoutParams) mStreetViewHolder.getLayoutParams();
                    streetViewHolderParams.setMargins(streetViewHolderParams.leftMargin,
                                                      (Integer) animation.getAnimatedValue(),
                                                      streetViewHolderParams.rightMargin,
                                                      streetViewHolderParams.bottomMargin);
                });

        // The bottom holder is moved by translation, not layout, so its own size stays unchanged.
        topHolderAnimator.addUpdateListener(animation ->
                {
                    mBottomHolder.setTranslationY((Integer) animation.getAnimatedValue());
                });

        // Each frame asks the scroll view to move to the animated position.
        scrollContentAnimator.addUpdateListener(animation ->
            mContentScroll.smoothScrollTo(0, (Integer) animation.getAnimatedValue()));

        AnimatorSet animatorSet = new AnimatorSet();
        // Same guard as the map set; unlike the map, nothing extra is shown when expanding ends.
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                if (!isExpanding)
                {
                    mAdsAdapter.notifyDataSetChanged();
                    showStreetView(mPresenter.hasStreetView());
                }

                mAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                mAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }
        });
        animatorSet.setDuration(STREET_VIEW_ANIMATION_DURATION);
        animatorSet.playTogether(statusBarAlphaAnimator,
                                 streetViewHeightAnimator,
                                 streetViewTopMarginAnimator,
                                 streetViewHolderTopMarginAnimator,
                                 streetViewParralaxAnimator,
                                 topHolderAnimator,
                                 scrollContentAnimator);
        animatorSet.start();
    }

    /**
     * Expands or collapses the opening hours text by animating its height and the arrow's margin,
     * rotates the arrow, then flips mOpeningHoursExpanded.
     */
    private void animateOpeningHoursState()
    {
        RotateAnimation rotateAnimation;
        ValueAnimator heightAnimator;
        ValueAnimator topMarginAnimator;

        // The flag still holds the old state here, so false means this call expands.
        if (!mOpeningHoursExpanded)
        {
            ViewGroup.MarginLayoutParams arrowParams =
                    (ViewGroup.MarginLayoutParams) mOpeningHoursArrowIcon.getLayoutParams();
            // The arrow's collapsed top margin is captured on expand and reused as the base for
            // both directions.
            mOpeningHoursArrowTopMargin = arrowParams.topMargin;

            // Grows from the current height to the height measured on first layout, e.g. 0 to 120
            // px.
            heightAnimator = ValueAnimator.ofInt(mOpeningHoursText.getHeight(), mOpeningHoursTextHeight);
            // The arrow sits below the text, so its margin is the text height plus the base
            // margin, e.g. 0+16 to 120+16.
            topMarginAnimator = ValueAnimator.ofInt(mOpeningHoursText.getHeight() + mOpeningHoursArrowTopMargin,
                                                    mOpeningHoursTextHeight + mOpeningHoursArrowTopMargin);
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
                                                  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        else
        {
            // Collapsing shrinks from the current height to 0 and returns the arrow to its base
            // margin.
            heightAnimator = ValueAnimator.ofInt(mOpeningHoursText.getHeight(), 0);
            topMarginAnimator = ValueAnimator.ofInt(mOpeningHoursText.getHeight() + mOpeningHoursArrowTopMargin, mOpeningHoursArrowTopMargin);
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF,
                                                  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        // Each frame sets the text height and shifts the panorama's top margin by the same amount,
        // offset by the status bar height as in setUpStreetView.
        heightAnimator.addUpdateListener(animation ->
                {
                    ViewGroup.LayoutParams textParams = mOpeningHoursText.getLayoutParams();
                    int newHeight = (Integer)animation.getAnimatedValue();
                    int oldHeight = textParams.height;
                    textParams.height = newHeight;
                    mOpeningHoursText.setLayoutParams(textParams);

                    ViewGroup.MarginLayoutParams streetViewParams = (ViewGroup.MarginLayoutParams)mStreetView.getLayoutParams();
                    streetViewParams.setMargins(0, newHeight - mStatusBarHeight, 0, 0);

                    // This check runs on later frames, after the flag below has flipped, so it
                    // reads the new state and scrolls by the height change only when collapsing.
                    if (!mOpeningHoursExpanded)
                    {
                        mContentScroll.smoothScrollBy(0, newHeight - oldHeight);
                    }
                });

        topMarginAnimator.addUpdateListener(animation ->
                {
                    int animatedValue = (Integer) animation.getAnimatedValue();
                    ViewGroup.MarginLayoutParams arrowParams =
                            (ViewGroup.MarginLayoutParams) mOpeningHoursArrowIcon.getLayoutParams();
                    arrowParams.setMargins(0, animatedValue, 0, 0);
                });

        heightAnimator.setDuration(OPENING_HOURS_ANIMATION_DURATION);
        heightAnimator.start();
        topMarginAnimator.setDuration(OPENING_HOURS_ANIMATION_DURATION);
        topMarginAnimator.start();

        rotateAnimation.setDuration(OPENING_HOURS_ANIMATION_DURATION);
        // Fill-after keeps the arrow at its final angle, since a view animation otherwise reverts
        // when done.
        rotateAnimation.setFillAfter(true);
        mOpeningHoursArrowIcon.startAnimation(rotateAnimation);

        // Flipped right after starting the animations, so a second tap during them animates from
        // the current height in the other direction.
        mOpeningHoursExpanded = !mOpeningHoursExpanded;
    }

    /**
     * Moves the camera to either the exact dealer position or the adjusted one, animated or
     * instant; mGoogleMap must be set.
     */
    private void moveMapToDefaultLocation(boolean animate, boolean useExactLocation)
    {
        if (animate)
        {
            if (useExactLocation)
            {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(mDealerLocation));
            }
            else
            {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(mAdjustedDealerLocation));
            }
        }
        else
        {
            if (useExactLocation)
            {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(mDealerLocation));
            }
            else
            {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(mAdjustedDealerLocation));
            }
        }
    }

    /**
     * Places the panorama at the dealer and turns it to a bearing derived from the holder's screen
     * position, flat with no tilt.
     */
    private void moveStreetViewToDefaultLocation()
    {
        int bearingMultiplier;

        if (mStreetViewOnScreen)
        {
            // Integer division by 63 makes the bearing grow with the holder's distance down the
            // screen, e.g. a top of 1260 gives 20 degrees.
            bearingMultiplier = mStreetViewHolderRect.top / 63;
        }
        else
        {
            // For an off-screen holder the distance is measured from the bottom of the first
            // screen, e.g. top 2200 on a 1920 px screen gives 280 / 63 = 4.
            bearingMultiplier = (mStreetViewHolderRect.top - mScreenDimensions.getScreenHeight()) /
                    63;
        }

        StreetViewPanoramaOrientation orientation = new StreetViewPanoramaOrientation.Builder()
                .tilt(0)
                .bearing(bearingMultiplier)
                .build();

        // A duration of 0 applies the camera at once rather than animating it.
        mStreetViewPanorama.setPosition(mDealerLocation);
        mStreetViewPanorama.animateTo(new StreetViewPanoramaCamera.Builder()
                                .orientation(orientation)
                                .build(), 0);
    }

    /**
     * The marker's title and snippet become the info window text, showing the user name and
     * description.
     */
    private void addDealerMarkerToMap()
    {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions
                .position(mDealerLocation)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .visible(true)
                .title(mPresenter.getPublicUser().getUserName())
                .snippet(mPresenter.getPublicUser().getAdditionalData().getDescription());

        // Kept so onBackPressed can check and close its info window.
        mDealerMarker = mGoogleMap.addMarker(markerOptions);
    }

    /**
     * Turns panning, zoom, street navigation and street names on or off together, off while
     * collapsed and on while expanded.
     */
    private void setStreetViewGesturesEnabled(boolean enabled)
    {
        mStreetViewPanorama.setPanningGesturesEnabled(enabled);
        mStreetViewPanorama.setZoomGesturesEnabled(enabled);
        mStreetViewPanorama.setUserNavigationEnabled(enabled);
        mStreetViewPanorama.setStreetNamesEnabled(enabled);
    }

    private void setGoogleMapGesturesEnabled(boolean enabled)
    {
        mGoogleMap.getUiSettings().setAllGesturesEnabled(enabled);
        // The map toolbar stays off in both states; the screen has its own map-type and directions
        // buttons.
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    /**
     * While the map is expanded these listeners are removed, so taps pan the map and a marker tap
     * gets the default behaviour, such as opening the info window.
     */
    private void enableMapClickHandlers(boolean enabled)
    {
        if (enabled)
        {
            mGoogleMap.setOnMapClickListener(mMapClickListener);
            mGoogleMap.setOnMarkerClickListener(mMarkerClickListener);
        }
        else
        {
            mGoogleMap.setOnMapClickListener((GoogleMap.OnMapClickListener)null);
            mGoogleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener)null);
        }
    }

    /**
     * Ignored when already expanded or while any animation runs, so a double tap cannot start two
     * animations.
     */
    private void handleExpandMapView()
    {
        if (!mMapViewExpanded && !mAnimating)
        {
            // The flag is set before animating so dispatchTouchEvent and onBackPressed treat the
            // map as expanded immediately.
            mMapViewExpanded = true;

            // All padding is cleared so the map can cover the footer area; collapse restores the
            // bottom padding through showFooterToolbar.
            mContentHolder.setPadding(0, 0, 0, 0);
            // The panorama is hidden so it cannot draw over the expanded map; collapse restores
            // its state when the animation ends.
            mStreetView.setVisibility(View.GONE);
            animateMapView(true);
            // The expanded map centres on the exact location, while collapse returns to the
            // adjusted one.
            moveMapToDefaultLocation(true, true);
            mProfileCallback.animateToolbar(false, MAP_VIEW_ANIMATION_DURATION);
            setGoogleMapGesturesEnabled(true);
            mFooterToolbar.animateToolbar(false);
            mFooterToolbar.enableAnimations(false);
            mContentScroll.setScrollEnabled(false);
            // Content scrolling is locked while expanded so touches go to the map through
            // dispatchTouchEvent.
            enableMapClickHandlers(false);

            mAnalyticsManager.trackEvent(R.string.event_dealer_public_profile_action,
                                         R.string.action_map_expand,
                                         "",
                                         0L);

        }
    }

    /**
     * Unlike expand, only the animation guard is checked, and the map type is reset to normal on
     * collapse.
     */
    private void handleCollapseMapView()
    {
        if (!mAnimating)
        {
            mMapViewExpanded = false;
            // The bottom padding cleared by expand is restored only when the presenter reports
            // footer buttons.
            showFooterToolbar(mPresenter.hasFooterButtons());
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            animateMapView(false);
            moveMapToDefaultLocation(true, false);
            setGoogleMapGesturesEnabled(false);
            mProfileCallback.animateToolbar(true, MAP_VIEW_ANIMATION_DURATION);
            mFooterToolbar.animateToolbar(true);
            mFooterToolbar.enableAnimations(true);
            mContentScroll.setScrollEnabled(true);
            enableMapClickHandlers(true);
            // Map buttons are hidden at once rather than at the end of the animation.
            mMapButtonsHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Set on the label holder only once the panorama confirms a location, so a missing street view
     * never expands.
     */
    private View.OnClickListener mStreetViewClickListener = view ->
            {
                if (!mStreetViewExpanded)
                {
                    handleStreetViewExpand();
                }
            };

    /**
     * Same sequence as the map expand, but the gestures enabled are the panorama's and no camera
     * move is needed.
     */
    private void handleStreetViewExpand()
    {
        if (!mAnimating)
        {
            mStreetViewExpanded = true;

            mContentHolder.setPadding(0, 0, 0, 0);
            // The label holder is hidden so it does not cover the full-screen panorama.
            mStreetViewTextHolder.setVisibility(View.GONE);
            animateStreetView(true);
            mProfileCallback.animateToolbar(false, STREET_VIEW_ANIMATION_DURATION);
            mFooterToolbar.animateToolbar(false);
            mFooterToolbar.enableAnimations(false);
            setStreetViewGesturesEnabled(true);
            mContentScroll.setScrollEnabled(false);

            mAnalyticsManager.trackEvent(R.string.event_dealer_public_profile_action,
                                         R.string.action_street_view_expand,
                                         "",
                                         0L);
        }
    }

    /**
     * Reverses handleStreetViewExpand and needs the sizes and scroll position it saved.
     */
    private void handleStreetViewCollapse()
    {
        if (!mAnimating)
        {
            mStreetViewExpanded = false;
            showFooterToolbar(mPresenter.hasFooterButtons());
            animateStreetView(false);
            // The camera is reset to the starting bearing, undoing any panning made while
            // expanded.
            moveStreetViewToDefaultLocation();
            mProfileCallback.animateToolbar(true, STREET_VIEW_ANIMATION_DURATION);
            mFooterToolbar.animateToolbar(true);
            mFooterToolbar.enableAnimations(true);
            setStreetViewGesturesEnabled(false);
            mContentScroll.setScrollEnabled(true);
        }
    }
}

