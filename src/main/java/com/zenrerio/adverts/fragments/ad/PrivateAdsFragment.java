/*
 * Shows a paged, pull-to-refresh grid of one type of ads, fetched from AccountApi.getAds with the
 * ad type given at creation. onActivityCreated builds the adapter, layout manager and scroll
 * listener, then init requests the first page unless ads are already held. One shared callback
 * appends each page to mMyAdsResponse, whose ads list is also the adapter's list. Scrolling near
 * the end or tapping load more requests the next page from PageLinks, while refresh, an
 * AdActionEvent or a retry tap restarts at page 0. startGetAdRequest cancels any earlier call, so
 * only the latest request's response is handled.
 */
package com.zenrerio.adverts.fragments.ad;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.adapters.accessories.SearchResultLayoutManager;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateAdsFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreClickedListener, OnAdClickedListener, EmptyStateView.NoConnectionRetryListener {

    /**
     * Argument keys read in onCreate; KEY_AD_TYPE is also the extra name used when opening ad
     * details.
     */
    private static final String KEY_AD_TYPE = "AdType";
    private static final String KEY_EMBEDED_IN_VIEW_PAGER = "IsEmbededInViewPager";

    private static final int INITIAL_PAGE = 0;
    /**
     * Loading the next page starts when the last visible position comes within this many items of
     * the adapter's item count.
     */
    private static final int LOAD_MORE_VIEWS_OFFSET = 5;

    @Inject
    AccountApi mAccountApi;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;
    @Inject
    EventBus mEventBus;
    @Inject
    UrlUtils mUrlUtils;
    @Inject
    AmplitudeManager amplitudeManager;

    @BindView(R.id.ptr_layout)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.zenrerio.adverts.R.id.list_search_results)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    /**
     * Created in onCreate, not per view, so loaded ads survive view recreation; its ads list
     * accumulates every page and is the list the adapter displays.
     */
    private MyAdsResponse mMyAdsResponse;

    private String mAdType;

    private PrivateAdsRecyclerAdapter mAdapter;
    private SearchResultLayoutManager mLayoutManager;

    private EmptyStateView mEmptyView;

    /**
     * Paging links from the raw HTTP response of the last successful page; null until the first
     * success.
     */
    private PageLinks mPageLinks;
    /**
     * The only request in flight; replaced by each new request and cancelled in onDestroy.
     */
    private Call<MyAdsResponse> mGetAdResponseCall;
    /**
     * When true, successful loads do not track a screen view.
     */
    private boolean mIsFragmentEmbededInViewPager;

    private Callback<MyAdsResponse> mGetAdsResponseCallback = new Callback<MyAdsResponse>() {
        @Override
        public void onResponse(Call<MyAdsResponse> call, Response<MyAdsResponse> response) {
            // Responses can arrive after the fragment is detached or its view is gone and the
            // bound views are cleared, so such responses are dropped.
            if (isAttached()&& getView() != null) {
                if (response.isSuccessful()) {
                    mPageLinks = new PageLinks(response.raw());
                    if (!mIsFragmentEmbededInViewPager) {
                        trackScreen(mAdType, getResources(), analyticsManager, xitiManager, amplitudeManager);
                    }
                    // No previous page means this is the first page, so drop old results
                    if (!StringUtils.isNotNull(mPageLinks.getPrevious())) {
                        mMyAdsResponse.getAds().clear();
                        mAdapter.clearData();
                    }
                    // Later pages are appended to the accumulated list; after a first page the
                    // list was just cleared, so it holds only that page.
                    mMyAdsResponse.getAds().addAll(response.body().getAds());
                    mAdapter.setData(mMyAdsResponse.getAds());
                    mAdapter.loadData(true);
                    mAdapter.setLoadingMore(false);
                    // The load-more footer stays visible only while PageLinks reports further
                    // results, and loadMore depends on that flag.
                    mAdapter.setShowLoadMore(!mPageLinks.noMoreResults());
                    mAdapter.notifyDataSetChanged();
                    mLoadingScreen.showLoading(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // An empty result shows the empty view with the same 0 argument the error path
                    // uses when nothing is loaded; otherwise any existing empty view is hidden.
                    if (mMyAdsResponse.getAds().size() == 0) {
                        inflateEmptyView();
                        mEmptyView.displayEmptyView(0);
                    } else if (mEmptyView != null) {
                        mEmptyView.hideEmptyView();
                    }
                } else {
                    handleGetAdResponseError(false);
                }
            }
        }

        @Override
        public void onFailure(Call<MyAdsResponse> call, Throwable t) {
            // Cancelled calls are ignored because they were cancelled on purpose by a newer
            // request or by onDestroy; an IOException is treated as a network error.
            if (isAttached() && getView() != null && !call.isCanceled()) {
                handleGetAdResponseError(t instanceof IOException);
            }
        }
    };

    /**
     * Values go into the arguments bundle so the framework restores them if it recreates the
     * fragment; onCreate reads them back.
     */
    public static PrivateAdsFragment getInstance(String adType, boolean isEmbededInViewPager) {
        PrivateAdsFragment fragment = new PrivateAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AD_TYPE, adType);
        bundle.putBoolean(KEY_EMBEDED_IN_VIEW_PAGER, isEmbededInViewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyAdsResponse = new MyAdsResponse();
        // getArguments() must be non-null here, so instances are expected to come from
        // getInstance.
        mAdType = getArguments().getString(KEY_AD_TYPE);
        mIsFragmentEmbededInViewPager = getArguments().getBoolean(KEY_EMBEDED_IN_VIEW_PAGER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(com.zenrerio.adverts.R.layout.fragment_private_ads, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registration check prevents registering twice, which EventBus rejects, and pairs
        // with the unregister in onDestroyView.
        if (mEventBus != null && !mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        // The adapter receives the same list object that responses fill, so setData and
        // notifyDataSetChanged show the accumulated ads.
        mAdapter = new PrivateAdsRecyclerAdapter(getFragmentComponent().fragmentAdapterComponent(),
                mMyAdsResponse.getAds(), this, false);
        mAdapter.setOnLoadMoreClickedListener(this);
        // One column count feeds both the layout manager and the divider decoration so the spacing
        // matches the grid.
        int colCount = getResources().getInteger(com.zenrerio.adverts.R.integer.search_results_list_column_count);
        int verticalSpace = (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.gallery_vertical_space);
        int horizontalSpace = (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.gallery_horizontal_space);
        mLayoutManager = new SearchResultLayoutManager(getBaseActivity(), colCount, mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new GridViewDividerItemDecoration(verticalSpace, horizontalSpace, colCount));
        mRecyclerView.addOnScrollListener(new AdvertsVerticalOnScrollListener() {
            @Override
            public void onScrolled(int screenPosition, int lastScrolledAmount, int scrollDirection) {
                // This runs on every scroll event; loadMore's flags keep repeated calls from
                // starting duplicate requests.
                checkLoadMore(LOAD_MORE_VIEWS_OFFSET);
            }

            @Override
            public void onStopScrolling(int screenPosition, int lastScrolledAmount) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);

        init();
    }

    @Override
    public void onDestroyView() {
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a late response from touching a destroyed fragment; onFailure skips
        // cancelled calls.
        if (mGetAdResponseCall != null) {
            mGetAdResponseCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests page 0, and its response replaces the list because a first page
        // has no previous link.
        startGetAdRequest(INITIAL_PAGE);
    }

    @Override
    public void onAdClicked(long adId) {
        Intent intent = new Intent();
        intent.setClass(getBaseActivity(), AdDetailsActivity.class);
        // AdDetailsActivity receives the ad type under "AdType" and the ad id under "AdId".
        intent.putExtra(KEY_AD_TYPE, mAdType);
        intent.putExtra("AdId", adId);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreClicked() {
        loadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent adActionEvent) {
        // Any AdActionEvent reloads from the first page with the full-screen loader shown.
        mLoadingScreen.showLoading(true);
        startGetAdRequest(INITIAL_PAGE);
    }

    @Override
    public void noConnectionRetryTapped() {
        mLoadingScreen.showLoading(true);
        startGetAdRequest(INITIAL_PAGE);
    }

    private void init() {
        if (getView() != null) {
            // The list is non-empty only when a page was loaded for an earlier view of this
            // fragment instance, so the held ads are shown without a new request.
            if (mMyAdsResponse.getAds().isEmpty()) {
                mLoadingScreen.showLoading(true);
                startGetAdRequest(INITIAL_PAGE);
            } else {
                mLoadingScreen.showLoading(false);
            }
        }
    }

    private void inflateEmptyView() {
        // ViewStub.inflate replaces the stub in the hierarchy, so a second lookup would not find
        // it; the guard inflates once and reuses the view afterwards.
        if (mEmptyView == null) {
            ViewStub stub = (ViewStub) getView().findViewById(com.zenrerio.adverts.R.id.stub_empty_view);
            mEmptyView = (EmptyStateView) stub.inflate();
            mEmptyView
                    .displayIcon(getEmptyIcon())
                    .displayTitle(getEmptyMessage())
                    .setNoConnectionRetryListener(this);
        }
    }

    private void loadMore() {
        // Proceeds only while the footer is shown and no page is loading; the loading flag is
        // cleared again by a successful response or by handleGetAdResponseError.
        if (mAdapter.isShowingLoadMore() && !mAdapter.isLoadingMore()) {
            mAdapter.setLoadingMore(true);
            if (mPageLinks != null && !mPageLinks.noMoreResults()) {
                startGetAdRequest(mPageLinks.getNextPage(mUrlUtils));
            }
        }
    }

    protected void checkLoadMore(int offset) {
        int totalItemCount = mLayoutManager.getItemCount();
        // The last visible position is estimated as first visible position plus visible child
        // count. With 40 items, the first visible at 30 and 6 children, 36 >= 40 - 5, so the next
        // page loads.
        int lastVisibleItem = mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition();
        if (lastVisibleItem >= totalItemCount - offset) {
            loadMore();
        }
    }

    private void startGetAdRequest(int page) {
        // Cancelling the previous call means a slower, older response cannot overwrite newer
        // results.
        if (mGetAdResponseCall != null) {
            mGetAdResponseCall.cancel();
        }
        mGetAdResponseCall = mAccountApi.getAds(mAdType, page);
        mGetAdResponseCall.enqueue(mGetAdsResponseCallback);
    }

    /**
     * A network error calls onNetworkError and always shows the empty view with argument 1, even
     * over loaded ads. Any other failure shows the empty view only when no ads are held, and
     * otherwise hides it.
     */
    private void handleGetAdResponseError(boolean isNetworkError) {
        if (isNetworkError) {
            onNetworkError();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setLoadingMore(false);
        mLoadingScreen.showLoading(false);
        if (isNetworkError) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(1);
        } else if (mMyAdsResponse.getAds().isEmpty()) {
            inflateEmptyView();
            mEmptyView.displayEmptyView(0);
        } else if (mEmptyView != null) {
            mEmptyView.hideEmptyView();
        }
    }

    /**
     * The comparison ignores case, and any other type, including null, falls through to the
     * pending icon; getEmptyMessage chooses the same way.
     */
    @DrawableRes
    private int getEmptyIcon() {
        if ("active".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.drawable.ad_status_active;
        } else if ("sold".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.drawable.ad_status_sold;
        } else if ("withdrawn".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.drawable.ad_status_withdrawn;
        }
        return com.zenrerio.adverts.R.drawable.ad_status_pending;
    }

    @StringRes
    private int getEmptyMessage() {
        if ("active".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.string.text_no_active_ads;
        } else if ("sold".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.string.text_no_sold_ads;
        } else if ("withdrawn".equalsIgnoreCase(mAdType)) {
            return com.zenrerio.adverts.R.string.text_no_withdrawn_ads;
        }
        return com.zenrerio.adverts.R.string.text_no_pending_ads;
    }

    /**
     * Static so it can be called without a fragment instance. It logs one page path built from the
     * ad type to three trackers. adType must be non-null because of toLowerCase.
     */
    public static void trackScreen(String adType, Resources res, AnalyticsManager analytics, XitiManager xiti,
                                   AmplitudeManager amplitudeManager) {
        String pathValue = res.getString(com.zenrerio.adverts.R.string.page_view_logged_in_user_ads, adType);
        analytics.trackScreen(pathValue);
        xiti.tagPage(xiti.getXitiTagBuilder(pathValue)
                .levelTwoSite(LevelTwoSite.MY_PROFILE)
                .pageType(PageType.MY_ADS));
        // A JSONException drops only the Amplitude event; the analytics and Xiti calls have
        // already run by then.
        try {
            JSONObject json = new JSONObject();
            json.put("status", adType.toLowerCase());
            amplitudeManager.logEvent("viewed_my_ads", json);
        } catch (JSONException ignored) {

        }

    }
}
