/*
 * Shows a paged payment list with pull-to-refresh, a load-more footer, and an empty or
 * no-connection state. onActivityCreated adds header and footer views, sets the adapter and calls
 * init to request page zero. Refresh, retry, the load-more row and scrolling to the last item all
 * end in startGetPaymentsRequest. One ResultCallback, built on first use, handles every response:
 * on success it rebuilds mPageLinks, replaces or appends adapter data and chooses between the list
 * and the empty view. mPageLinks is the shared state that decides whether more pages can be
 * requested.
 */
package com.zenrerio.adverts.fragments.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.AccountHistoryAdapter;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.api.rx.ResultCallback;
import com.zenrerio.adverts.api.rx.SuccessResponse;
import com.zenrerio.adverts.customview.AdvertsListView;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.OnLastItemVisibleListener;
import com.zenrerio.adverts.customview.loading.LoadMoreView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.models.PageLinks;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import rx.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.Result;

/**
 * Displays the user's payment history in a list.
 */
public class AccountHistoryFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreClickedListener, EmptyStateView.NoConnectionRetryListener, OnLastItemVisibleListener {
    /**
     * init always sends this page number, so refresh and retry both reload from the start rather
     * than from the last page.
     */
    private static final int INITIAL_PAGE = 0;

    @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(com.zenrerio.adverts.cars.R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    @BindView(R.id.list_account_history)
    AdvertsListView mAccountHistoryList;

    @Inject
    ListViewHelper              mListViewHelper;
    @Inject
    UrlUtils                    mUrlUtils;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    PaymentApi                  mPaymentApi;
    @Inject
    EventBus                    mEventBus;
    @Inject
    @Named("io")
    Scheduler                   mIoScheduler;

    private EmptyStateView                mEmptyView;
    private AccountHistoryAdapter         mAdapter;
    private PageLinks                     mPageLinks;
    private LoadMoreView                  mLoadMore;
    /**
     * Created on the first request and reused for every later one, so all page responses go
     * through the same success and error handlers.
     */
    private ResultCallback<List<Payment>, Result<List<Payment>>, AdvertsBaseError> mAccountHistoryCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so a recreated view is given the same adapter and
        // its rows again in onActivityCreated.
        mAdapter = new AccountHistoryAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_account_history, container, false);
        // The Unbinder is passed to the base class. The two listener calls below use the views
        // bound here, so they must come after this line.
        setUnbinder(ButterKnife.bind(this, view));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAccountHistoryList.setOnLastItemVisibleListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mLoadingScreen.showLoading(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header spacer and both footers are added before setAdapter is called; older ListView
        // versions require headers to be added first.
        int spacerSize = (int) getResources().getDimension(R.dimen.header_size_account_history);
        mAccountHistoryList.addHeaderView(mListViewHelper.getSpacerView(getActivity(), spacerSize), null, false);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.loadmore, null);
        mLoadMore = (LoadMoreView) footerView.findViewById(R.id.load_more_view);
        mLoadMore.setOnLoadMoreClickedListener(this);
        // Footer order is a non-selectable spacer followed by the load-more row inflated above.
        mAccountHistoryList.addFooterView(mListViewHelper.getSpacerView(getActivity()), null, false);
        mAccountHistoryList.addFooterView(footerView);
        mAccountHistoryList.setAdapter(mAdapter);
        // init calls mLoadMore.showLoading, and mLoadMore is only assigned a few lines above, so
        // the first request cannot start any earlier in the lifecycle.
        init();
    }

    @Override
    public void noConnectionRetryTapped() {
        mLoadingScreen.showLoading(true);
        init();
    }

    @Override
    public void onLastItemVisible() {
        // Reaching the end of the list takes the same path as tapping load more; if mPageLinks
        // reports no further page, no request is sent.
        onLoadMoreClicked();
    }

    @Override
    public void onRefresh() {
        init();
    }

    @Override
    public void onLoadMoreClicked() {
        mLoadMore.showLoading(true);
        getNextPageOfResults();
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * A ViewStub can be inflated only once, so the stub is inflated on first use and mEmptyView is
     * reused afterwards. The title, subtitle and retry listener are therefore set a single time.
     */
    private void inflateEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = (EmptyStateView) ((ViewStub) getView().findViewById(R.id.stub_empty_view)).inflate();
            mEmptyView
                    .displayTitle(R.string.title_account_history)
                    .displaySubTitle(R.string.text_no_account_history)
                    .setNoConnectionRetryListener(this);
        }
    }

    /**
     * Before the first success mPageLinks is null and nothing is sent; a next page of -1 from
     * getNextPage also sends nothing.
     */
    private void getNextPageOfResults() {
        // Only request the next page while the server reports more results.
        if (mPageLinks != null && !mPageLinks.noMoreResults()) {
            int nextPage = mPageLinks.getNextPage(mUrlUtils);
            if (nextPage != -1) {
                startGetPaymentsRequest(nextPage);
            }
        }
    }

    /**
     * Hides the load-more row when there are no links or no more results, and shows it only while
     * another page exists.
     */
    private void updateLoadMore() {
        if (mPageLinks == null) {
            // update load more view.
            mLoadMore.setVisibility(View.GONE);
            mAccountHistoryList.removeFooterView(mListViewHelper.getSpacerView(getActivity()));
        } else if (mPageLinks.noMoreResults()) {
            mLoadMore.setVisibility(View.GONE);
            mAccountHistoryList.removeFooterView(mListViewHelper.getSpacerView(getActivity()));
        } else {
            mLoadMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, page 2 subscribes to getTransactionHistory(2) on the io scheduler.
     * bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed, and the Subscription
     * is kept in subscriptions.
     */
    private void startGetPaymentsRequest(int pageNumber) {
        if (mAccountHistoryCallback == null) {
            mAccountHistoryCallback = new ResultCallback<List<Payment>, Result<List<Payment>>, AdvertsBaseError>(
                    mEventBus,
                    mNewErrorConverter) {
                @Override
                protected void onValidData(SuccessResponse<List<Payment>> response) {
                    // Must be set before updateAdapter and disableLoadingStateUi, because
                    // isFirstPage and updateLoadMore read the links of the page just received.
                    mPageLinks = new PageLinks(response.getRawResponse());

                    tagPageView();
                    updateAdapter(response.getBody());

                    disableLoadingStateUi();

                    if (response.getBody().isEmpty()) {
                        showEmptyContentView();
                    } else {
                        if (mEmptyView != null) {
                            mEmptyView.hideEmptyView();
                        }
                    }
                }

                @Override
                protected void onNetworkError() {
                    // A network failure shows the no-connection view, whose retry button leads to
                    // noConnectionRetryTapped.
                    handleGetPaymentsError(true, null);
                }

                @Override
                protected void onError(String errorMessage, int errorStatus) {
                    handleGetPaymentsError(false, errorMessage);
                }
            };
        }

        subscriptions.add(mPaymentApi.getTransactionHistory(pageNumber)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(mIoScheduler)
                .subscribe(mAccountHistoryCallback));
    }

    private void showEmptyContentView() {
        inflateEmptyView();
        mEmptyView.displayEmptyView(0);
    }

    /**
     * Called only from onValidData after mPageLinks is set, so it is never null here. A response
     * whose first link is empty counts as page one, and its rows replace the adapter's data.
     */
    private boolean isFirstPage() {
        // An empty "first" link indicates that this is the first page.
        return StringUtils.isEmpty(mPageLinks.getFirst());
    }

    private void updateAdapter(List<Payment> response) {
        // If we're on the first page, replace the existing data, otherwise add to it.
        if (isFirstPage()) {
            mAdapter.setData(response);
        } else {
            mAdapter.addAllToData(response);
        }
    }

    private void tagPageView() {
        String screenName = getString(R.string.page_view_payment_history_list);
        xitiManager.tagPage(xitiManager
                .getXitiTagBuilder(screenName)
                .levelTwoSite(LevelTwoSite.MY_PROFILE)
        );
        analyticsManager.trackScreen(screenName);
    }

    /**
     * On a non-network error the list is kept if it has rows, and the empty view appears only when
     * the adapter holds nothing. The toast shows the server message if one was given, or a fixed
     * string otherwise.
     */
    private void handleGetPaymentsError(boolean isNetworkError, @Nullable String error) {
        disableLoadingStateUi();

        if (isNetworkError) {
            showNoConnectionView();
        } else {
            // Show empty view if no results or hide it
            if (mAdapter.getCount() == 0) {
                showEmptyContentView();
            } else if (mEmptyView != null) {
                mEmptyView.hideEmptyView();
            }

            if (error != null) {
                showToast(error);
            } else {
                showToast(getString(R.string.error_fetching_transaction_history));
            }
        }
    }

    private void showNoConnectionView() {
        inflateEmptyView();
        mEmptyView.displayEmptyView(1);
    }

    /**
     * Every response, successful or failed, passes through here, so all three loading indicators
     * stop and the footer is matched to the current mPageLinks.
     */
    private void disableLoadingStateUi() {
        mLoadingScreen.showLoading(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadMore.showLoading(false);
        updateLoadMore();
    }

    private void init() {
        startGetPaymentsRequest(INITIAL_PAGE);
        // The footer spinner is turned on after the request starts and is turned off in
        // disableLoadingStateUi when the response arrives.
        mLoadMore.showLoading(true);
    }
}
