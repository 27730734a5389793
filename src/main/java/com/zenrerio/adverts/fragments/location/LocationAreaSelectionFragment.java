/*
 * Screen for refining a search's location into counties and, when exactly one county is chosen,
 * areas within it. The host context must implement LocationRefinedListener. The county and area
 * rows open its location picker with a county flag, and the done button reports that refinement is
 * finished. The current SearchResponse comes from the arguments once the activity is created, or
 * later through updateScreen, and each time init redraws the rows from its search parameters.
 */
package com.zenrerio.adverts.fragments.location;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;

import java.util.List;

public class LocationAreaSelectionFragment extends AdvertsBaseFragment {
    @BindView(com.zenrerio.adverts.cars.R.id.holder_content)
    ViewGroup mContentHolder;
    @BindView(R.id.county)
    CheckableListItem mCountyButton;
    @BindView(R.id.area)
    CheckableListItem mAreaButton;
    @BindView(R.id.text_area_disabled_warning)
    TextView mAreaDisabledText;
    @BindView(R.id.button_done)
    Button mDoneButton;

    private LocationRefinedListener mLocationRefinedListener;
    private SearchResponse mSearchResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that lacks LocationRefinedListener fails at once, instead of leaving
        // the click handlers with no target.
        if (context instanceof LocationRefinedListener) {
            mLocationRefinedListener = (LocationRefinedListener) context;
        } else {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    LocationRefinedListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_my_location, container, false);
        // The unbinder is handed to the base class through setUnbinder, and the bound fields are
        // usable only after this call.
        setUnbinder(ButterKnife.bind(this, rootView));

        mCountyButton.setTypeFace(Typeface.DEFAULT_BOLD);
        mAreaButton.setTypeFace(Typeface.DEFAULT_BOLD);

        setToolbarTitle(R.string.title_location);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments must be non-null and hold the response under this key, because init
        // dereferences it without a check. This also replaces any value set earlier by
        // updateScreen.
        mSearchResponse = getArguments().getParcelable("SearchResult");

        init();
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @OnClick(R.id.county)
    public void countySelected() {
        if (mLocationRefinedListener != null) {
            mLocationRefinedListener.showLocationPicker(mSearchResponse, true);
        }
    }

    @OnClick(R.id.area)
    public void areaSelected() {
        if (mLocationRefinedListener != null) {
            mLocationRefinedListener.showLocationPicker(mSearchResponse, false);
        }
    }

    @OnClick(R.id.button_done)
    public void selectionsMade() {
        if (mLocationRefinedListener != null) {
            mLocationRefinedListener.onLocationRefined();
        }
    }

    /**
     * Before the view exists, init returns early and the response is only stored.
     */
    public void updateScreen(@NonNull SearchResponse searchResponse) {
        mSearchResponse = searchResponse;

        init();
    }

    private void init() {
        // Guards calls made before onCreateView or after the view is destroyed, when the bound
        // fields cannot be used.
        if (getView() == null) {
            return;
        }

        List<Location> counties = mSearchResponse.getSearchParameters().getCounties();
        List<Location> areas = mSearchResponse.getSearchParameters().getAreas();

        mCountyButton.setRightText(SearchParameters.getLocationsString(counties));
        mAreaButton.setRightText(SearchParameters.getLocationsString(areas));

        // Areas depend on a single county. With one county the area row is enabled; with none, a
        // null list or several, it is disabled and any chosen areas are emptied.
        if (counties != null && counties.size() == 1) {
            mAreaButton.setEnabled(true);
        } else {
            mAreaButton.setEnabled(false);

            if (areas != null) {
                areas.clear();
            }
        }

        // The warning shows only for several counties. For example, two counties give a disabled
        // area row, cleared areas and a visible warning, while zero counties disable the row but
        // keep the warning hidden.
        if (counties != null && counties.size() > 1) {
            mAreaDisabledText.setVisibility(View.VISIBLE);
        } else {
            mAreaDisabledText.setVisibility(View.GONE);
        }

        mDoneButton.setEnabled(true);

        // Either list may be null here; updateCountyLabel treats a null list as empty. This
        // overrides the right text set above with the "all" hint when a list is empty.
        updateCountyLabel(mCountyButton, counties);
        updateCountyLabel(mAreaButton, areas);
    }

    /**
     * Used for both the county and area rows: a non-empty list shows its joined names, and a null
     * or empty list shows the "all" hint.
     */
    private void updateCountyLabel(CheckableListItem button, List<Location> location) {
        if (location != null && !location.isEmpty()) {
            button.setRightText(SearchParameters.getLocationsString(location));
        } else {
            button.setRightText(getString(R.string.hint_all));
        }
    }

    /**
     * Contract the host implements; isCountyType is true from the county row and false from the
     * area row.
     */
    public interface LocationRefinedListener {
        void showLocationPicker(SearchResponse searchResponse, boolean isCountyType);

        void onLocationRefined();
    }
}
