/*
 * Lists the choices of a single refine option and marks the one currently chosen. When the user
 * taps a choice, its id is written into the search parameters under the option key, and the
 * updated search response is passed to the host activity. The host must implement
 * AutoFormSelectionListener, or onAttach throws. The arguments must carry the refine option, which
 * is read in onCreateView, and the search response, which is read in init from onActivityCreated.
 * Neither is null-checked.
 */
package com.zenrerio.adverts.fragments.search.refine;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.AutoformSelectionAdapter;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.zenrerio.adverts.api.responses.search.refine.SelectOption;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class AutoFormSelectionFragment extends AdvertsBaseFragment {

    /**
     * Argument keys for the parcelable search response and the refine option. Both are read
     * without null checks, so a missing argument fails on first use.
     */
    public static final String SEARCH_RESULT = "SearchResult";
    public static final String REFINE_OPTION = "RefineOption";

    public interface AutoFormSelectionListener {
        void onAutoFormOptionSelected(SearchResponse searchResponse);
    }

    @BindView(R.id.refine_options_list) ListView mListView;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;

    @Inject ListViewHelper mListViewHelper;

    private RefineOptionSelect mRefineOption;
    private SearchResponse mRefineSearch;
    private AutoFormSelectionListener mAutoFormSelectionListener;
    private AutoformSelectionAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checking the host at attach time makes a wrong host fail at once, not later on the first
        // tap.
        if (activity instanceof AutoFormSelectionListener) {
            mAutoFormSelectionListener = (AutoFormSelectionListener) activity;
        } else {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
                    getClass().getSimpleName(), AutoFormSelectionListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.refine_select_autoform, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // This looks up the same view that ButterKnife has just bound to this id, so the field
        // ends up unchanged.
        mListView = (ListView) view.findViewById(R.id.refine_options_list);
        // The option has to be set here because onActivityCreated uses its key for the page name
        // before init runs.
        mRefineOption = getArguments().getParcelable(REFINE_OPTION);
        displayToolbarTitle(mRefineOption.getLabel());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String pageName = getString(R.string.page_view_refine_filter_screen, mRefineOption.getKey());
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
                .levelTwoSite(LevelTwoSite.REFINE)
                .pageType(PageType.REFINE));
        analyticsManager.trackScreen(pageName);
        // Add Spaces
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);

        init();
    }

    @OnItemClick(R.id.refine_options_list)
    public void onItemClick(final int position) {
        // Header views shift list positions. For example, with one spacer header a tap at position
        // 3 maps to adapter item 2.
        int actualPosition = position - mListView.getHeaderViewsCount();
        final SelectOption option = mAdapter.getItem(actualPosition);
        // The adapter is told the option's value, not its id, and that matches the selectedOption
        // string that init passes to its constructor.
        mAdapter.setSelectedOption(option.getValue());

        // This changes the shared search response in place, so the same object handed to the
        // listener already carries key mapped to the chosen id.
        mRefineSearch.getSearchParameters().put(mRefineOption.getKey(), option.getId());

        if (mAutoFormSelectionListener != null) {
            mAutoFormSelectionListener.onAutoFormOptionSelected(mRefineSearch);
        }
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    private void init() {
        mRefineSearch = getArguments().getParcelable(SEARCH_RESULT);

        // The stored parameter is an option id, and getValue turns it into the display value the
        // adapter uses to mark the current selection.
        String selectedOptionId = mRefineSearch.getSearchParameters().getValue(mRefineOption.getKey());
        String selectedOption = mRefineOption.getValue(selectedOptionId);
        // When the id has no matching value, for example because the parameter is absent, the
        // option's default is marked instead.
        if (!StringUtils.isNotNull(selectedOption)) {
            selectedOption = mRefineOption.getDefault();
        }
        mAdapter = new AutoformSelectionAdapter(getBaseActivity(), mRefineOption, selectedOption);
        mListView.setAdapter(mAdapter);

        // The loading screen is hidden only once the adapter is attached.
        mLoadingScreen.showLoading(false);
    }
}
