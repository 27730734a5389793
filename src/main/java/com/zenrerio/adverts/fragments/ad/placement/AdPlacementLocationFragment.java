/*
 * Lists counties, or the areas of one county when given a county id, and writes the picked county
 * and area into the shared advert form. getInstance stores the id and label as arguments, and
 * onActivityCreated reads them into mCountyId and mCountyName before it sets the title, wires item
 * clicks and calls init. setUpContent uses mCountyId to choose the areas or counties request and
 * subscribes the matching success and failure actions. Success refills a reused list, drops its
 * first entry and installs a new adapter. Failures show the lazily inflated empty view and report
 * an error code, which actionButtonClicked uses to retry.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.AreasAdapter;
import com.zenrerio.adverts.adapters.CountyAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.location.LocationResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * The retry listener is registered on the empty view in inflateEmptyView, so
 * noConnectionRetryTapped fires from that view.
 */
public class AdPlacementLocationFragment extends AdPlacementBaseFormFragment implements EmptyStateView.NoConnectionRetryListener {

    @BindView(R.id.categories)
    ListView mListView;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    @Inject
    OldApi mOldApi;
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    /**
     * -1 means no county was chosen, which selects counties mode; any id of 0 or more selects
     * areas mode in both setToolbarTitle and setUpContent.
     */
    private int mCountyId = -1;
    private String mCountyName;
    /**
     * Created once in onCreate and refilled on every successful load, so a reload replaces the
     * contents rather than appending.
     */
    private List<Location> mCountiesList;
    private List<Location> mAreasList;
    /**
     * Holds whichever adapter was installed last; the click handler checks its class to tell a
     * county pick from an area pick.
     */
    private BaseAdapter mAdapter;
    private AdvertsSuccessAction<LocationResponse> mGetCountiesSuccessAction
            = new AdvertsSuccessAction<LocationResponse>() {
        @Override
        protected void onValidData(LocationResponse response) {
            // Only status 1 is shown; any other status gives a toast and the empty view with no
            // list change.
            if (response.getStatus() == 1) {
                setContentLoaded();
                mCountiesList.clear();
                mCountiesList.addAll(response.getLocations());
                // The first entry of the response is dropped, so a response of 27 locations shows
                // 26 rows.
                mCountiesList.remove(0);

                mAdapter = new CountyAdapter(mCountiesList, getActivity());
                mListView.setAdapter(mAdapter);

                // The empty view is inflated only when it must be shown; when rows exist it is
                // hidden only if it was inflated earlier.
                if (mCountiesList.size() == 0) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else {
                    if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                }

                mLoadingScreen.showLoading(false);

                // The page is tracked only after a successful load, not on failure.
                String pageName = getString(R.string.page_view_ad_placement_county);
                analyticsManager.trackScreen(pageName);
                xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
            } else {
                showToast(R.string.error_loading_location_counties);
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    private AdvertsSuccessAction<LocationResponse> mGetAreasSuccessAction
            = new AdvertsSuccessAction<LocationResponse>() {
        @Override
        protected void onValidData(LocationResponse response) {
            if (response.getStatus() == 1) {
                setContentLoaded();
                mAreasList.clear();
                mAreasList.addAll(response.getLocations());
                mAreasList.remove(0);

                mAdapter = new AreasAdapter(mAreasList, getActivity(), -1);
                mListView.setAdapter(mAdapter);

                if (mAreasList.size() == 0) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else {
                    if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                }

                mLoadingScreen.showLoading(false);

                String pageName = getString(R.string.page_view_ad_placement_area);
                analyticsManager.trackScreen(pageName);
                xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.AD_PLACEMENT).pageType(PageType.AD_PLACEMENT));
            } else {
                showToast(R.string.error_loading_location_areas);
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };
    /**
     * Both are assigned in setUpFailureActions from onActivityCreated, because they need the base
     * activity and the injected error converter.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCountiesFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetAreasFailureAction;
    /**
     * Stays null until inflateEmptyView first runs, so code that may run before any error, such as
     * the success branches, checks it for null.
     */
    private EmptyStateView mEmptyView;

    /**
     * The keys "County" and "CountyLabel" are read back in onActivityCreated; passing -1 opens the
     * counties list, and passing 12 opens the areas of county 12.
     */
    public static AdPlacementLocationFragment getInstance(int countyId, String countyName) {
        AdPlacementLocationFragment fragment = new AdPlacementLocationFragment();

        Bundle args = new Bundle();
        args.putInt("County", countyId);
        args.putString("CountyLabel", countyName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCountiesList = new ArrayList<>();
        mAreasList = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is ignored; this fragment inflates and returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);


        View view = inflater.inflate(R.layout.fragment_ad_placement_location, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        // A thin spacer the height of grey_border_size, in the app background colour, sits above
        // the rows. It is added as not selectable, and it shifts every adapter position by one.
        View headerView = new View(getActivity());
        int height = (int) getResources().getDimension(R.dimen.grey_border_size);
        AbsListView.LayoutParams params =
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        headerView.setLayoutParams(params);
        headerView.setBackgroundColor(getResources().getColor(R.color.app_background_color));
        mListView.addHeaderView(headerView, null, false);

        View footerView = new View(getActivity());
        // The same layout params object is shared with the header, so both spacers have the same
        // height.
        footerView.setLayoutParams(params);
        footerView.setBackgroundColor(getResources().getColor(R.color.app_background_color));
        mListView.addFooterView(footerView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must run before init so the failure actions exist before any request subscribes
        // with them.
        setUpFailureActions();

        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no "County" key, mCountyId stays -1 and counties are shown.
            mCountyId = args.getInt("County", -1);
            mCountyName = args.getString("CountyLabel");
        }

        setToolbarTitle();

        // positions are offset by one because of the list header
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the first data row gives position 1, which maps to adapter item 0.
            Location location = (Location) mAdapter.getItem(position - 1);
            if (location != null) {
                // An exact class match with CountyAdapter means a county was picked, so the
                // listener opens its areas. Any other adapter means an area was picked.
                if (mAdapter.getClass() == CountyAdapter.class) {
                    mListener.showAreas(location.getId(), location.getName());
                } else {
                    // The county comes from this fragment's arguments, not from the tapped row;
                    // only the area comes from the row.
                    mPlaceAdvertForm.setCounty(mCountyId);
                    mPlaceAdvertForm.setCountyLabel(mCountyName);
                    mPlaceAdvertForm.setArea(location.getId());
                    mPlaceAdvertForm.setAreaLabel(location.getName());
                    mListener.onLocationChanged();
                }
            }
        });

        init();
    }

    @Override
    public void actionButtonClicked(int errorCode) {
        // The base handling runs first, and both codes then reissue the same request.
        super.actionButtonClicked(errorCode);
        switch (errorCode) {
            // The counties and areas failure actions report these codes. Both retry
            // through setUpContent, which picks the request by mCountyId again.
            case ErrorActionCode.GET_COUNTIES:
            case ErrorActionCode.GET_AREAS:
                setUpContent();
                break;
        }
    }

    @Override
    public void setToolbarTitle() {
        // A county id of 0 still counts as areas mode, because the test is >= 0 and not > 0.
        if (mCountyId >= 0) {
            setToolbarTitle(R.string.title_area);
        } else {
            setToolbarTitle(R.string.title_county);
        }
    }

    @Override
    protected void setUpContent() {
        // Any earlier error is cleared and the loading screen is shown before the request starts,
        // and each failure handler hides the screen again.
        hideError();
        mLoadingScreen.showLoading(true);
        if (mCountyId >= 0) {
            // The stream ends at fragment DESTROY through bindUntilEvent, the request runs on the
            // io scheduler, and the subscription is also kept in subscriptions.
            subscriptions.add(mOldApi.getAreas("area", mCountyId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mGetAreasSuccessAction, mGetAreasFailureAction));
        } else {
            subscriptions.add(mOldApi.getCounties("county")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mGetCountiesSuccessAction, mGetCountiesFailureAction));
        }


    }

    @Override
    public void noConnectionRetryTapped() {
        // Shows the loader at once, then restarts through init, not straight through setUpContent.
        mLoadingScreen.showLoading(true);
        init();
    }

    private void setUpFailureActions() {
        // Counties failures report GET_COUNTIES. Network errors use empty view variant 1, and other
        // errors use 0 with the counties message when none is given.
        mGetCountiesFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                // The counties handler hides the loader first, while the areas handler hides it
                // last; each path still ends with the loader hidden.
                mLoadingScreen.showLoading(false);
                AdPlacementLocationFragment.this.onNetworkError(ErrorActionCode.GET_COUNTIES);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);

            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                if (errorMessage == null) {
                    errorMessage = AdPlacementLocationFragment.this.getString(R.string.error_loading_location_counties);
                }
                AdPlacementLocationFragment.this.displayError(errorMessage, ErrorActionCode.GET_COUNTIES);

            }
        };

        // Areas failures report GET_AREAS, with the same handling as counties but the areas message
        // as fallback.
        mGetAreasFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                AdPlacementLocationFragment.this.onNetworkError(ErrorActionCode.GET_AREAS);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
                mLoadingScreen.showLoading(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                if (errorMessage == null) errorMessage = AdPlacementLocationFragment.this.getString(R.string.error_loading_location_areas);
                AdPlacementLocationFragment.this.displayError(errorMessage, ErrorActionCode.GET_AREAS);
                mLoadingScreen.showLoading(false);
            }
        };
    }

    @Override
    public void inject(FragmentComponent injector) {
        injector.inject(this);
    }

    /**
     * Inflates the stub only once, because the null check is the only guard and the stub is
     * replaced after its first inflate. The title and subtitle are set only at that point, using
     * the counties message for both lists.
     */
    private void inflateEmptyView() {
        if (mEmptyView == null) {
            // getView must be non-null here, so this runs only after the view has been created.
            mEmptyView = (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
            mEmptyView
                    .displayTitle(R.string.error_loading_location_counties)
                    .displaySubTitle(R.string.text_tap_retry)
                    .setNoConnectionRetryListener(this);

        }
    }
}
