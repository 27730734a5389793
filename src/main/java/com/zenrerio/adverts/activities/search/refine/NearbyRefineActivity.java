/*
 * Lets the user choose a nearby-search radius on a stepped seek bar while a map draws a circle of
 * that radius around the device's last known location. Map setup goes through setUpMapIfNeeded
 * from onMapReady, onConnected and the first location fix. It does nothing until onMapReady has
 * stored mGoogleMap, since the map and the Google API connection can finish in either order. Bar
 * values are in metres, while the incoming NearbyRadius extra and the saved preference are in
 * whole kilometres. On Done, the SearchResponse passed in as SearchResult goes back with
 * RESULT_OK, its nearby range set and its locations cleared. mResolvingError links
 * onConnectionFailed, onActivityResult, onStart and retryConnect, and it survives recreation.
 */
package com.zenrerio.adverts.activities.search.refine;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.steppedseekbar.ComboSeekBar;
import com.zenrerio.adverts.helpers.GoogleApiHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.MathUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.constants.NearbyConstants;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class NearbyRefineActivity extends AdvertsBaseActivity
        implements GoogleApiHelper.GoogleApiHelperCallbacks, GoogleMap.OnMyLocationChangeListener,
        OnMapReadyCallback {

    /**
     * Used only by zoomToFitRadius to compute the circle's edge points.
     */
    @Inject MathUtils                mMathUtils;
    @BindView(R.id.radius_seek_bar) ComboSeekBar mSeekBar;
    @BindView(R.id.holder_seek_bar) FrameLayout  mSeekControl;

    private GoogleMap  mGoogleMap;
    /**
     * Null until initCircle finds a last location, so both the seek listener and
     * onMyLocationChange check it before use.
     */
    private Circle mRadiusCircle;
    /**
     * Taken from the SearchResult extra in onCreate; it receives the first location fix and is
     * sent back on Done.
     */
    private SearchResponse mSearchResponse;
    /**
     * True while a connection failure is being handled; it stops onStart and retryConnect from
     * connecting and is saved under ResolvingError.
     */
    private boolean mResolvingError = false;
    /**
     * The map is updated only when a drag ends, so the circle and camera move once per gesture,
     * not once for each step passed.
     */
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Ignored
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
            // Ignored
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            ComboSeekBar comboBar = (ComboSeekBar) seekBar;
            if (mRadiusCircle != null) {
                // getPrevSelected is read as the current step; its value is in metres, the unit
                // Circle.setRadius takes.
                mRadiusCircle.setRadius(comboBar.getPrevSelected().getValue());
                zoomToFitRadius(mRadiusCircle.getCenter(), comboBar.getPrevSelected().getValue());
            }
        }
    };

    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {
            // Ignored
        }

        @Override public void onAnimationEnd(Animation animation) {
            // The control becomes visible only once the fade-in ends.
            mSeekControl.setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationRepeat(Animation animation) {
            // Ignored
        }
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, and the views can already be
        // bound right after super.onCreate, so this call has to come before it.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        // Binding must happen before setupView and the selection code below, which all use
        // mSeekBar.
        ButterKnife.bind(this);
        setUpToolbar();
        setToolbarTitle(R.string.title_nearby_radius);

        String screenName = getString(R.string.page_view_nearby_range_selection_screen);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(screenName)
                        .levelTwoSite(LevelTwoSite.REFINE)
                        .pageType(PageType.REFINE));
        mAnalyticsManager.trackScreen(screenName);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady arrives later and stores mGoogleMap; until then setUpMapIfNeeded does
        // nothing.
        mapFragment.getMapAsync(this);

        // The bar needs its steps from setupView before any selection below can be applied.
        setupView();
        // The restored position comes first, then the caller's "NearbyRadius" value in whole
        // kilometres (-1 means it is absent), then bar position 1.
        if (savedInstanceState != null) {
            mSeekBar.setSelection(savedInstanceState.getInt("RadiusSelection"));
        } else {
            int radius = getIntent().getIntExtra("NearbyRadius", -1);
            if (radius != -1) {
                // For example, an extra of 5 becomes setByValue(5000), in the same metres as the
                // step values.
                mSeekBar.setByValue(radius * 1000);
            } else {
                mSeekBar.setProgress(1);
            }
        }

        GoogleApiHelper.getInstance().registerForCallbacks(this);
        // Restored here so that onStart, which runs next, skips connecting while a resolution
        // screen opened before recreation is still in progress.
        mResolvingError = savedInstanceState != null &&
                savedInstanceState.getBoolean("ResolvingError", false);
        // May be null when the extra is absent; onMyLocationChange checks for that.
        mSearchResponse = getIntent().getParcelableExtra("SearchResult");
    }

    @Override protected void onStart() {
        super.onStart();
        // No connect while a resolution is in progress; onActivityResult reconnects after a
        // successful one.
        if (!mResolvingError && !GoogleApiHelper.getInstance().isConnected()) {
            GoogleApiHelper.getInstance().connect();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // When location is off, LOCATION_SETTINGS_DIALOG offers the system location settings.
        // Its buttons are handled in onPositiveButtonClicked and onNegativeButtonClicked.
        if (!GoogleApiHelper.checkIfLocationEnabled()) {
            showDialog(getString(R.string.locationSettings),
                    getString(R.string.error_location_not_enabled),
                    getString(R.string.title_settings),
                    getString(R.string.button_cancel),
                    DialogConstants.LOCATION_SETTINGS_DIALOG);
        }
    }

    @Override public void onDestroy() {
        // Pairs with registerForCallbacks in onCreate, so the helper stops calling back into this
        // finished activity.
        GoogleApiHelper.getInstance().unregisterForCallbacks(this);
        super.onDestroy();
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        removeNonConstantMenuItems(menu);
        // REFINE_NEARBY_DONE is matched in onOptionsItemSelected.
        MenuItem menuItem = menu.add(1, MenuOption.REFINE_NEARBY_DONE, Menu.NONE,
                R.string.menu_done);
        menuItem.setIcon(R.drawable.ic_action_accept);
        MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean prepareActivity = false;
        // The base handling runs first for every item, but its return value is not used; only the
        // Done item makes this method return true.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case MenuOption.REFINE_NEARBY_DONE:
                int radius = mSeekBar.getPrevSelected().getValue();
                // Integer division drops the fraction for the preference, while the search range
                // keeps it: 5000 gives 5 and 5.0, and 2500 gives 2 and 2.5.
                mSharedPrefsHelper.setNearbyRadiusPreference(radius / 1000);
                mSearchResponse.getSearchParameters().setNearbyRange(radius / 1000D);
                mSearchResponse.getSearchParameters().clearLocations();

                Intent data = new Intent();
                data.putExtra("SearchResult", mSearchResponse);
                setResult(Activity.RESULT_OK, data);
                // setResult must come before finish for the caller to receive the updated
                // SearchResult.
                finish();
                prepareActivity = true;
                break;
            default:
                break;
        }
        return prepareActivity;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Restored in onCreate before the NearbyRadius extra is considered.
        outState.putInt("RadiusSelection", mSeekBar.getSelectedPosition());
        outState.putBoolean("ResolvingError", mResolvingError);
        super.onSaveInstanceState(outState);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESOLVE_ERROR is the request code passed to startResolutionForResult in
        // onConnectionFailed. The flag is cleared either way. A reconnect follows only on success,
        // and only if the helper is not already connecting or connected.
        if (requestCode == RequestCode.RESOLVE_ERROR) {
            mResolvingError = false;
            if (resultCode == RESULT_OK) {
                if (!GoogleApiHelper.getInstance().isConnecting() &&
                        !GoogleApiHelper.getInstance().isConnected()) {
                    GoogleApiHelper.getInstance().connect();
                }
            }
        }
    }

    @Override public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override protected void inflateLayout() {
        setContentView(R.layout.activity_nearby_refine);
    }

    @Override protected boolean showNotificationIcon() {
        return false;
    }

    /**
     * Pairs labels and values by index from two resource arrays, so values needs at least as many
     * entries as labels. LinkedHashMap keeps the resource order as the step order, and a repeated
     * label keeps its first position but takes the later value.
     */
    private void setupView() {
        LinkedHashMap<String, Integer> valuesToString = new LinkedHashMap<>();
        String[] labels = getResources().getStringArray(R.array.array_nearby_labels);
        int[] values = getResources().getIntArray(R.array.nearby_values);
        for (int i = 0; i < labels.length; i++) {
            valuesToString.put(labels[i], values[i]);
        }
        mSeekBar.setAdapter(valuesToString);
        mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

    private void setUpMapIfNeeded() {
        if (mGoogleMap != null) {
            try {
                // Throws SecurityException without location permission; the error is logged and
                // the rest of the setup still runs.
                mGoogleMap.setMyLocationEnabled(true);
            } catch (SecurityException e) {
                mTimber.e("Nearby range selection no map permissions");
            }
            // Registered again on each setup run; onMyLocationChange removes it after handling one
            // fix.
            mGoogleMap.setOnMyLocationChangeListener(this);
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);

            // With no step selected, the camera falls back to the LOCATION_IRELAND bounds with no
            // padding.
            if (mSeekBar.getPrevSelected() == null) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(NearbyConstants.LOCATION_IRELAND, 0));
            }
            // Rebuilds the circle on every setup run, so a later connect or fix redraws it.
            initCircle();
        }
    }

    private void initCircle() {
        // 2000 metres when the bar has no selected step.
        int radiusValue = 2000;
        if (mSeekBar.getPrevSelected() != null) {
            radiusValue = mSeekBar.getPrevSelected().getValue();
        }

        Location location = GoogleApiHelper.getInstance().getLastLocation();
        // Without a last location, no circle is drawn and mRadiusCircle keeps its earlier value,
        // which is null the first time.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(radiusValue)
                    .fillColor(getResources().getColor(R.color.map_radius_fill))
                    .strokeWidth(2f)
                    .strokeColor(getResources().getColor(R.color.stroke_map_radius));
            // clear removes the circle from any earlier call, so the map holds one circle at a
            // time.
            mGoogleMap.clear();
            mRadiusCircle = mGoogleMap.addCircle(circleOptions);
        }
    }

    private void zoomToFitRadius(LatLng position, double radius) {
        // Takes the points one radius away at headings 0, 90, 180 and 270 and fits the camera to
        // their bounds with no padding, so the circle spans the view; a radius of 5000 gives
        // bounds about 10 km across each way.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(mMathUtils.computeOffset(position, radius, 0))
                .include(mMathUtils.computeOffset(position, radius, 90))
                .include(mMathUtils.computeOffset(position, radius, 180))
                .include(mMathUtils.computeOffset(position, radius, 270))
                .build();
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    @Override public void onMyLocationChange(Location location) {
        // Fixes are ignored until the helper is connected, so the camera stays where it is.
        if (GoogleApiHelper.getInstance().isConnected()) {
            setUpMapIfNeeded();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (mRadiusCircle != null) {
                mRadiusCircle.setCenter(latLng);
            }
            zoomToFitRadius(latLng, mSeekBar.getPrevSelected().getValue());
            // This comes after setUpMapIfNeeded, which registers the listener again, so only this
            // first connected fix moves the camera until the next setup run.
            mGoogleMap.setOnMyLocationChangeListener((GoogleMap.OnMyLocationChangeListener) null);

            if (mSearchResponse != null) {
                mSearchResponse.getSearchParameters()
                        .setLocation(location.getLatitude(), location.getLongitude());
            }
            showSeekControl();
        }
    }

    private void showSeekControl() {
        // While the fade runs the control is still not visible, so a call before onAnimationEnd
        // starts the fade again.
        if (mSeekControl.getVisibility() != View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            anim.setAnimationListener(mAnimationListener);
            mSeekControl.startAnimation(anim);
        }
    }

    @Override public void onConnected(Bundle bundle) {
        // Covers the case where the map was ready before the connection; onMapReady covers the
        // reverse order.
        setUpMapIfNeeded();
    }

    @Override public void onConnectionSuspended(int cause) {
        // Ignored
    }

    /**
     * Only the first failure is acted on until onActivityResult clears the flag. When result.hasResolution()
     * holds, the resolution screen starts with request code RESOLVE_ERROR. If it cannot be started, the flag
     * stays set and a plain connect is tried. Otherwise the flag is set and nothing else happens.
     */
    @Override public void onConnectionFailed(ConnectionResult result) {
        if (!mResolvingError) {
            if (result.hasResolution()) {
                try {
                    mResolvingError = true;
                    result.startResolutionForResult(this, RequestCode.RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    GoogleApiHelper.getInstance().connect();
                }
            } else {
                mResolvingError = true;
            }
        }
    }

    @Override public void retryConnect() {
        // Skips connecting while a resolution is in progress and logs which case applied.
        if (!mResolvingError) {
            mTimber.i("Connecting to GoogleApiClient");
            GoogleApiHelper.getInstance().connect();
        } else {
            mTimber.i("GoogleApiClient is currently resolving issue");
        }
    }

    @Override public void onPositiveButtonClicked(int requestCode) {
        // LOCATION_SETTINGS_DIALOG is the location dialog from onResume. Any other code goes to the
        // base class.
        if (requestCode == DialogConstants.LOCATION_SETTINGS_DIALOG) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            super.onPositiveButtonClicked(requestCode);
        }
    }

    @Override public void onNegativeButtonClicked(int requestCode) {
        if (requestCode == DialogConstants.LOCATION_SETTINGS_DIALOG) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
        } else {
            super.onNegativeButtonClicked(requestCode);
        }
    }

    @Override public void onMapReady(GoogleMap googleMap) {
        // Stored before setup because setUpMapIfNeeded does nothing while mGoogleMap is null.
        mGoogleMap = googleMap;
        setUpMapIfNeeded();
    }
}
