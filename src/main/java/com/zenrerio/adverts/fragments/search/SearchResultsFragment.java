/*
 * Shows a paged list of search results, keeps the toolbar and search bar sliding in and out with
 * scrolling, and lets the user refine, refresh, page through and save the search. onCreate takes a
 * SearchResponse from the arguments. onActivityCreated builds the adapter, layout manager, divider
 * and scroll listener, creates the success and failure actions, then calls init, which starts the
 * first request. startSearchRequest sends a query built from the shared mSearchResponse parameters
 * and pagination. Its success action merges the reply into mSearchResponse and passes it to
 * handleSearchResultsFetched, while failures go through handleSearchResultsFetchError. Saved
 * searches are added or removed through dialogs whose buttons come back to onPositiveButtonClicked
 * and onNegativeButtonClicked.
 */
package com.zenrerio.adverts.fragments.search;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avast.android.dialogs.iface.INegativeButtonDialogListener;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.search.refine.RefineActivity;
import com.zenrerio.adverts.adapters.accessories.SearchResultLayoutManager;
import com.zenrerio.adverts.adapters.accessories.SearchResultsDividerItemDecoration;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.location.Location;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.event.bus.search.SaveSearchEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.wootric.WootricPropertiesSearch;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.search.SearchActionBar;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class SearchResultsFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                          INegativeButtonDialogListener, IPositiveButtonDialogListener,
                                                                          OnLoadMoreClickedListener,
                                                                          OnAdClickedListener, EmptyStateView.ButtonClickListener,
                                                                          EmptyStateView.NoConnectionRetryListener {

    /**
     * Both thresholds are compared with the lastScrolledAmount passed to onScrolled. Hiding needs a
     * much larger movement than showing, so small scrolls never hide the toolbar but it comes back
     * readily.
     */
    protected static final int HIDE_TOOLBAR_SCROLL_THRESHOLD = 500;
    protected static final int SHOW_TOOLBAR_SCROLL_THRESHOLD = 50;
    /**
     * Duration in milliseconds used by both the hide and the show animator sets.
     */
    protected static final int TOOLBAR_ANIMATION_DURATION = 300;

    // Number of views to prefetch once the user gets close to the last item.
    protected static final int LOAD_MORE_VIEWS_OFFSET = 5;

    /**
     * Bound by the generated view binder and set back to null when the unbinder runs.
     */
    @BindView(R.id.list_search_results)
    protected RecyclerView mRecyclerView;

    /**
     * Null when the layout has no search_action_bar; every use in this class checks for null
     * first.
     */
    @Nullable
    @BindView(R.id.search_action_bar)
    protected SearchActionBar mSearchActionBar;

    @BindView(R.id.ptr_layout)
    protected AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_screen)
    protected ScreenLoadingProgress mLoadingScreen;

    // Injections.
    @Inject
    protected AdViewHelper mAdViewHelper;
    @Inject
    protected OldApiHelper mOldApiHelper;
    @Inject
    protected SavedSearchApi mSavedSearchApi;
    @Inject
    BaseSkupeNetManager mSkupeNetManager;
    @Inject
    AmplitudeManager mAmplitudeManager;
    @Inject
    WootricManager mWootricManager;
    @Inject
    ScreenUtils mScreenUtils;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    ColorUtil mColorUtil;
    @Inject
    SearchHistoryHelper mSearchHistoryHelper;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;
    /**
     * The "old" converter reads error bodies for the search and refine failure actions.
     */
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    /**
     * The "new" converter reads error bodies for the saved search save and remove actions and the
     * native ad action.
     */
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    EventBus mEventBus;

    // Required for the adapter.
    protected HashSet<Long> mViewedAds;

    /**
     * The one response object this fragment keeps for its whole life: refresh, paging, refine and
     * saved-search changes all write into it, and the adapter and the callback are given this same
     * object.
     */
    protected SearchResponse mSearchResponse;

    /**
     * Set only when the host activity implements the callback interface; otherwise it stays null
     * and every notification is skipped.
     */
    protected SearchResultsFragmentCallback mCallback;
    // Layout manager.
    protected SearchResultLayoutManager mLayoutManager;
    /**
     * Its span count is kept equal to the layout manager's whenever the display mode changes, so
     * spacing matches the column count.
     */
    protected SearchResultsDividerItemDecoration mDividerDecoration;
    // Adapter.
    protected SearchResultsAdapter mAdapter;
    // Empty state.
    protected EmptyStateView mEmptyView;
    // Toolbar.
    protected Toolbar mToolbar;
    /**
     * Starts true in onCreate and is changed only by the two animation listeners when an animation
     * ends.
     */
    protected boolean mToolbarVisible;
    /**
     * True while a hide or show set runs; scroll handling starts no new animation while it is set.
     */
    protected boolean mAnimatingToolbar;
    /**
     * A new set is made on each hide call; it is kept so onStopScrolling can cancel a hide that is
     * still running.
     */
    protected AnimatorSet mHideToolbarAnimatorSet;

    protected AnimatorSet mShowToolbarAnimatorSet;

    /**
     * The search actions stay null until setUpSuccessActions and setUpFailureActions run in
     * onActivityCreated, so no request may start before then.
     */
    protected AdvertsSuccessAction<SearchResponse> mSearchSuccessAction;
    protected AdvertsFailureAction<Throwable, AdvertsBaseError> mSearchFailureAction;
    protected AdvertsFailureAction<Throwable, AdvertsBaseError> mRefineSearchFailureAction;

    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetNativeAdFailureAction;

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so the cancel flag lets a cancelled
     * hide finish without marking the toolbar hidden.
     */
    private Animator.AnimatorListener mHideToolbarAnimationListener = new Animator.AnimatorListener() {

        private boolean mCancelled;

        @Override
        public void onAnimationStart(Animator animator) {
            mAnimatingToolbar = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // After a cancelled run mAnimatingToolbar stays true; onStopScrolling starts a show
            // right after cancelling, and that show clears the flag when it ends.
            if(!mCancelled){
                mAnimatingToolbar = false;
                mToolbarVisible = false;
            }
            // The same listener object is added to every hide set, so the flag is reset for the
            // next run.
            mCancelled = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            mCancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            //Not implemented
        }

    };

    /**
     * A show run is never cancelled in this class, so its end always marks the toolbar visible.
     */
    private Animator.AnimatorListener mShowToolbarAnimationListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animator) {
            mAnimatingToolbar = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            mAnimatingToolbar = false;
            mToolbarVisible = true;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            //Not implemented
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            //Not implemented
        }

    };

    /**
     * Drives the toolbar from scroll direction and distance, and asks for the next page on
     * downward scrolls.
     */
    AdvertsVerticalOnScrollListener mOnScrollListener = new AdvertsVerticalOnScrollListener() {

        @Override
        public void onScrolled(int screenPosition, int lastScrolledAmount, int direction) {
            switch (direction) {
                case ScrollDirection.DOWN:
                    if (mToolbarVisible && !mAnimatingToolbar) {
                        // For example, a downward scroll of 600 while the toolbar is shown and
                        // idle hides it; 400 does not, since the hide threshold is 500.
                        if (lastScrolledAmount > HIDE_TOOLBAR_SCROLL_THRESHOLD) {
                            animateHideToolbar();
                        }
                    }
                    // Runs on every downward scroll, even during a toolbar animation. loadMore
                    // ignores the call while a page is already loading.
                    checkLoadMore(LOAD_MORE_VIEWS_OFFSET);
                    break;
                case ScrollDirection.UP:
                    if (!mToolbarVisible && !mAnimatingToolbar) {
                        // For example, an upward scroll of 60 while the toolbar is hidden shows it
                        // again; 40 does not, since the show threshold is 50.
                        if (lastScrolledAmount > SHOW_TOOLBAR_SCROLL_THRESHOLD) {
                            animateShowToolbar();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onStopScrolling(int screenPosition, int lastScrolledAmount) {
            // When the list stops with the first item visible, the toolbar is always brought back,
            // even if a hide was still running.
            if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
                // The running hide is cancelled first so its listener does not mark the toolbar
                // hidden after the show has started.
                if (mHideToolbarAnimatorSet != null && mHideToolbarAnimatorSet.isRunning()) {
                    mHideToolbarAnimatorSet.cancel();
                }
                animateShowToolbar();
            }
        }

    };

    /**
     * Replaces the current list with the refined results instead of appending, then jumps back to
     * the top.
     */
    protected AdvertsSuccessAction<SearchResponse> mRefineSearchSuccessAction =
            new AdvertsSuccessAction<SearchResponse>() {

                @Override
                    protected void onValidData(SearchResponse searchResult) {
                    // The scroll listener is detached while the data is swapped, so clearing the
                    // list and jumping to position 0 cannot trigger a hide or a load more; it is
                    // attached again in the posted runnable.
                    mRecyclerView.removeOnScrollListener(mOnScrollListener);
                    mSkupeNetManager.clearTrackedUrlCache();
                    mSearchResponse.updateResponse(searchResult);
                    mAdapter.clearData();
                    mAdapter.refreshAdSlots();
                    handleSearchResultsFetched(searchResult);
                    // Posted so the scroll and the reattach run on a later pass of the main
                    // thread, after the adapter change has been handled.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mRecyclerView.scrollToPosition(0);
                            mRecyclerView.addOnScrollListener(mOnScrollListener);
                            if (!mToolbarVisible) {
                                animateShowToolbar();
                            }
                        }
                    });
                    // The refined search is written to history on the io scheduler; both the
                    // result and any error are ignored, so a history failure leaves the shown
                    // results alone.
                    mSearchHistoryHelper.insertOrUpdateSearchHistory(searchResult.getSearchParameters(), searchResult.getSentence())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .subscribe(history -> {}, throwable -> {});
                }

                @Override
                protected void onInvalidData() {
                    // An invalid refine reply is shown as an error with the refine text and the
                    // REFINE_SEARCH action code, not as a lost connection.
                    int string = R.string.error_refining;
                    handleSearchResultsFetchError(false, getString(string), ErrorActionCode.REFINE_SEARCH);
                }

            };
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mRemoveSaveSearchFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mSaveSearchFailureAction;
    private AdvertsScreenDimensions mScreenDimensions;

    /**
     * Ad clicks counted per display mode; they survive recreation through onSaveInstanceState and
     * are reported once in onDestroy.
     */
    private int mListAdViewCount;
    private int mGridAdViewCount;
    /**
     * Makes viewed_search_results be logged once per search; onRefine clears it so a refined
     * search is logged again.
     */
    private boolean mHasTrackedAmplitudeEvent;

    public SearchResultsFragment() {}

    /**
     * Implemented by the host activity so it can update its save-search toolbar state and read the
     * latest response.
     */
    public interface SearchResultsFragmentCallback {

        void setToolbarSaveSearch(boolean hasSavedSearch);

        void searchResponseUpdated(@NonNull SearchResponse searchResponse);

    }

    /**
     * A null response is rejected at once; the response is stored under the "SearchResult" key
     * that onCreate reads back.
     */
    public static SearchResultsFragment getInstance(SearchResponse searchResponse) {
        if (searchResponse == null) {
            throw new IllegalArgumentException(
                "SearchResponse cannot be null in " + SearchResultsFragment.class.getSimpleName());
        }
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SearchResult", searchResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, onCreate starts from an empty SearchResponse.
     */
    public static SearchResultsFragment getInstance() {
        return new SearchResultsFragment();
    }

    /*-------------- LIFECYCLE METHODS ----------------*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchResultsFragmentCallback) {
            mCallback = (SearchResultsFragmentCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is taken as shown when the fragment starts, which is what the scroll logic
        // expects.
        mToolbarVisible = true;
        mViewedAds = new HashSet<>();
        if (getArguments() != null && getArguments().containsKey("SearchResult")) {
            // The ads in the arguments are emptied, so the parameters, pagination and saved search
            // carried in the arguments are kept, while init finds an empty adapter and fetches the
            // ads itself.
            mSearchResponse = getArguments().getParcelable("SearchResult");
            // Clear the ads passed in the arguments.
            mSearchResponse.getAds().clear();
        } else {
            mSearchResponse = new SearchResponse();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        // The layout comes from getLayoutResource, so a subclass can give a layout that still has
        // the bound ids.
        View view = inflater.inflate(getLayoutResource(), container, false);
        // The unbinder is handed to the base fragment through setUnbinder, which keeps it for
        // later unbinding.
        setUnbinder(ButterKnife.bind(this, view));
        mToolbar = getBaseActivity().getAdvertsToolbar();
        mScreenDimensions = new AdvertsScreenDimensions(getActivity(), true);
        // The keys match those written in onSaveInstanceState; with no saved state the counts
        // start at 0 and the amplitude flag at false.
        if (savedInstanceState != null) {
            mListAdViewCount = savedInstanceState.getInt("List");
            mGridAdViewCount = savedInstanceState.getInt("Grid");
            mHasTrackedAmplitudeEvent = savedInstanceState.getBoolean("amplitude_event_tracked");
        }

        // The search bar sits above the list, so once it has been measured its height is added to
        // the list's top padding. For example, a 120px bar and a top padding of 0 give a top
        // padding of 120.
        if (mSearchActionBar != null) {
            mSearchActionBar.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                public void onGlobalLayout() {

                                    mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),
                                            mRecyclerView.getPaddingTop() + mSearchActionBar.getHeight(),
                                            mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());
                                    // The listener removes itself after the first layout; if it
                                    // stayed, every later layout would add the bar height again.
                                    mSearchActionBar.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                            });
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayToolbarTitle(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checked first so that a second onActivityCreated on the same instance does not register
        // the fragment with the bus twice.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        if (mSearchActionBar != null) {
            // Subscribe to changes in display mode.
            mSearchActionBar.getDisplayModeClicks().subscribe(displayMode -> {
                // The layout manager and the divider both get the new column count, then the
                // adapter rebuilds its items for the new span.
                int columnCount = getColumnCount(displayMode);
                mLayoutManager.setSpanCount(columnCount);
                mDividerDecoration.setSpanCount(columnCount);
                mAdapter.buildData();
                // Display mode 1 is tracked as list and any other value as grid.
                int labelResId = displayMode == 1 ? R.string.ga_label_list : R.string.ga_label_grid;
                analyticsManager.trackEvent(R.string.event_search_results, R.string.action_toggle_display_mode,
                        labelResId, 0L);
            });
            // Subscribe to search button clicks.
            mSearchActionBar.getRefineButtonClicks().subscribe(click -> showRefineSearch());

        }

        // The stored display mode defaults to 2, which getColumnCount maps to the grid column
        // count.
        int displayMode = mSharedPrefsHelper.getIntPreference("search_results_display_mode", 2);
        int columnCount = getColumnCount(displayMode);

        int rowSpacing = (int) getResources().getDimension(R.dimen.gallery_vertical_space);
        int columnSpacing = (int) getResources().getDimension(R.dimen.gallery_horizontal_space);
        // Set up recycler view.
        createAdapter();
        mAdapter.setOnLoadMoreClickedListener(this);
        mLayoutManager = new SearchResultLayoutManager(getBaseActivity(), columnCount, mAdapter);
        mDividerDecoration = new SearchResultsDividerItemDecoration(rowSpacing, columnSpacing, columnCount);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(mDividerDecoration);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        // Set up search with spinner refresh view.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Moves the pull-to-refresh spinner below the toolbar area.
        setRefreshLayoutOffset();

        // Both action sets must exist before init, because startSearchRequest subscribes with
        // them.
        setUpSuccessActions();
        setUpFailureActions();

        // Load ads.
        init();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus so events are no longer delivered to this fragment.
        if (mEventBus != null) {
            mEventBus.unregister(this);
        }
        // Click counts are reported once, when the fragment is destroyed, and only for modes with
        // at least one click.
        if (trackAdViews()) {
            if (mListAdViewCount > 0) {
                analyticsManager.trackEvent(R.string.event_search_results, R.string.action_ad_click,
                        R.string.label_list, mListAdViewCount);
            }
            if (mGridAdViewCount > 0) {
                analyticsManager.trackEvent(R.string.event_search_results, R.string.action_ad_click,
                        R.string.label_grid, mGridAdViewCount);
            }
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("List", mListAdViewCount);
        outState.putInt("Grid", mGridAdViewCount);
        outState.putBoolean("amplitude_event_tracked", mHasTrackedAmplitudeEvent);
    }

    /*------------- OVERRIDES --------------*/

    public boolean isNpsSurveyAllowed() {
        // Subclasses can return false to skip the survey; it is only checked when page 1 arrives
        // and the user is logged in.
        return true;
    }

    @Override
    public void noConnectionRetryTapped() {
        // A retry from the no-connection screen shows the full loading screen, like the first
        // load.
        startSearchRequest(true);
    }

    @Override
    public void inject(FragmentComponent component){
        component.inject(this);
    }

    @LayoutRes
    protected int getLayoutResource() {
        // Subclasses can override this to use another layout that keeps the same bound view ids.
        return R.layout.fragment_search_results;
    }

    /*------------- INHERITED FROM AdvertsBaseFragment --------------*/

    @Override
    public void actionButtonClicked(int type) {
        super.actionButtonClicked(type);
        switch (type) {
            // GET_SEARCH_RESULTS is the code from getSearchResultsErrorActionCode, so this error
            // action runs the search again.
            case ErrorActionCode.GET_SEARCH_RESULTS:
                startSearchRequest(true);
                break;
        }
    }

    /*------------- INHERITED FROM SwipeRefreshLayout.OnRefreshListener --------------*/

    @Override
    public void onRefresh() {
        // Pull to refresh sends pagination back to its start and refreshes the ad slots before
        // asking again; the loading screen is not shown because the swipe spinner is already
        // visible.
        mSearchResponse.getPagination().refresh();
        mAdapter.refreshAdSlots();
        startSearchRequest(false);
    }

    /*------------- INHERITED FROM OnLoadMoreClickedListener --------------*/

    @Override
    public void onLoadMoreClicked() {
        loadMore();
    }

    @Override
    public void onAdClicked(long adId) {
        // Track ad view counts depending on current display mode.
        if (trackAdViews()) {
            // A stored mode of 2 counts the click as grid; any other value counts it as list.
            int displayMode = mSharedPrefsHelper.getIntPreference("search_results_display_mode", 2);
            switch (displayMode) {
                case 2:
                    mGridAdViewCount++;
                    break;
                default:
                    mListAdViewCount++;
            }
        }

        // The ad id is passed under "AdId" to the details screen.
        Intent intent = new Intent(getBaseActivity(), AdDetailsActivity.class);
        intent.putExtra("AdId", adId);
        startActivity(intent);
    }

    @Override
    public void onPositiveButtonClicked(int type) {
        // Both codes come from the delete and save dialogs in handleSavedSearch. Only
        // deletion shows a progress dialog.
        if (type == DialogConstants.REMOVE_SAVED_SEARCH_DIALOG) {
            // Only deletion shows a progress dialog here; the remove failure action dismisses it,
            // and so does the remove success action.
            showProgress(getString(R.string.loading_deleting_saved_search), true);
            startRemoveSaveSearchRequest();
        } else if (type == DialogConstants.SAVE_SEARCH_DIALOG) {
            startSaveSearchRequest(true);
        }
    }

    @Override
    public void onNegativeButtonClicked(int type) {
        if (type == DialogConstants.SAVE_SEARCH_DIALOG) {
            // Save a search but no alerts.
            startSaveSearchRequest(false);
        }
    }

    @Override
    public void primaryButtonClicked() {
        // The empty view's primary button is labelled save search, so it goes through the login
        // check and the save dialog.
        requestSavedSearch();
    }

    @Override
    public void secondaryButtonClicked() {
        // The empty view's secondary button is labelled refine search.
        showRefineSearch();
    }

    /*------------- EVENTBUS SUBSCRIPTIONS --------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdViewAddedEvent adViewAddedEvent) {
        // Notify the adapter of the new viewed ad.
        mAdapter.addViewedAd(adViewAddedEvent.getViewedAd().getAdId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdWatchEvent adWatchedEvent) {
        // WATCH marks the ad as watched. Any other action marks it as not watched.
        mAdapter.adWatchStatusChanged(adWatchedEvent.getAdId(),
                adWatchedEvent.getAction() == AdWatchEvent.WATCH);
    }

    /*------------- HELPERS --------------*/

    protected void setRefreshLayoutOffset() {
        // Get the actionbar height.
        TypedValue value = new TypedValue();
        // If the theme does not resolve actionBarSize, the spinner offset is left as it was. For
        // example, 56dp at density 3 gives 168px and an end target of 336px.
        if (getBaseActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
            // Offset refresh layout.
            mSwipeRefreshLayout.setProgressViewEndTarget(true, 2 * actionBarHeight);
        }
    }

    // Subclasses can override.
    protected void init() {
        // Does nothing while the fragment has no view, since the adapter and views are needed.
        if (getView() != null) {
            if (mAdapter.getAllAds().size() == 0) {
                // No ads yet, so fetch them.
                startSearchRequest(true);
            } else {
                // Ads already in the adapter are shown again from mSearchResponse without a new
                // request.
                handleSearchResultsFetched(mSearchResponse);
            }
            // Prepare ad view helper subscription.
            subscriptions.add(mAdViewHelper.getViewedAdIds(mViewedAds)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(viewedAdIds -> mAdapter.buildData(), throwable -> {}));
        }
    }

    protected void inflateEmptyView() {
        // Inflate empty view only once.
        if (mEmptyView == null) {
            // A ViewStub leaves the view tree after it inflates, so the lookup would fail a second
            // time; the null check keeps this to one inflate.
            mEmptyView = (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
            mEmptyView.displayTitle(R.string.text_no_results_found)
                    .displaySubTitle(R.string.text_save_search_prompt)
                    .displayPrimaryActionButton(R.string.button_save_search)
                    .displaySecondaryActionButton(R.string.button_refine_search)
                    .setNoConnectionRetryListener(this)
                    .setButtonClickListener(this);
        }
    }

    protected void createAdapter() {
        // The adapter is given the shared mSearchResponse and mViewedAds, so updates made to them
        // here are the data it works from.
        mAdapter = new SearchResultsAdapter(component, mSearchResponse, mViewedAds, true);
        mAdapter.setOnAdClickListener(this);
    }

    @SuppressWarnings("ConstantConditions")
    protected void trackScreenView(SearchResponse searchResponse) {
        // Analytics tracking.
        String root = searchResponse.getPagination().getRoot();
        if (StringUtils.isNotNull(root)) {
            analyticsManager.trackScreen(root);
        }
        // Xiti tracking.
        root = StringUtils.isNotNull(root) ? root : "";
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(root)
                .levelTwoSite(xitiManager.getLevelTwoSite(searchResponse))
                .pageType(PageType.SEARCH_RESULTS)
                .categoryId(Integer.valueOf(searchResponse.getSearchParameters().getSearchCategory()))
                .mainCategoryId(xitiManager.getMainCategory(searchResponse))
                .secondaryCategoryId(xitiManager.getSecondaryLevelCategory(searchResponse))
        );

    }

    protected void trackAmplitudeEvent(final SearchResponse searchResponse) {
        JSONObject eventProperties = new JSONObject();
        String freeText = searchResponse.getSearchParameters().getFreeTextString();
        // The category id is parsed with parseInt, so a non-numeric category string throws before
        // any property is set.
        int categoryId = Integer.parseInt(searchResponse.getSearchParameters().getSearchCategory());
        String categoryName = searchResponse.getSearchParameters().getCategoryName();
        int categoryRoot = categoryId;

        // The root category defaults to the category itself; when there are parents, the first
        // parent's id is used. For example, category 12 with first parent 5 logs root 5.
        if (!searchResponse.getSearchParents().isEmpty()) {
            categoryRoot = searchResponse.getSearchParents().get(0).getCategoryId();
        }

        try {
            // A category id of 0 leaves out both the id and the name, and a root of 0 is left out
            // too.
            if (categoryId != 0) {
                eventProperties.put("category_id", categoryId);
                eventProperties.put("category_name", categoryName);
            }

            if (categoryRoot != 0) {
                eventProperties.put("root_category_id", categoryRoot);
            }

            if (StringUtils.isNotNull(freeText)) {
                eventProperties.put("query", freeText);
            }

            List<Location> counties = searchResponse.getSearchParameters().getCounties();

            JSONArray jCountyNames = new JSONArray();
            JSONArray jCountyIds = new JSONArray();
            // The id and name arrays are filled in the same order, so the entry at each index in
            // both arrays comes from one county.
            for (Location county : counties) {
                jCountyIds.put(county.getId());
                jCountyNames.put(county.getName());
            }
            if(jCountyIds.length() > 0){
                eventProperties.put("county_id", jCountyIds);
                eventProperties.put("county_name", jCountyNames);
            }
            // Any nearby range other than -1.0 marks the event as a nearby search; the range is
            // read from mSearchResponse, not from the argument.
            double nearRange = mSearchResponse.getSearchParameters().getNearbyRange();
            if (nearRange != -1.0) {
                eventProperties.put("search_type", "nearby");
            }

            int displayMode = mSharedPrefsHelper.getIntPreference("search_results_display_mode", 2);
            // A stored mode of 2 is logged as grid and any other value as list.
            String searchLayout = displayMode == 2 ? "grid" : "list";
            eventProperties.put("search_layout", searchLayout);

        } catch (JSONException exception) {
            //Not handled
        }
        // The event is logged even after a JSONException, carrying whatever properties were put
        // before it.
        mAmplitudeManager.logEvent("viewed_search_results", eventProperties);
    }

    /**
     * Shared by first loads, paging, refresh and refine: adds the new ads, settles the loading
     * indicators, tells the host and picks between the empty view and the list.
     */
    protected void handleSearchResultsFetched(SearchResponse searchResult) {
        if (getView() != null) {
            if(!mHasTrackedAmplitudeEvent){
                trackAmplitudeEvent(searchResult);
                mHasTrackedAmplitudeEvent = true;
            }
            mAdapter.setLoadingMore(false);
            // The load more row is shown only while pagination reports more pages; loadMore checks
            // this same flag.
            mAdapter.setShowLoadMore(searchResult.getPagination().hasMorePages());
            mAdapter.addAds(searchResult.getAds());
            mLoadingScreen.showLoading(false);
            mSwipeRefreshLayout.setRefreshing(false);

            // Notify the callback of the change.
            if (mCallback != null) {
                // The callback gets the saved search state of this reply but is handed the merged
                // mSearchResponse.
                mCallback.setToolbarSaveSearch(searchResult.getSavedSearch().isValid());
                mCallback.searchResponseUpdated(mSearchResponse);
            }
            getBaseActivity().supportInvalidateOptionsMenu();
            // Empty view.
            if (searchResult.getAds().isEmpty()) {
                inflateEmptyView();
                mEmptyView.displayEmptyView(0);
            } else if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }
            updateEmptyState();
            // A toolbar that was hidden before the new results arrived has the hide animation run
            // again.
            if (!mToolbarVisible) {
                animateHideToolbar();
            }

        }
    }

    /**
     * Loads more once the last visible item is within offset items of the end. For example, 10
     * visible children starting at position 87 of 100 items gives 97, which is at least 100 - 5 =
     * 95, so loadMore runs.
     */
    protected void checkLoadMore(int offset) {
        if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount()
                - offset) {
            loadMore();
        }
    }

    /**
     * Final, so every search and refine error path ends the same way: the toolbar is shown, the
     * right empty state is chosen and all loading indicators are stopped.
     */
    final void handleSearchResultsFetchError(boolean noConnection, @Nullable String errorMessage, @ErrorActionCode int actionCode) {
        animateShowToolbar();
        // Empty view.
        if (noConnection) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(1);
            onNetworkError(actionCode);
        } else if (mAdapter.getItemCount() == 0) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
        } else if (mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }
        // Network errors pass a null message, so they show no error text here.
        if (StringUtils.isNotNull(errorMessage)) {
            displayError(errorMessage, actionCode);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setLoadingMore(false);
        mLoadingScreen.showLoading(false);
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    /**
     * The adapter's flags make sure only one page request runs at a time: the call is ignored
     * unless load more is shown and no page is loading.
     */
    protected void loadMore() {
        if (mAdapter.isShowingLoadMore() && !mAdapter.isLoadingMore()) {
            mAdapter.setLoadingMore(true);
            Pagination pagination = mSearchResponse.getPagination();
            if (pagination.hasMorePages()) {
                // The page is advanced before the request, because startSearchRequest builds its
                // query from the current pagination.
                pagination.setCurrentPage(pagination.getNextPage());
                startSearchRequest(false);
            }
        }

    }

    public void requestSavedSearch() {
        // Only a logged-in result continues; the progress dialog is dismissed before the saved
        // search dialog opens.
        subscriptions.add(logInIfNeeded(false, false)
                .filter(loggedIn -> loggedIn)
                .subscribe(dummy -> {
                    dismissProgress();
                    handleSavedSearch();
                }));
    }

    private int getColumnCount(int displayMode) {
        // Mode 1 uses the list column count and mode 2 the grid count; any other value returns 0.
        int columnCount = 0;
        switch (displayMode) {
            case 1:
                columnCount = getResources().getInteger(R.integer.search_results_list_column_count);
                break;
            case 2:
                columnCount = getResources().getInteger(R.integer.search_results_grid_column_count);
                break;
        }
        return columnCount;
    }

    protected void showRefineSearch() {
        Intent intent = new Intent(getBaseActivity(), RefineActivity.class);
        SearchResponse searchResult = new SearchResponse();
        // The refine screen gets a separate SearchResponse filled by updateResponse, not
        // mSearchResponse itself.
        searchResult.updateResponse(mSearchResponse);
        intent.putExtra("SearchResult", searchResult);
        // A nearby search refines its radius on the nearby refine screen instead of by area.
        if (this instanceof NearbySearchResultsFragment) {
            intent.putExtra("NearbySearch", true);
        }
        // Started from the activity, so the activity receives the result under the REFINE_SEARCH
        // request code.
        getBaseActivity().startActivityForResult(intent, RequestCode.REFINE_SEARCH);
    }

    /**
     * A saved search that is valid with an id other than -1 leads to the delete dialog.
     * Otherwise the save dialog asks about alerts.
     */
    public void handleSavedSearch() {
        SavedSearch savedSearch = mSearchResponse.getSavedSearch();
        mSearchResponse.getPagination().getRoot();
        // An id of -1 stands for no saved search; an invalid saved search keeps both the -1 and
        // the empty description.
        long id = -1;
        String description = "";
        if (savedSearch.isValid()) {
            id = savedSearch.getId();
            description = savedSearch.buildDescription();
        }
        if (id != -1) {
            showDialog(getString(R.string.title_delete_saved_search),
                    getString(R.string.text_delete_saved_search_message) + " " + description, this,
                    DialogConstants.REMOVE_SAVED_SEARCH_DIALOG);
        } else {
            showDialog(getString(R.string.title_search_saved),
                    getString(R.string.text_search_alert_message),
                    getString(R.string.button_get_alerts),
                    getString(R.string.button_no), this, DialogConstants.SAVE_SEARCH_DIALOG);
        }
    }

    /**
     * Runs a refined search with the given parameters from page one and replaces the list through
     * mRefineSearchSuccessAction.
     */
    public void onRefine(final SearchResponse stickySearchResult) {
        mHasTrackedAmplitudeEvent = false;
        // Update the search parameters.
        mSearchResponse.setSearchParameters(stickySearchResult.getSearchParameters());
        mSearchResponse.getPagination().refresh();
        hideError();
        mLoadingScreen.showLoading(true);
        subscriptions.add(mOldApiHelper.search(mSearchResponse.getSearchParameters().buildQuery(mSearchResponse.getPagination()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mRefineSearchSuccessAction, mRefineSearchFailureAction));
    }

    /*-------------- SETTERS & GETTERS --------------*/

    public SearchResponse getSearchResponse() {
        return mSearchResponse;
    }

    public SearchResultsAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subtitle and the secondary action button are shown only when the current search has a
     * valid saved search, and hidden otherwise.
     */
    protected void updateEmptyState() {
        if (mSearchResponse != null && mEmptyView != null) {
            boolean hasSavedSearch = mSearchResponse.getSavedSearch().isValid();
            mEmptyView.showSubTitle(hasSavedSearch)
                    .showSecondaryActionButton(hasSavedSearch);
        }
    }

    /**
     * Subclasses can return another code; actionButtonClicked here only retries for
     * GET_SEARCH_RESULTS.
     */
    @ErrorActionCode
    protected int getSearchResultsErrorActionCode() {
        return ErrorActionCode.GET_SEARCH_RESULTS;
    }

    /**
     * Subclasses return false to stop counting ad clicks and reporting them in onDestroy.
     */
    protected boolean trackAdViews() {
        return true;
    }

    /**
     * Moves the toolbar and, if present, the search bar up by the toolbar's height. For example, a
     * 168px toolbar is translated to -168.
     */
    protected void animateHideToolbar() {
        int toolbarHeight = mToolbar.getHeight();
        ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(mToolbar, "translationY", -toolbarHeight);
        // Each call builds a new set but adds the same shared listener, whose state carries over
        // between runs.
        mHideToolbarAnimatorSet = new AnimatorSet();
        mHideToolbarAnimatorSet.setDuration(TOOLBAR_ANIMATION_DURATION);
        mHideToolbarAnimatorSet.setInterpolator(new AccelerateInterpolator(2));
        mHideToolbarAnimatorSet.addListener(mHideToolbarAnimationListener);
        AnimatorSet.Builder builder = mHideToolbarAnimatorSet.play(toolbarAnimator);
        if(mSearchActionBar != null){
            ObjectAnimator searchBarAnimator = ObjectAnimator.ofFloat(mSearchActionBar, "translationY", -toolbarHeight);
            builder.with(searchBarAnimator);
        }
        mHideToolbarAnimatorSet.start();
    }

    protected void animateShowToolbar() {
        // Showing moves both views back to a translation of 0 from wherever they are.
        ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(mToolbar, "translationY", 0f);
        mShowToolbarAnimatorSet = new AnimatorSet();
        mShowToolbarAnimatorSet.setDuration(TOOLBAR_ANIMATION_DURATION);
        mShowToolbarAnimatorSet.setInterpolator(new DecelerateInterpolator(2));
        mShowToolbarAnimatorSet.addListener(mShowToolbarAnimationListener);
        AnimatorSet.Builder builder = mShowToolbarAnimatorSet.play(toolbarAnimator);
        if(mSearchActionBar != null){
            ObjectAnimator searchActionBarAnimator = ObjectAnimator.ofFloat(mSearchActionBar, "translationY", 0f);
            builder.with(searchActionBarAnimator);
        }
        mShowToolbarAnimatorSet.start();
    }

    /*------------- METHODS TO CREATE REQUESTS --------------*/

    protected void startSearchRequest(boolean showProgressAtTop) {
        // showProgressAtTop decides whether the full loading screen is shown; paging and refresh
        // pass false.
        hideError();
        mLoadingScreen.showLoading(showProgressAtTop);
        // The query is built from the current parameters and pagination, so callers set the page
        // before calling; results go to mSearchSuccessAction and errors to mSearchFailureAction.
        subscriptions.add(mOldApiHelper.search(mSearchResponse.getSearchParameters().buildQuery(mSearchResponse.getPagination()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mSearchSuccessAction, mSearchFailureAction));
    }

    private void startSaveSearchRequest(boolean add) {
        // add is true when the user chose alerts and false for a save without alerts; the search
        // is sent as the pagination root.
        subscriptions.add(mSavedSearchApi.saveSearch(mSearchResponse.getPagination().getRoot(), add)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new AdvertsSuccessAction<SavedSearch>() {

                    @Override
                    protected void onValidData(SavedSearch stickySavedSearch) {
                        dismissProgress();
                        showToast(getString(R.string.success_search_saved));
                        // The returned saved search replaces the one in mSearchResponse, so the
                        // next handleSavedSearch offers deletion.
                        mSearchResponse.setSavedSearch(stickySavedSearch);
                        if (mCallback != null) {
                            mCallback.setToolbarSaveSearch(true);
                        }
                        getBaseActivity().supportInvalidateOptionsMenu();
                        updateEmptyState();
                    }

                    @Override
                    protected void onInvalidData() {
                        dismissProgress();
                        showToast(getString(R.string.error_save_search));
                    }
                }, mSaveSearchFailureAction));
    }

    private void startRemoveSaveSearchRequest() {
        // Removes by the id of the current saved search, which handleSavedSearch has already shown
        // to be set.
        subscriptions.add(mSavedSearchApi.removeSavedSearch(mSearchResponse.getSavedSearch().getId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new AdvertsSuccessAction<SavedSearch>() {

                    @Override
                    protected void onValidData(SavedSearch stickySavedSearch) {
                        dismissProgress();
                        // Clearing the saved search turns the toolbar state off and makes the next
                        // handleSavedSearch show the save dialog; a SaveSearchEvent is posted for
                        // other subscribers.
                        mSearchResponse.setSavedSearch(null);
                        if (mCallback != null) {
                            mCallback.setToolbarSaveSearch(false);
                        }
                        getBaseActivity().supportInvalidateOptionsMenu();
                        showToast(getString(R.string.success_search_deleted));
                        updateEmptyState();
                        mEventBus.post(new SaveSearchEvent());
                    }

                    @Override
                    protected void onInvalidData() {
                        dismissProgress();
                        showToast(getString(R.string.error_delete_saved_search));
                    }
                }, mRemoveSaveSearchFailureAction));
    }

    /*------------- SETUP ACTIONS --------------*/

    private void setUpSuccessActions() {

        mSearchSuccessAction = new AdvertsSuccessAction<SearchResponse>(mEventBus) {

            @SuppressWarnings("ConstantConditions")
            @Override
            protected void onValidData(SearchResponse searchResponse) {

                // Only status 1 counts as a good reply; any other status goes to the error path.
                if (searchResponse.getStatus() == 1) {

                    mSearchResponse.updateResponse(searchResponse);
                    // Page 1 or a reply without ads clears the adapter first; later pages are
                    // appended. For example, page 3 with 20 ads after 40 gives 60.
                    if (searchResponse.getPagination().getCurrentPage() == 1 || searchResponse.getAds().isEmpty()) {
                        mAdapter.clearData();
                    }
                    // The survey is offered only for page 1, when isNpsSurveyAllowed returns true
                    // and the user is logged in.
                    if (searchResponse.getPagination().getCurrentPage() == 1 && isNpsSurveyAllowed()
                            && mProfileManager.isLoggedIn()) {
                        WootricPropertiesSearch properties = new WootricPropertiesSearch(mProfileManager, searchResponse);
                        mWootricManager.showSurvey(properties.getProperties());
                    }

                    mSkupeNetManager.clearTrackedUrlCache();

                    if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                    handleSearchResultsFetched(searchResponse);
                    trackScreenView(searchResponse);

                } else {
                    // Invalid status.
                    animateShowToolbar();
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.setLoadingMore(false);
                    mLoadingScreen.showLoading(false);
                    handleSearchResultsFetchError(false, getString(R.string.error_getting_search_results),
                            getSearchResultsErrorActionCode());
                    // Notify the callback of the saved search state.
                    if (mCallback != null) {
                        // Even on a bad status the host is told whether this reply carries a valid
                        // saved search.
                        mCallback.setToolbarSaveSearch(searchResponse.getSavedSearch().isValid());
                    }
                    getBaseActivity().supportInvalidateOptionsMenu();

                }
            }

            // Invalid object.
            @Override
            protected void onInvalidData() {
                // An unreadable reply resets the indicators, shows the generic search error and
                // tells the host there is no saved search.
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setLoadingMore(false);
                mLoadingScreen.showLoading(false);
                handleSearchResultsFetchError(false, getString(R.string.error_getting_search_results),
                        getSearchResultsErrorActionCode());
                // Notify the callback that there is no saved search.
                if (mCallback != null) {
                    mCallback.setToolbarSaveSearch(false);
                }
                getBaseActivity().supportInvalidateOptionsMenu();
            }
        };

    }

    private void setUpFailureActions() {

        // Search errors read with the "old" converter; a network error shows the no-connection
        // state and any other error falls back to the generic search text.
        mSearchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter,
                getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                handleSearchResultsFetchError(true, null, getSearchResultsErrorActionCode());
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                if (errorMessage == null) {
                    errorMessage = getString(R.string.error_getting_search_results);
                }
                handleSearchResultsFetchError(false, errorMessage, getSearchResultsErrorActionCode());
            }

        };

        // Same as the search failure handling, but with the REFINE_SEARCH action code and the refine
        // error text.
        mRefineSearchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter,
                getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                handleSearchResultsFetchError(true, null, ErrorActionCode.REFINE_SEARCH);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                if (errorMessage == null) {
                    errorMessage = getString(R.string.error_refining);
                }
                handleSearchResultsFetchError(false, errorMessage, ErrorActionCode.REFINE_SEARCH);
            }

        };

        // Save and remove report through toasts. Only removal dismisses progress, since only
        // removal shows a progress dialog.
        mRemoveSaveSearchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                getBaseActivity()) {

            // The remove request is preceded by a progress dialog in onPositiveButtonClicked, so
            // both error paths dismiss it.
            @Override
            protected void onNetworkError() {
                dismissProgress();
                SearchResultsFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                dismissProgress();
                if (errorMessage != null) {
                    showToast(errorMessage);
                } else {
                    showToast(getString(R.string.error_delete_saved_search));
                }
            }

        };

        mSaveSearchFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                // A save without a server message falls back to the generic save error text.
                SearchResultsFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                if (errorMessage != null) {
                    showToast(errorMessage);
                } else {
                    showToast(getString(R.string.error_save_search));
                }
            }

        };

        // Network errors here are ignored and any message is only logged through timber.
        mGetNativeAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                getBaseActivity()) {

            @Override
            protected void onNetworkError() {
                //Not handled
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                if (errorMessage != null) {
                    timber.e(new Throwable(errorMessage), null);
                }

            }
        };
    }
}
