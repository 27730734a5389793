/*
 * Shows price statistics for one category as a list of graphs, with an average price header, a
 * meta data footer and a button that opens a search for that category. getInstance puts the
 * category and its parent in the arguments. onCreate reads the category and makes an empty
 * CategoryStats, and onActivityCreated builds the list, its headers and footers and the adapter
 * over that object's graphs before init requests stats from CategoryApi. The success action fills
 * the header, footer and button and refreshes the adapter, while failures and empty graph lists
 * switch to an empty-state view whose retry calls init again.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.adapters.GraphAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.categories.Category;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.stats.CategoryStats;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class PriceGuideGraphFragment extends AdvertsBaseFragment
        implements EmptyStateView.NoConnectionRetryListener {

    /**
     * Set in onAttach from the host activity and told when the fragment detaches.
     */
    private PriceGuideFragmentInterface mPriceGuideFragmentInterface;
    private static final String CATEGORY = "Category";
    private static final String PARENT_CATEGORY = "ParentCategory";
    private CategoryStats mCategoryStats;
    private TextView mMetaDataTxt;
    private Category mCategory;
    private GraphAdapter mGraphAdapter;
    private EmptyStateView mEmptyView;
    private TextView mAveragePriceTxt;
    private Button mViewListings;
    @BindView(R.id.graphListView)
    ListView mGraphListView;
    @Inject
    ListViewHelper mListViewHelper;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    CategoryApi mCategoryApi;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    /**
     * Runs when a stats request returns valid data; it writes into views created in
     * onActivityCreated, so it must not fire before that.
     */
    private AdvertsSuccessAction<CategoryStats> mGetCategoryStatsSuccessAction = new AdvertsSuccessAction<CategoryStats>() {
        @Override
        protected void onValidData(CategoryStats data) {

            // The adapter was built on mCategoryStats.getGraphs(), so the stats object is updated
            // in place and the adapter is notified below instead of being replaced.
            mCategoryStats.update(data);
            // %,d needs an integral value and groups digits by the default locale, so 12500
            // becomes €12,500 where commas group.
            mAveragePriceTxt.setText("\u20ac" + String.format("%,d", mCategoryStats.getAveragePrice()));
            String view10ActiveListings = "View " + mCategoryStats.getListings() + " active listings";
            mViewListings.setText(view10ActiveListings);
            mGraphAdapter.notifyDataSetChanged();

            String metaData = "Information shown is based on " + data.getAdsInStats() +
                    " ads\nplaced on Adverts Cars over the last " + data.getTimePeriod() +
                    " days";
            mMetaDataTxt.setText(metaData);
            mLoadingScreen.showLoading(false);

            // An empty graph list shows the empty state with 0; otherwise an empty view left from
            // an earlier failure is hidden, and the null check covers the case where it was never
            // inflated.
            if (mCategoryStats.getGraphs().isEmpty()) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            } else if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    /**
     * Built in setUpFailureActions because it needs the injected converter and the base activity;
     * init must not run before that.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCategoryStatsFailureAction;

    public PriceGuideGraphFragment() {

    }

    /**
     * Fragments are recreated with their no-argument constructor, so the categories travel in the
     * arguments bundle; onCreate and onViewCreated read them back and fail with a
     * NullPointerException if this method was not used.
     */
    public static PriceGuideGraphFragment getInstance(Category category, Category parentCategory) {
        PriceGuideGraphFragment priceGuideGraphFragment = new PriceGuideGraphFragment();
        Bundle args = new Bundle();
        args.putParcelable(CATEGORY, category);
        args.putParcelable(PARENT_CATEGORY, parentCategory);
        priceGuideGraphFragment.setArguments(args);
        return priceGuideGraphFragment;
    }

    /**
     * The host activity must implement PriceGuideFragmentInterface, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // cast activity
        this.mPriceGuideFragmentInterface = (PriceGuideFragmentInterface) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onActivityCreated builds the adapter over its graph
        // list.
        this.mCategoryStats = new CategoryStats();
        this.mCategory = getArguments().getParcelable(CATEGORY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_price_guide_graph, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Category parentCategory = getArguments().getParcelable(PARENT_CATEGORY);
        // A parent named A and a category named B give the title "A B".
        displayToolbarTitle(parentCategory.getName() + " " + mCategory.getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final String screenName = getString(R.string.page_view_price_guide_graphs);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(screenName)
                .levelTwoSite(LevelTwoSite.PRICE_GUIDE)
                .pageType(PageType.PRICE_GUIDE));
        analyticsManager.trackScreen(screenName);
        setUpFailureActions();
        // Headers and footers are added before setAdapter, which older ListView versions require;
        // each is added as not selectable, so taps on them do not reach the list's item handling.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // top padding spacer on list view
        mGraphListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(),
                0), null, false);

        // average price text header
        View headerView = layoutInflater.inflate(R.layout.cat_stats_av_price, null);
        mAveragePriceTxt = headerView.findViewById(R.id.averagePrice);
        mGraphListView.addHeaderView(headerView, null, false);

        // meta data footer
        mMetaDataTxt = (TextView) layoutInflater.inflate(R.layout.graph_meta_data, null);
        mGraphListView.addFooterView(mMetaDataTxt, null, false);

        // bottom button to view listings
        mViewListings = (Button) layoutInflater.inflate(R.layout.view_listings_button, null);
        mViewListings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });
        mGraphListView.addFooterView(mViewListings, null, false);

        // bottom padding spacer on list view
        mGraphListView.addFooterView(mListViewHelper.getSpacerView(getActivity(),
                0), null, false);

        // The adapter receives the still-empty graph list of mCategoryStats; rows appear only
        // after the success action updates it and calls notifyDataSetChanged.
        mGraphAdapter = new GraphAdapter(component.fragmentAdapterComponent(),
                getBaseActivity(), mCategoryStats.getGraphs());
        mGraphListView.setAdapter(this.mGraphAdapter);

        // Runs last, after the failure action exists and all the views the callbacks touch are in
        // place.
        init();
    }

    @Override
    public void onDetach() {
        // The host is notified before super.onDetach, while the fragment is still attached.
        this.mPriceGuideFragmentInterface.onDetach();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Cancels every request added in init that is still running, retries included.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void noConnectionRetryTapped() {
        // The loading screen is shown again before a new request; each retry adds another
        // subscription to mSubscriptions.
        mLoadingScreen.showLoading(true);
        init();
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Requests stats for the current category id on the io scheduler; bindUntilEvent ends the
     * subscription when the view is destroyed, so callbacks stop before the bound views are
     * cleared.
     */
    protected void init() {
        mSubscriptions.add(mCategoryApi
                .getCategoryStats(mCategory.getId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .subscribe(mGetCategoryStatsSuccessAction, mGetCategoryStatsFailureAction)
        );
    }

    private void inflateEmptyView() {
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the stub is
        // looked up and inflated only on the first call and the result is kept in mEmptyView.
        if (mEmptyView == null) {
            ViewStub stub = getView().findViewById(R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) stub.inflate();
            mEmptyView.displayIcon(R.drawable.icon_no_data)
                    .displayTitle(R.string.text_not_enough_data)
                    .displaySubTitle(R.string.text_select_another_model)
                    .setNoConnectionRetryListener(this);
        }
    }

    private void startSearch() {
        SearchResponse searchResponse = new SearchResponse();
        // Only the category id is set on an otherwise new SearchResponse, which is passed under
        // the SearchResult extra key.
        searchResponse.getSearchParameters().setSearchCategory(mCategory.getId());
        Intent intent = new Intent(getBaseActivity(), AdvertsSearchResultActivity.class);
        intent.putExtra("SearchResult", searchResponse);
        startActivity(intent);
    }

    private void setUpFailureActions() {
        mGetCategoryStatsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {

            // A network error also calls the fragment's own onNetworkError and passes 1 to
            // displayEmptyView, while a server error message is not shown and passes 0.
            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                PriceGuideGraphFragment.this.onNetworkError();
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
            }

            @Override
            protected void onErrorMessage(@Nullable String validationMessage) {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            }
        };
    }

    public interface PriceGuideFragmentInterface {
        void onDetach();
    }
}
