/*
 * Screen for refining a search whose price, location, category, free-text, option-group and sort
 * controls all read and edit the SearchParameters inside mSearchResponse. Once the activity exists
 * it deep-clones the incoming parameters, then init either rebuilds the option views from the
 * cached group list when restoring or fetches the groups for the current category from
 * CategoryApi. A fetch result builds one RefineFormGroup per group plus a sort selector, then
 * setUpScreen fills every label. Taps and the final refine go to the host activity through
 * RefineSearchListener, and update pushes a changed response back in; subclasses supply the root
 * category and category rows.
 */
package com.zenrerio.adverts.fragments.search.refine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.ParentCategory;
import com.zenrerio.adverts.api.responses.search.refine.RefineGroup;
import com.zenrerio.adverts.api.responses.search.refine.RefineOption;
import com.zenrerio.adverts.api.responses.search.refine.RefineOptionSelect;
import com.zenrerio.adverts.api.responses.search.refine.SelectOption;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.autoform.refine.RefineFormGroup;
import com.zenrerio.adverts.autoform.refine.SelectFormItem;
import com.zenrerio.adverts.customview.AdvertsSearchBar;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.models.SearchParameters;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * The three implemented interfaces let the search bar, each option item and the empty view's retry
 * button call back into this fragment.
 */
public abstract class BaseRefineSearchFragment extends AdvertsBaseFragment
        implements SelectFormItem.FormItemSelectedListener, AdvertsSearchBar.AdvertsSearchBarInterface, EmptyStateView.NoConnectionRetryListener {

    @Inject
    @Named("APP")
    Context mContext;
    @Inject
    ScreenUtils mScreenUtils;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    ListViewHelper mListViewHelper;
    @Inject
    Resources mResources;
    @Inject
    CategoryApi mCategoryApi;
    @BindView(R.id.text_search_input) protected AdvertsSearchBar mAdvertsSearchBar;
    @BindView(R.id.optional_options_group) protected LinearLayout mOptionalOptionsGroup;
    @BindView(R.id.category_group) protected LinearLayout mCategoryGroup;
    @BindView(R.id.button_refine) protected Button mRefineButton;
    @BindView(R.id.price) protected CheckableListItem mSelectPrice;
    @BindView(R.id.location) protected CheckableListItem mSelectLocation;
    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;
    @BindView(com.zenrerio.adverts.cars.R.id.holder_content) ViewGroup mContentHolder;
    /**
     * The fragment's working search; its parameters object is handed to the form items and passed
     * with every listener callback.
     */
    protected SearchResponse mSearchResponse;
    /**
     * Deep copy of the parameters as first received, set once in onActivityCreated and used as the
     * reset source in the cloning branch of the menu handler.
     */
    private SearchParameters mOriginalSearch;
    /**
     * One form group per fetched RefineGroup, rebuilt on each addRefineOptionsToView and walked by
     * submitRefine and updateAutoFormLabels.
     */
    private List<RefineFormGroup> mRefineGroups;
    /**
     * Last fetched group list, kept so init can rebuild the views without a new request while
     * restoring.
     */
    private List<RefineGroup> mRefineGroupList;
    private EmptyStateView mEmptyView;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetRefineOptionsFailureAction;
    private RefineSearchListener mRefineSearchListener;
    private SelectFormItem mSortByOption;
    /**
     * True after a saved-state restore until init consumes it.
     */
    private boolean mRestoringState;
    /**
     * Runs when refine options arrive: caches the list, builds the views, hides the loading screen
     * and fills the labels, in that order, since setUpScreen updates labels of the form items just
     * built.
     */
    private AdvertsSuccessAction<List<RefineGroup>> mGetRefineOptionsSuccessAction = new AdvertsSuccessAction<List<RefineGroup>>() {
        @Override
        protected void onValidData(List<RefineGroup> data) {
            mRefineGroupList = data;
            addRefineOptionsToView(mRefineGroupList);
            mLoadingScreen.showLoading(false);
            setUpScreen();
        }

        @Override
        protected void onInvalidData() {
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RefineSearchListener; any other context fails fast
        // here.
        if (context instanceof RefineSearchListener) {
            mRefineSearchListener = (RefineSearchListener) context;
        } else {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(),
                    getClass().getSimpleName(), RefineSearchListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRefineGroups = new ArrayList<>();
        // Expects arguments holding a parcelable under SearchResult; mRefineGroups starts empty so
        // later loops never see null.
        mSearchResponse = getArguments().getParcelable("SearchResult");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_refine, container, false);
        // The unbinder returned by binding is passed to setUnbinder.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        setToolbarTitle(R.string.title_refine_search);
        mAdvertsSearchBar.setAdvertsSearchBarInterface(this);
        mSelectLocation.setTypeFace(Typeface.DEFAULT_BOLD);
        mSelectPrice.setTypeFace(Typeface.DEFAULT_BOLD);
        if (savedInstanceState != null) {
            // Any saved state here comes from onSaveInstanceState, which always stores true, so a
            // recreated view is treated as a restore.
            mRestoringState = savedInstanceState.getBoolean("RestoringState", false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Track the page view only on first creation.
        if (savedInstanceState == null) {
            String pageName = getString(R.string.page_view_refine_screen);
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
                    .levelTwoSite(LevelTwoSite.REFINE)
                    .pageType(PageType.REFINE));
            analyticsManager.trackScreen(pageName);
        }
        // init failure actions.
        setUpFailureActions();
        // init search.
        if (mOriginalSearch == null) {
            // Failure actions were built just before this because fetchRefineOptions passes
            // mGetRefineOptionsFailureAction to subscribe. The clone runs on an io thread and init
            // runs on the main thread; when mOriginalSearch already exists, init is called
            // straight away.
            subscriptions.add(cloneSearch(mSearchResponse.getSearchParameters())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            // The emitted object is the deep copy made by cloneSearch.
                            mOriginalSearch = (SearchParameters) o;
                            init();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }));
        } else {
            init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved unconditionally; onCreateView reads it back to decide whether init may reuse the
        // cached groups.
        outState.putBoolean("RestoringState", true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Group 4 is cleared first so recreating the menu does not add a second reset item.
        menu.removeGroup(4);
        // The item id must match the case in onOptionsItemSelected.
        MenuItem item = menu.add(4, MenuOption.CLEAR_REFINE_OPTIONS, 7, R.string.menu_reset);
        MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reset item is consumed; every other id returns false.
        boolean handled = false;
        switch (item.getItemId()) {
            case MenuOption.CLEAR_REFINE_OPTIONS:
                if ("advertsCars".equalsIgnoreCase("advertsCars")) {
                    // Resets the working parameters: filters and locations cleared, category set
                    // to the subclass's root, parent chain emptied; init then rebuilds the options
                    // for that root category.
                    mSearchResponse.getSearchParameters().clear();
                    mSearchResponse.getSearchParameters().clearLocations();
                    mSearchResponse.getSearchParameters().setSearchCategory(getRootCategory());
                    mSearchResponse.getSearchParents().clear();
                    init();
                } else {
                    showProgress(getString(R.string.loading_resetting_search), true);
                    // Restores a fresh deep copy of mOriginalSearch so the stored original stays
                    // untouched by later edits.
                    subscriptions.add(cloneSearch(mOriginalSearch)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.functions.Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    dismissProgress();
                                    mSearchResponse.setSearchParameters((SearchParameters) o);
                                    init();
                                }
                            }, new rx.functions.Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            }));
                }
                handled = true;
                break;
            default:
                break;
        }

        return handled;
    }

    @Override
    public void searchClicked() {
        // Ignored when the view is gone, since submitRefine reads the search bar.
        if (getView() != null) {
            submitRefine();
        }
    }

    @Override
    public void onFormItemSelected(RefineOption formRequest) {
        if (mRefineSearchListener != null) {
            mRefineSearchListener.onSelectOptionClicked(mSearchResponse, formRequest);
        }
    }

    @Override
    public void noConnectionRetryTapped() {
        // Shows the loading screen and reruns init, which fetches the options again unless a
        // restore with cached groups is pending.
        mLoadingScreen.showLoading(true);
        init();
    }

    @OnClick({R.id.button_refine, R.id.searchBtn})
    public void refineSearch() {
        submitRefine();
    }

    @OnClick(R.id.price)
    public void showPriceSelectionScreen() {
        if (mRefineSearchListener != null) {
            mRefineSearchListener.onPriceClicked(mSearchResponse);
        }
    }

    @OnClick(R.id.location)
    public void showLocationSelectionScreen() {
        if (mRefineSearchListener != null) {
            mRefineSearchListener.onLocationClicked(mSearchResponse);
        }
    }

    private void inflateEmptyView() {
        if (mEmptyView == null) {
            // Inflated once from its stub on the first error, and later errors reuse it; the
            // fragment's view must exist.
            ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) stub.inflate();
            mEmptyView.displayTitle(R.string.title_refine_search)
                    .displaySubTitle(R.string.error_loading_refine_options)
                    .setNoConnectionRetryListener(this);
        }
    }


    private void addRefineOptionsToView(List<RefineGroup> refineGroups) {
        // The container is emptied and the form list cleared before rebuilding, so a repeat call
        // does not duplicate options.
        mOptionalOptionsGroup.removeAllViews();
        mRefineGroups.clear();
        for (RefineGroup refineGroup : refineGroups) {
            // Each form group is given the container, the live search parameters and this fragment
            // as its item-selected listener.
            RefineFormGroup autoForm = new RefineFormGroup(refineGroup, mOptionalOptionsGroup, mSearchResponse.getSearchParameters(), this);
            mRefineGroups.add(autoForm);
        }
        addSortByOptions();
    }

    private void addSortByOptions() {
        String[] keys = mResources.getStringArray(R.array.array_sort_by_keys);
        String[] labels = mResources.getStringArray(R.array.array_sort_by_labels);
        List<SelectOption> options = new ArrayList<>(keys.length);
        // With free text present, a best-match option is put at index 0, which makes it the
        // default below; e.g. three sort keys plus text give four options with best match
        // selected, while three keys without text default to the first key.
        if (StringUtils.isNotNull(mSearchResponse.getSearchParameters().getFreeTextString()))
            options.add(0, new SelectOption(getString(R.string.best_match_key), getString(R.string.title_best_match)));
        for (int i = 0; i < keys.length; i++) {
            // Labels are read by the keys' index, so the label array must be at least as long as
            // the key array.
            options.add(new SelectOption(keys[i], labels[i]));
        }
        // The default value is always the first option's, and the field uses the key sortby.
        RefineOptionSelect sortBy = new RefineOptionSelect(getString(R.string.label_sort_by), "sortby", "select", 0, options.get(0).getValue(), options);
        mSortByOption = new SelectFormItem(sortBy, mOptionalOptionsGroup, mSearchResponse.getSearchParameters(), this);
        // A spacer view closes the options container.
        mOptionalOptionsGroup.addView(mListViewHelper.getSpacerView(getActivity()));
    }

    private void submitRefine() {
        String newText = mAdvertsSearchBar.getText();
        // When StringUtils.isNotNull rejects the input, the previous free-text search is kept.
        if (StringUtils.isNotNull(newText))
            mSearchResponse.getSearchParameters().setFreeTextSearch(newText);
        if (mRefineGroups != null) {
            // The sort selector and every form group post their values before the listener
            // receives mSearchResponse.
            if (mSortByOption != null)
                mSortByOption.post();
            for (RefineFormGroup postable : mRefineGroups) {
                postable.post();
            }
        }
        if (mRefineSearchListener != null)
            mRefineSearchListener.onRefineClicked(mSearchResponse);
    }

    private void updatePrice() {
        PriceOption priceFacet = mSearchResponse.getSearchParameters().getCurrentPriceFacet();
        // Hidden for swap or wanted searches and for a fixed set of category ids; the label is
        // still set either way.
        if (noPriceCategory()) {
            mSelectPrice.setVisibility(View.GONE);
        } else {
            mSelectPrice.setVisibility(View.VISIBLE);
        }
        mSelectPrice.setRightText(priceFacet.getLabel());
    }

    private void updateLocation() {
        Double nearbyRange = mSearchResponse.getSearchParameters().getNearbyRange();
        // A nearby range wins over named places and is shown rounded, e.g. 12.6 becomes 13km; the
        // value -1 selects the place-name branch.
        if (nearbyRange != -1) {
            mSelectLocation.setRightText(String.valueOf(Math.round(nearbyRange)) + "km");
        } else {
            List<Location> counties = mSearchResponse.getSearchParameters().getCounties();
            List<Location> areas = mSearchResponse.getSearchParameters().getAreas();
            // Areas take priority over counties; with neither, the hint_all string is shown.
            if (areas != null && !areas.isEmpty()) {
                mSelectLocation.setRightText(SearchParameters.getLocationsString(areas));
            } else if (counties != null && !counties.isEmpty()) {
                mSelectLocation.setRightText(SearchParameters.getLocationsString(counties));
            } else {
                mSelectLocation.setRightText(mResources.getString(R.string.hint_all));
            }
        }
    }

    private void updateAutoFormLabels() {
        timber.i("Refine Search - Updating auto form labels");
        if (mRefineGroups != null) {
            for (RefineFormGroup refineFormGroup : mRefineGroups) {
                refineFormGroup.updateLabels();
            }
        }
        if (mSortByOption != null) {
            mSortByOption.updateLabel();
        }
    }

    private boolean noPriceCategory() {
        // True when any one test matches; the four ids are checked against the current category
        // and its parents.
        return mSearchResponse.getSearchParameters().isSwapSearch() || mSearchResponse.getSearchParameters().isWantedSearch()
                || isSelectedCategoriesMemberOf(3) || isSelectedCategoriesMemberOf(202)
                || isSelectedCategoriesMemberOf(625) || isSelectedCategoriesMemberOf(633);

    }

    private boolean isSelectedCategoriesMemberOf(int category) {
        // The current category id is a string parsed as an int, so a non-numeric value throws
        // NumberFormatException. E.g. with category 45 and parents [3], checking 3 matches in the
        // parent loop.
        if (Integer.parseInt(mSearchResponse.getSearchParameters().getSearchCategory()) == category)
            return true;
        for (ParentCategory parent : mSearchResponse.getSearchParents()) {
            if (parent.getCategoryId() == category)
                return true;
        }
        return false;
    }

    /**
     * Appends a bold row and a 1dp spacer to the category group; the parent is stored as the row's
     * tag and read back on click, together with rightText, for onCategoryClicked.
     */
    protected void addCategoryView(String title, final String rightText, final ParentCategory parent) {
        CheckableListItem checkableListItem = new CheckableListItem(mContext, null);
        checkableListItem.setTitle(title);
        checkableListItem.setTypeFace(Typeface.DEFAULT_BOLD);
        checkableListItem.setRightTextColor(android.R.color.black);
        checkableListItem.setRightText(rightText);
        checkableListItem.setTag(parent);
        checkableListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefineSearchListener != null) {
                    ParentCategory category = (ParentCategory) v.getTag();
                    mRefineSearchListener.onCategoryClicked(mSearchResponse, category, rightText);
                }
            }
        });
        mCategoryGroup.addView(checkableListItem);
        mCategoryGroup.addView(mListViewHelper.getSpacerView(getActivity(), (int) mScreenUtils.dip2pixel(1)));
    }

    public void update(SearchResponse response) {
        // The response is stored even with no view, so setUpScreen uses it when the view is next
        // built; labels refresh only while a view exists.
        mSearchResponse = response;
        if (getView() != null) {
            displayToolbarTitle(getString(R.string.title_refine_search));
            updateCategory();
            updatePrice();
            updateLocation();
            updateAutoFormLabels();
        }
    }

    public void animateSlideOut() {
        Animation slideOut = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_left);
        // Fill-after keeps the content at the animation's end position once it finishes.
        slideOut.setFillAfter(true);
        mContentHolder.startAnimation(slideOut);
    }

    public void animateSlideIn() {
        Animation slideOut = AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_left);
        slideOut.setFillAfter(true);
        mContentHolder.startAnimation(slideOut);
    }

    public void fetchRefineOptions() {
        // Options are requested for the current category id, parsed from its string form; the
        // subscription is dropped at DESTROY.
        int category = Integer.parseInt(mSearchResponse.getSearchParameters().getSearchCategory());
        subscriptions.add(mCategoryApi.getRefineOptions(category)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(mGetRefineOptionsSuccessAction, mGetRefineOptionsFailureAction));
    }

    private void setUpScreen() {
        // Free text fills the search bar; otherwise the hint names the category in lower case,
        // e.g. category Cars gives "Search within cars".
        String freeText = mSearchResponse.getSearchParameters().getFreeTextString();
        if (StringUtils.isNotNull(freeText)) {
            mAdvertsSearchBar.setText(freeText);
        } else {
            String categoryName = mSearchResponse.getSearchParameters().getCategoryName();
            if (StringUtils.isNotNull(categoryName))
                mAdvertsSearchBar.setHint("Search within " + categoryName.toLowerCase(Locale.ENGLISH));
            else
                mAdvertsSearchBar.setHint("Search Adverts.ie");
        }
        // The four label refreshes match those in update.
        updateCategory();
        updatePrice();
        updateLocation();
        updateAutoFormLabels();
    }

    private void init() {
        // Reuses the cached groups only when restoring and a list was fetched by this instance;
        // the flag is cleared in both branches so later calls fetch fresh options.
        if (mRestoringState && mRefineGroupList != null) {
            addRefineOptionsToView(mRefineGroupList);
            mLoadingScreen.showLoading(false);
            mRestoringState = false;
            setUpScreen();
        } else {
            mRestoringState = false;
            fetchRefineOptions();
        }
    }

    private void setUpFailureActions() {
        // Built with the base activity, so this must run after the activity exists; both error
        // paths hide the loading screen and show the empty view in a different mode.
        mGetRefineOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(1);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                mLoadingScreen.showLoading(false);
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
                if (message != null) {
                    // A server message is shown when present, otherwise a generic refine error
                    // string.
                    showToast(message);
                } else {
                    showToast(R.string.error_refining);
                }
            }
        };
    }

    private Observable<SearchParameters> cloneSearch(final SearchParameters searchParameters) {
        // Nothing is cloned until subscription, so with subscribeOn(io) the deep copy is made off
        // the main thread; a single value is emitted, then completion.
        return Observable.create(new Observable.OnSubscribe<SearchParameters>() {
            @Override
            public void call(Subscriber<? super SearchParameters> subscriber) {
                subscriber.onStart();
                subscriber.onNext(SearchParameters.deepClone(searchParameters));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Category id that the reset menu item makes the search's category.
     */
    public abstract int getRootCategory();

    /**
     * Called from setUpScreen and update to refresh the category rows, e.g. through
     * addCategoryView.
     */
    protected abstract void updateCategory();

    /**
     * Implemented by the host activity; every callback carries the working SearchResponse.
     */
    public interface RefineSearchListener {
        void onPriceClicked(SearchResponse data);

        void onLocationClicked(SearchResponse data);

        void onSelectOptionClicked(SearchResponse data, RefineOption option);

        void onRefineClicked(SearchResponse data);

        void onCategoryClicked(SearchResponse data, ParentCategory parent, String title);
    }
}
