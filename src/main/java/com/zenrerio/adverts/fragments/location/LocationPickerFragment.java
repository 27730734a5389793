/*
 * Shows a selectable list of either counties or areas, chosen by the boolean argument "IsCounty",
 * and reports the tapped location to the host activity, which must implement LocationListener.
 * onCreateView binds views and reads the arguments. onActivityCreated then tags the page, builds
 * the two failure actions, adds spacer header and footer views and calls init(). init() requests
 * counties or areas from OldApi; the matching success action installs a new LocationAdapter, while
 * failures and empty results show a lazily inflated EmptyStateView. Both the error action button
 * and the empty view's retry call init() again.
 */
package com.zenrerio.adverts.fragments.location;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.adapters.LocationAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.location.LocationResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.LocationListener;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class LocationPickerFragment extends AdvertsBaseFragment implements EmptyStateView.NoConnectionRetryListener {

    @Inject
    OldApi mOldApi;
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;

    private LocationAdapter mAdapter;
    private LocationListener mLocationListener;
    private EmptyStateView mEmptyView;
    /**
     * Starts at -1, but onCreateView overwrites it from the "Area" argument before any load, and
     * it is passed to each new LocationAdapter as the selected id.
     */
    private Integer mSelectedCountyId = -1;
    private ListView mListView;
    /**
     * True lists counties; false lists the areas of the county given by the "County" argument.
     * init() picks its request from this flag, and the flag is passed back with every selection.
     */
    private boolean mCounty;

    @BindView(R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;
    @Inject ListViewHelper mListViewHelper;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCountiesFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetAreasFailureAction;

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {

            // Correct for header view
            position -= mListView.getHeaderViewsCount();
            // The spacer header added in onActivityCreated shifts list positions by one: a tap on
            // the first location arrives as position 1 and becomes adapter index 0.
            Location selectedLocation = mAdapter.getItem(position);
            mAdapter.setSelectedLocation(selectedLocation.getId());
            if (mLocationListener != null) {
                mLocationListener.onLocationSelected(selectedLocation, mCounty);
            }
        }
    };

    private AdvertsSuccessAction<LocationResponse> mGetCountiesSuccessAction = new AdvertsSuccessAction<LocationResponse>() {
        @Override protected void onValidData(final LocationResponse locationResponse) {
            // Here setContentLoaded runs before the status check, for any status; the areas action
            // calls it only for status 1.
            setContentLoaded();
            // Only status 1 fills the list; any other status shows the empty view with type 0 and
            // leaves the previous adapter in place.
            if (locationResponse.getStatus() == 1) {

                final List<Location> locations = locationResponse.getLocations();
                // The first returned entry is dropped before display, so a response with entries
                // A, B, C lists only B and C.
                locations.remove(0);

                // Every successful load builds a new adapter, so a retry replaces the list rather
                // than appending to it.
                mAdapter = new LocationAdapter(getBaseActivity(), locations, mSelectedCountyId);
                mListView.setAdapter(mAdapter);

                mLoadingScreen.showLoading(false);

                // An empty list shows the empty view. Otherwise the empty view is hidden only if
                // an earlier empty or failed load inflated it, because mEmptyView stays null until
                // then.
                if (locationResponse.getLocations().isEmpty()) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else {
                    if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                }
            } else {

                // Display empty state view
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        }

        @Override protected void onInvalidData() {
        }
    };

    private AdvertsSuccessAction<LocationResponse> mGetAreasSuccessAction = new AdvertsSuccessAction<LocationResponse>() {
        @Override protected void onValidData(final LocationResponse locationResponse) {
            // Mirrors the counties action apart from where setContentLoaded is called.
            if (locationResponse.getStatus() == 1) {

                setContentLoaded();
                final List<Location> locations = locationResponse.getLocations();
                locations.remove(0);

                mAdapter = new LocationAdapter(getBaseActivity(), locations, mSelectedCountyId);
                mListView.setAdapter(mAdapter);

                mLoadingScreen.showLoading(false);

                if (locationResponse.getLocations().isEmpty()) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else {
                    if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                }
            } else {

                // Display empty state view
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        }

        @Override protected void onInvalidData() {
        }
    };

    /**
     * A host that does not implement LocationListener is rejected with
     * ActivityListenerCastException naming host, fragment and interface, so the mismatch surfaces
     * at attach time instead of at the first tap.
     */
    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof LocationListener)) {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
                    this.getClass().getSimpleName(), LocationListener.class.getSimpleName());
        }

        mLocationListener = (LocationListener) activity;
    }

    @Override public View onCreateView(final LayoutInflater inflater,
                                       final ViewGroup container,
                                       final Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // The layout must contain list_areas and stub_empty_view, which are looked up by id later,
        // plus the loading_screen view bound just below.
        final View rootView = inflater.inflate(com.zenrerio.adverts.R.layout.single_area_select, container, false);
        // ButterKnife fills mLoadingScreen here, and the resulting unbinder is handed to the base
        // fragment.
        setUnbinder(ButterKnife.bind(this, rootView));

        mListView = (ListView) rootView.findViewById(com.zenrerio.adverts.R.id.list_areas);
        mListView.setOnItemClickListener(mOnItemClickListener);

        // getArguments() must be non-null here. A missing key reads as false or 0 through Bundle's
        // defaults, so a missing "Area" selects id 0 rather than keeping -1.
        mCounty = getArguments().getBoolean("IsCounty");
        mSelectedCountyId = getArguments().getInt("Area");
        return rootView;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tags the page view through the base fragment's xitiManager, using the
        // edit-profile-location string with the MY_PROFILE site and page type.
        String xitiTagName = getString(com.zenrerio.adverts.R.string.page_view_edit_profile_location);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(xitiTagName)
                .levelTwoSite(LevelTwoSite.MY_PROFILE)
                .pageType(PageType.MY_PROFILE));

        // This must run before init(), because init() subscribes with the two failure action
        // fields built here; if it ran later they would still be null.
        setUpFailureActions();

        // The spacer header and footer are added before any success action sets an adapter.
        // Passing false makes them non-selectable, and the header is why onItemClick subtracts
        // getHeaderViewsCount().
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);
        init();
    }

    /**
     * GET_COUNTIES and GET_AREAS come from the counties and areas failure actions. Either one
     * retries the same load.
     */
    @Override public void actionButtonClicked(final int reference) {
        super.actionButtonClicked(reference);
        switch (reference) {
            case ErrorActionCode.GET_COUNTIES:
            case ErrorActionCode.GET_AREAS:
                init();
                break;
        }
    }

    /**
     * Called by the empty view, which registers this fragment as its retry listener in
     * inflateEmptyView().
     */
    @Override public void noConnectionRetryTapped() {
        init();
    }

    /**
     * Each call hides any shown error, shows the loading screen and adds a new subscription to
     * subscriptions. The branch comes from mCounty, not from which retry triggered the call.
     */
    private void init() {
        if (mCounty) {
            hideError();
            mLoadingScreen.showLoading(true);
            // bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed, and
            // subscribeOn(Schedulers.io()) performs the request on the io scheduler.
            subscriptions.add(mOldApi.getCounties("county")
                    .compose(this.<LocationResponse>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mGetCountiesSuccessAction, mGetCountiesFailureAction));
        } else {
            hideError();
            mLoadingScreen.showLoading(true);
            // The county whose areas are listed is read from the arguments again on every attempt.
            final Integer countyId = getArguments().getInt("County");
            subscriptions.add(mOldApi.getAreas("area", countyId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mGetAreasSuccessAction, mGetAreasFailureAction));
        }
    }

    private void inflateEmptyView() {
        // A ViewStub can be inflated only once, so the result is kept in mEmptyView and given its
        // title, subtitle and retry listener only on first use; later calls reuse it.
        if (mEmptyView == null) {
            final View emptyView =
                    ((ViewStub) getView().findViewById(com.zenrerio.adverts.R.id.stub_empty_view)).inflate();

            mEmptyView = (EmptyStateView) emptyView;
            mEmptyView.displayTitle(com.zenrerio.adverts.R.string.title_location)
                    .displaySubTitle(com.zenrerio.adverts.R.string.text_no_locations)
                    .setNoConnectionRetryListener(this);
        }
    }

    private void setUpFailureActions() {
        mGetCountiesFailureAction =
                new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter,
                        getBaseActivity()) {
                    // Network failures use empty view type 1 and reference GET_COUNTIES, so the retry
                    // reloads counties.
                    @Override protected void onNetworkError() {
                        mLoadingScreen.showLoading(false);
                        LocationPickerFragment.this.onNetworkError(ErrorActionCode.GET_COUNTIES);

                        inflateEmptyView();
                        mEmptyView.displayEmptyView(1);
                    }

                    // Non-network failures use empty view type 0 and show the message with
                    // reference GET_COUNTIES.
                    @Override protected void onErrorMessage(@Nullable String finalMessage) {
                        // Loading is complete even though there was an error, stop displaying the loading state
                        mLoadingScreen.showLoading(false);
                        inflateEmptyView();
                        mEmptyView.displayEmptyView(0);

                        // Guard against null message - use default message
                        if (finalMessage == null) {
                            finalMessage = LocationPickerFragment.this.getString(com.zenrerio.adverts.R.string.error_loading_location_counties);
                        }
                        LocationPickerFragment.this.displayError(finalMessage, ErrorActionCode.GET_COUNTIES);
                    }
                };

        mGetAreasFailureAction =
                new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter,
                        getBaseActivity()) {
                    // Same as the counties action, but reference GET_AREAS routes the retry through the
                    // areas path of init().
                    @Override protected void onNetworkError() {
                        mLoadingScreen.showLoading(false);
                        LocationPickerFragment.this.onNetworkError(ErrorActionCode.GET_AREAS);

                        inflateEmptyView();
                        mEmptyView.displayEmptyView(1);
                    }

                    @Override protected void onErrorMessage(@Nullable String finalMessage) {
                        // Loading is complete even though there was an error, stop displaying the loading state
                        mLoadingScreen.showLoading(false);
                        inflateEmptyView();
                        mEmptyView.displayEmptyView(0);

                        // Guard against null message - use default message
                        if (finalMessage == null) {
                            // Falls back to the areas error string instead.
                            finalMessage = LocationPickerFragment.this.getString(com.zenrerio.adverts.R.string.error_loading_location_areas);
                        }
                        LocationPickerFragment.this.displayError(finalMessage, ErrorActionCode.GET_AREAS);
                    }
                };
    }

    /**
     * init() and setUpFailureActions() use mOldApi and mOldErrorConverter, so this injection has
     * to happen before onActivityCreated.
     */
    @Override public void inject(final FragmentComponent component) {
        component.inject(this);
    }
}
