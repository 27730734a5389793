/*
 * Shows the sub-categories of one advert category in a list, fetched from the category search API.
 * The category id and name arrive as fragment arguments. onActivityCreated sets up the failure
 * action and adapter once; after that, init either starts the search or reuses data kept from an
 * earlier view. Results are merged into the single SearchResponse in mAdvertsSearchResult, which
 * the toolbar title, search menu item and results screen read. Taps open a sub-category through
 * the host's CategoryListener or the results screen. Load failures show a lazily inflated empty
 * view whose retry re-runs the search.
 */
package com.zenrerio.adverts.fragments.categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.adapters.CategoryFacetsAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.search.CategoryFacet;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.ad.RecentlyViewedAdClickedEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.CategoryListener;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.search.AdvertsSearchActivity;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Converter;

public class CategoryFragment extends AdvertsBaseFragment implements AdapterView.OnItemClickListener, EmptyStateView.NoConnectionRetryListener {

    @BindView(R.id.listView)
    ListView mListView;

    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    /**
     * Null until inflateEmptyView first inflates the stub, so code that only hides it checks for
     * null.
     */
    protected EmptyStateView mEmptyView;

    protected CategoryFacetsAdapter mAdapter;

    /**
     * Created in onCreate and afterwards only changed in place by handleSearchResponse and
     * showResults, never replaced.
     */
    protected SearchResponse mAdvertsSearchResult;

    @Inject protected ListViewHelper mListViewHelper;

    /**
     * Zero when the arguments carry no id.
     */
    protected int mCategoryId;
    protected String mCategoryName;
    @Inject
    FirebaseConfigManager mFirebaseConfigManager;
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    @BindView(R.id.text_fab_text)
    TextView mPlaceAdFabText;
    protected View mBaseView;
    protected AdvertsFailureAction<Throwable, AdvertsBaseError> mSearchFailureAction;
    /**
     * Set in onAttach, which throws if the activity does not implement CategoryListener.
     */
    protected CategoryListener mCategoryListener;

    /**
     * Success callback for startSearchRequest. A response whose status is not 1 is handled the
     * same as invalid data: an error with retry code CATEGORY_SEARCH, the empty view, and a hidden place-ad
     * button.
     */
    protected AdvertsSuccessAction<SearchResponse> mSearchSuccessAction = new AdvertsSuccessAction<SearchResponse>() {
        @Override protected void onValidData(SearchResponse t) {
            if(t.getStatus() == 1) {
                setContentLoaded();

                handleSearchResponse(t);
                showFabButton(true);

                if(mAdvertsSearchResult.getCategories().isEmpty()) {
                    inflateEmptyView();
                    mEmptyView.displayEmptyView(0);
                } else {
                    if(mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                }
            } else {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                displayError(getString(R.string.error_failed_load_categories), ErrorActionCode.CATEGORY_SEARCH);
                mEmptyView.displayEmptyView(0);
                showFabButton(false);
            }
        }

        @Override protected void onInvalidData() {
            mLoadingScreen.showLoading(false);
            inflateEmptyView();
            displayError(getString(R.string.error_failed_load_categories), ErrorActionCode.CATEGORY_SEARCH);
            mEmptyView.displayEmptyView(0);
            showFabButton(false);
        }
    };
    @Inject protected OldApiHelper mOldApiHelper;
    @Inject EventBus mEventBus;
    @Inject AdViewHelper mAdViewHelper;
    @BindView(R.id.fab_place_ad) FloatingActionButton mPlaceAdFab;

    /**
     * The argument keys must match those read in onCreate and onItemClick.
     */
    public static CategoryFragment getInstance(int categoryId, String categoryName) {
        Bundle args = new Bundle();
        args.putInt("CategoryId", categoryId);
        args.putString("CategoryName", categoryName);

        CategoryFragment categoryFragment = new CategoryFragment();
        categoryFragment.setArguments(args);

        return categoryFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if(activity instanceof CategoryListener) {
            mCategoryListener = (CategoryListener) activity;
        } else {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), getClass().getSimpleName(),
                    CategoryListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh, empty response is made on every create, so data from before a recreation is not
        // restored here.
        mAdvertsSearchResult = new SearchResponse();

        Bundle arguments = getArguments();
        if(arguments != null) {
            mCategoryId = arguments.getInt("CategoryId", 0);

            if(arguments.containsKey("CategoryName")) {
                mCategoryName = arguments.getString("CategoryName");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu, which adds the search item, is not
        // called.
        setHasOptionsMenu(true);

        mBaseView = inflater.inflate(R.layout.fragment_categories, container, false);
        // Binding must run before mListView is used below; the unbinder is handed to the base
        // class.
        setUnbinder(ButterKnife.bind(this, mBaseView));

        mListView.setOnItemClickListener(this);

        return mBaseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title starts empty and is set by updateTitle once categories are loaded.
        displayToolbarTitle(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The guard avoids a second registration when the view is recreated for the same fragment
        // instance, since EventBus rejects registering a subscriber twice.
        if(!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // A null adapter means first creation. The failure action must exist before createAdapter,
        // because createAdapter calls init, which may start the search that subscribes with it.
        // With an adapter already present, init redisplays the kept data or searches again if it
        // is empty.
        if(mAdapter == null) {
            setUpFailureActions();
            createAdapter();
        } else {
            init();
        }
    }

    @Override
    public void onDetach() {
        // mListView may already be null if the views were unbound.
        if(mListView != null) {
            mListView.setOnItemClickListener(null);
        }

        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if(mEventBus != null) {
            mEventBus.unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removing group 5 first stops repeated menu creation, which updateTitle triggers through
        // supportInvalidateOptionsMenu, from adding a second search item.
        menu.removeGroup(5);
        MenuItem searchCats = menu.add(5, MenuOption.SEARCH, 1, R.string.menu_search);

        searchCats.setIcon(R.drawable.topnav_search);
        MenuItemCompat.setShowAsAction(searchCats, MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Super's result is returned even when the search item is handled here.
        boolean superResult = super.onOptionsItemSelected(item);

        switch(item.getItemId()) {
            case MenuOption.SEARCH: {
                // Search opens only once a response with search parameters has arrived. The
                // category id comes from those parameters, which showResults may have changed, not
                // from mCategoryId.
                if(mAdvertsSearchResult != null && mAdvertsSearchResult.getSearchParameters().size() > 0) {
                    int categoryId = Integer.valueOf(mAdvertsSearchResult.getSearchParameters().getSearchCategory());

                    Intent intent = new Intent(getActivity(), AdvertsSearchActivity.class);
                    intent.putExtra("CategoryId", categoryId);
                    intent.putExtra("CategoryName", mCategoryName);

                    startActivity(intent);
                }

                break;
            }
            default: {
                //Do nothing
                break;
            }
        }

        return superResult;
    }

    @Override public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void actionButtonClicked(int errorCode) {
        super.actionButtonClicked(errorCode);

        // CATEGORY_SEARCH is the code given to displayError and onNetworkError for a failed load, so
        // this action retries the search.
        switch (errorCode) {
            case ErrorActionCode.CATEGORY_SEARCH: {
                startSearchRequest(mCategoryId);
                break;
            }
        }
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An id of -1 shows the results of the whole category
        if(id == -1L) {
            // A missing argument falls back to category 0.
            int catId = getArguments() != null && getArguments().containsKey("CategoryId")
                    ? getArguments().getInt("CategoryId") : 0;
            showResults(catId);
        } else {
            if(mListView != null) {
                // ListView positions count header views but adapter positions do not; with the one
                // top spacer added in setUpCategoryList, a tap at position 1 reads adapter item 0.
                position = position - mListView.getHeaderViewsCount();

                CategoryFacet catFacet = (CategoryFacet) mAdapter.getItem(position);

                // Categories with children open another category level through the host; leaf
                // categories go straight to results.
                if(catFacet.getHasChildren()) {
                    if(mCategoryListener != null) {
                        mCategoryListener.showSubCategory(catFacet.getCategoryId(), catFacet.getCategoryName());
                    }
                } else {
                    showResults(catFacet.getCategoryId());
                }
            }
        }
    }

    @Override public void noConnectionRetryTapped() {
        // init searches again only when the adapter is still empty; otherwise it just redisplays
        // the list and hides the loader.
        mLoadingScreen.showLoading(true);
        init();
    }

    @OnClick(R.id.fab_place_ad) public void goToPlaceAd() {
        analyticsManager.trackEvent(R.string.event_place_ad, R.string.action_place_ad, R.string.label_place_ad_fab, 0L);
        getBaseActivity().startAdPlacementFlow(false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentlyViewedAdClicked(RecentlyViewedAdClickedEvent recentlyViewedAdClickedEvent) {
        // ThreadMode.MAIN delivers this on the main thread whichever thread posted the event.
        startActivity(AdDetailsActivity.getIntent(getContext(), recentlyViewedAdClickedEvent.getViewedAd().getAdId()));
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    protected void init() {
        // The adapter must already exist; onActivityCreated only reaches init once createAdapter
        // has set it.
        if(mAdapter.isEmpty()) {
            startSearchRequest(mCategoryId);
        } else {
            mAdapter.notifyDataSetChanged();

            updateTitle();

            // Setting the adapter again attaches it to a list view that may be new after the view
            // was recreated.
            mListView.setAdapter(mAdapter);
            mLoadingScreen.showLoading(false);
        }
    }

    protected void createAdapter() {
        // The adapter is given the same mAdvertsSearchResult that handleSearchResponse later
        // updates in place before calling notifyDataSetChanged.
        mAdapter = new CategoryFacetsAdapter(component.fragmentAdapterComponent(), mAdvertsSearchResult, mCategoryId, false, false);
        setUpCategoryList();

        init();
    }

    protected void setUpCategoryList() {
        int topSpacerHeight = (int)getResources().getDimension(R.dimen.fragment_category_top_padding);
        // The divider height is subtracted because the list draws a divider below the header, so
        // the visible gap stays at the padding size: a 16 px padding with a 1 px divider gives a
        // 15 px spacer. Passing false makes the spacers unselectable, so they take no taps.
        mListView.addHeaderView(mListViewHelper.getSpacerView(getActivity(), topSpacerHeight - mListView.getDividerHeight()), null, false);

        mListView.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);

        // Header and footer are added before setAdapter, which older Android versions require.
        mListView.setAdapter(mAdapter);
    }

    protected void inflateEmptyView() {
        // A ViewStub inflates only once, since inflating replaces it in the hierarchy, so later
        // calls reuse mEmptyView. getView must be non-null here.
        if(mEmptyView == null) {
            final ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_empty_view);

            mEmptyView = (EmptyStateView)stub.inflate();
            mEmptyView
                    .displayTitle(R.string.title_category)
                    .displaySubTitle(R.string.error_failed_load_categories)
                    .setNoConnectionRetryListener(this);
        }
    }

    protected void handleSearchResponse(SearchResponse sar) {
        // Merging into the existing object keeps the instance handed to the adapter in
        // createAdapter.
        mAdvertsSearchResult.updateResponse(sar);

        String categoryName = sar.getSearchParameters().getCategoryName();

        // The screen is tracked only when the response names a category.
        if(StringUtils.isNotNull(categoryName)) {
            analyticsManager.trackScreen(R.string.page_view_category, categoryName);
        }

        updateTitle();

        mAdapter.notifyDataSetChanged();
        mLoadingScreen.showLoading(false);

        String pageId = getString(R.string.page_view_category, categoryName);
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageId)
                .levelTwoSite(xitiManager.getLevelTwoSite(sar))
                .pageType(PageType.SEARCH_RESULTS));
    }

    protected void updateTitle() {
        // Title and menu stay as they are until at least one category is loaded. Invalidating the
        // menu re-runs onCreateOptionsMenu.
        if(mAdvertsSearchResult.getCategories().size() > 0) {
            String catName = mAdvertsSearchResult.getSearchParameters().getCategoryName();
            if(catName != null) {
                displayToolbarTitle(catName);
            }

            getBaseActivity().supportInvalidateOptionsMenu();
        }
    }

    protected void showResults(int selectedCatId) {
        // This changes the shared response, so the search menu item afterwards also uses the
        // selected category.
        mAdvertsSearchResult.getSearchParameters().setSearchCategory(selectedCatId);

        startActivity(AdvertsSearchResultActivity.getStartIntent(getBaseActivity(), 2, mAdvertsSearchResult));
    }

    protected void startSearchRequest(int cateId) {
        // Clears any earlier error before the loader is shown.
        hideError();
        mLoadingScreen.showLoading(true);

        // The request runs on the io scheduler and is added to subscriptions. It is cut off at
        // DESTROY, so no callback arrives after the fragment is destroyed.
        subscriptions.add(mOldApiHelper.searchCategory(cateId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mSearchSuccessAction, mSearchFailureAction));
    }

    private void showFabButton(boolean show) {
        // The button and its label always change visibility together.
        if (show) {
            mPlaceAdFab.setVisibility(View.VISIBLE);
            mPlaceAdFabText.setVisibility(View.VISIBLE);
        } else {
            mPlaceAdFab.setVisibility(View.GONE);
            mPlaceAdFabText.setVisibility(View.GONE);
        }
    }

    private void setUpFailureActions() {
        // Calls getBaseActivity at creation, so this must run while the fragment is attached, as
        // it does from onActivityCreated.
        mSearchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                // A network error passes 1 to displayEmptyView where the other failures pass 0. It
                // reports CATEGORY_SEARCH so that the retry action re-runs the search.
                CategoryFragment.this.onNetworkError(ErrorActionCode.CATEGORY_SEARCH);
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
                showFabButton(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                showFabButton(false);

                // A missing server message falls back to the generic load-failure text.
                errorMessage = errorMessage == null ? getString(R.string.error_failed_load_categories) : errorMessage;

                displayError(errorMessage, ErrorActionCode.CATEGORY_SEARCH);
            }
        };
    }
}
