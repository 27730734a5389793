/*
 * Lets the user check several counties or areas and writes the choice back into a search. The
 * fragment reads the search and a county/area flag from its arguments and loads the matching
 * locations through OldApi; areas are fetched for the first county already in the search. It shows
 * them in a multi-choice list behind one header spacer and pre-checks rows whose ids are already
 * in the search. Done replaces the search's county or area list with the checked rows and hands
 * the search to the host activity. The first data row is an exclusive choice that is never copied
 * into the result.
 */
package com.zenrerio.adverts.fragments.location;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.RefineCountyAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.location.LocationResponse;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.OnLocationSelectedListener;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MultiLocationPickerFragment extends AdvertsBaseFragment implements
        AdapterView.OnItemClickListener, EmptyStateView.NoConnectionRetryListener {

    @BindView(R.id.list_areas)
    ListView mAreasList;

    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;

    @Inject
    OldApi mOldApi;

    @BindView(R.id.button_done)
    Button mDoneButton;

    @BindView(R.id.bottom_menu)
    ViewGroup mFooterToolbar;

    @Inject
    ListViewHelper mListViewHelper;

    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    private EmptyStateView mEmptyView;

    private List<Location> mData;

    private RefineCountyAdapter mAdapter;

    private boolean mCounty;

    private SearchResponse mSearchResponse;

    private OnLocationSelectedListener mLocationRefinedListener;

    private SparseBooleanArray mCheckedItems;

    /**
     * Status 1 is treated as success; any other status hides the loading screen and shows the
     * empty view instead of the list. The areas action below handles responses the same way.
     */
    private AdvertsSuccessAction<LocationResponse> mGetCountiesSuccessAction
            = new AdvertsSuccessAction<LocationResponse>() {

        @Override
        protected void onValidData(LocationResponse response) {
            if (response.getStatus() == 1) {
                setContentLoaded();
                handleLocationResponse(response);
            } else {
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
     * Built in setUpFailureActions(), called from onActivityCreated(), because its constructor
     * needs the converter and the base activity.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCountiesFailureAction;

    private AdvertsSuccessAction<LocationResponse> mGetAreasSuccessAction
            = new AdvertsSuccessAction<LocationResponse>() {

        @Override
        protected void onValidData(LocationResponse response) {
            if (response.getStatus() == 1) {
                setContentLoaded();
                handleLocationResponse(response);
            } else {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetAreasFailureAction;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnLocationSelectedListener; any other host fails here
        // on attach.
        if (context instanceof OnLocationSelectedListener) {
            mLocationRefinedListener = (OnLocationSelectedListener) context;
        } else {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    OnLocationSelectedListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must hold the search under "SearchResult" and the flag under "IsCounty";
        // without a search, later reads of its parameters throw.
        mSearchResponse = getArguments().getParcelable("SearchResult");
        mCounty = getArguments().getBoolean("IsCounty");
        mData = new ArrayList<>();
        // The adapter wraps mData itself, so clearing and refilling mData followed by
        // notifyDataSetChanged() is how the list is refreshed.
        mAdapter = new RefineCountyAdapter(mData);
        // Null means there are no choices to restore when the first view is built; onDestroyView
        // fills it.
        mCheckedItems = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.multi_area_select, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        mAreasList.setOnItemClickListener(this);
        mAreasList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Reapplies the checks saved in onDestroyView when the view is rebuilt; keys are list
        // positions, counting the header row.
        if (mCheckedItems != null) {
            for (int i = 0; i < mCheckedItems.size(); i++) {
                int key = mCheckedItems.keyAt(i);
                boolean value = mCheckedItems.get(key, false);
                mAreasList.setItemChecked(key, value);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setUpFailureActions();

        String screenName =
                getString(R.string.page_view_refine_filter_screen, mCounty ? "county" : "area");
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(screenName));
        analyticsManager.trackScreen(screenName);

        // Exactly one header is added, which is why the fixed position 1 used elsewhere is the
        // first data row (mData index 0). The header is not selectable; a footer spacer follows
        // the last row.
        mAreasList.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mAreasList.addFooterView(mListViewHelper.getSpacerView(getActivity()));
        mAreasList.setAdapter(mAdapter);
        // init() subscribes with the failure actions, so setUpFailureActions() above has to run
        // first.
        init();
    }

    @Override
    public void onDestroyView() {
        // Read before super destroys the view, while mAreasList is still bound.
        mCheckedItems = mAreasList.getCheckedItemPositions();
        super.onDestroyView();
    }

    @Override
    public void actionButtonClicked(final int actionType) {
        super.actionButtonClicked(actionType);
        switch (actionType) {
            // The county and area failure actions report these codes, so retrying
            // after either error reruns init().
            case ErrorActionCode.GET_COUNTIES:
            case ErrorActionCode.GET_AREAS:
                init();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        // With one header, position 1 is the first data row. Tapping it clears every other check
        // and checks only it; tapping any other row unchecks it, so it never stays checked
        // together with other rows.
        if (position - mAreasList.getHeaderViewsCount() == 0) {
            mAreasList.clearChoices();
            mAreasList.setItemChecked(1, true);
        } else {
            mAreasList.setItemChecked(1, false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the empty view's retry, registered in inflateEmptyView().
     */
    @Override
    public void noConnectionRetryTapped() {
        init();
    }

    @OnClick(R.id.button_done)
    public void selectionsMade() {
        if (mLocationRefinedListener != null) {
            SparseBooleanArray checked = mAreasList.getCheckedItemPositions();
            List<Location> locations;
            if (mCounty) {
                locations = mSearchResponse.getSearchParameters().getCounties();
            } else {
                locations = mSearchResponse.getSearchParameters().getAreas();
            }
            // The search's own list is emptied and refilled in place, so the listener receives the
            // same SearchResponse object with updated counties or areas.
            locations.clear();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    // Converts a list position to an mData index. With five locations, position 0
                    // is the header, 1 to 5 are rows and 6 is the footer; a checked position 3
                    // gives index 2. Index 0 (the exclusive first row) and index 5 (the footer,
                    // equal to mData.size()) are both skipped.
                    int index = checked.keyAt(i) - mAreasList.getHeaderViewsCount();
                    if (mData.size() > index && index != 0) {
                        locations.add(mData.get(index));
                    }
                }
            }

            mLocationRefinedListener.onFinishedSelection(mSearchResponse, mCounty);
        }
    }

    private void init() {
        mLoadingScreen.showLoading(true);
        hideError();
        // Locations are fetched only while mData is empty; once loaded, a retry or view rebuild
        // just hides the loading and empty views.
        if (mData.isEmpty()) {
            if (mCounty) {
                // The request runs on the io scheduler, is bound to the fragment's DESTROY event
                // and is kept in subscriptions.
                subscriptions.add(mOldApi
                        .getCounties("county")
                        .compose(this.<LocationResponse>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mGetCountiesSuccessAction, mGetCountiesFailureAction));
            } else {
                // Areas are requested for the first county in the search, so area mode needs at
                // least one county there; an empty county list makes get(0) throw.
                Location bnmLocation = mSearchResponse.getSearchParameters().getCounties().get(0);
                subscriptions.add(mOldApi
                        .getAreas("area", bnmLocation.getId())
                        .compose(this.<LocationResponse>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mGetAreasSuccessAction, mGetAreasFailureAction));
            }
        } else {
            mLoadingScreen.showLoading(false);
            if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
        }
    }

    private void inflateEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // reuse it.
        if (mEmptyView == null) {
            ViewStub emptyViewStub = (ViewStub) getView().findViewById(R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) emptyViewStub.inflate();
            mEmptyView.displayTitle(R.string.text_no_locations)
                    .displaySubTitle(R.string.text_tap_retry)
                    .setNoConnectionRetryListener(this);
        }
    }

    private void handleLocationResponse(LocationResponse response) {
        mData.clear();
        mData.addAll(response.getLocations());
        mAdapter.notifyDataSetChanged();
        mLoadingScreen.showLoading(false);
        // Runs after mData is refilled, because it maps the search's ids to positions in the new
        // rows.
        setSelected();
        if (response.getLocations().isEmpty()) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
        } else {
            if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
        }
        // Sets the bottom padding to the footer toolbar's height; if the toolbar has not been laid
        // out yet, its height is 0.
        mAreasList.setPadding(mAreasList.getPaddingLeft(),
                mAreasList.getPaddingTop(),
                mAreasList.getPaddingRight(),
                mFooterToolbar.getHeight());
    }

    private void setSelected() {
        List<Location> locations;
        if (mCounty) {
            locations = mSearchResponse.getSearchParameters().getCounties();
        } else {
            locations = mSearchResponse.getSearchParameters().getAreas();
        }
        mAreasList.clearChoices();
        // An empty saved list maps back to the exclusive first row, matching selectionsMade(),
        // which writes an empty list when only that row is checked.
        if (locations.isEmpty()) {
            mAreasList.setItemChecked(1, true);
        } else {
            for (Integer index : getSelectedItems(locations)) {
                // The +1 skips the single header: if the row with a saved id sits at mData index
                // 2, position 3 is checked.
                mAreasList.setItemChecked(index + 1, true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches by id, comparing every saved location with every row; saved ids with no matching row
     * are skipped.
     */
    private List<Integer> getSelectedItems(List<Location> locations) {
        List<Integer> checked = new ArrayList<>();
        for (Location location : locations) {
            for (Location rowLocation : mData) {
                if (location.getId() == rowLocation.getId()) {
                    checked.add(mData.indexOf(rowLocation));
                }
            }
        }
        return checked;
    }

    private void setUpFailureActions() {
        mGetCountiesFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mOldErrorConverter, getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                // The GET_COUNTIES code is what actionButtonClicked maps back to init() for a
                // retry; the empty view is shown with argument 1 here, unlike the 0 used on the
                // other failure paths.
                MultiLocationPickerFragment.this.onNetworkError(ErrorActionCode.GET_COUNTIES);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
                mLoadingScreen.showLoading(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                mLoadingScreen.showLoading(false);
                // A null server message falls back to a counties-specific text.
                if (errorMessage == null) {
                    errorMessage = getString(R.string.error_loading_location_counties);
                }
                displayError(errorMessage, ErrorActionCode.GET_COUNTIES);
            }
        };

        // Mirrors the county actions, with GET_AREAS and an areas-specific fallback message.
        mGetAreasFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mOldErrorConverter, getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                MultiLocationPickerFragment.this.onNetworkError(ErrorActionCode.GET_AREAS);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
                mLoadingScreen.showLoading(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                mLoadingScreen.showLoading(false);
                if (errorMessage == null) {
                    errorMessage = getString(R.string.error_loading_location_areas);
                }
                displayError(errorMessage, ErrorActionCode.GET_AREAS);
            }
        };
    }

    @Override
    public void inject(FragmentComponent component) {
        // Passes this fragment to the Dagger component, which fills its @Inject fields.
        component.inject(this);
    }
}
