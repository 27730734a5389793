/*
 * Shows one advert's details as a sectioned recycler list and forwards most user actions to the
 * host activity, which must implement both callback interfaces. The arguments go to a presenter
 * built with this fragment as its screen. The adapter and layout manager only exist once
 * displayData has run. Extra comment pages load through OldApi, and the result updates the
 * presenter before the adapter reloads. Scrolling past the gallery fades the toolbar, title and
 * status bar in and shifts the activity's top padding. Bus events for watch state and ad status
 * change the presenter's advert in place.
 */
package com.zenrerio.adverts.fragments.ad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity;
import com.zenrerio.adverts.activities.web.PostDataWebView;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsAdapter;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.customview.HorizontalSupportSwipeRefreshLayout;
import com.zenrerio.adverts.customview.recycler.AdvertsVerticalOnScrollListener;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.models.AdvertsColor;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPresenter;
import com.zenrerio.adverts.screens.ad.AdDetailScreen;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.tonicartos.superslim.LayoutManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class AdDetailFragment extends AdvertsBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreClickedListener,
        AdDetailScreen {
    /**
     * When scrolling stops at a scrollY of 10 or less, the activity's top padding is reset to 0,
     * on Lollipop and higher only.
     */
    private static final int REMOVE_PADDING_SCROLL_GRACE = 10;
    /**
     * Colours only start to fade in once the scroll passes 12% of the gallery height.
     */
    private static final float SCROLL_PERCENTAGE_START_FADE_IN = 0.12f;
    /**
     * This doubles how fast alpha grows, so it reaches 255 when fadingPercentage is 0.5, which is
     * a scroll of 0.12 + 0.44 = 56% of the gallery height. It is also passed to the status bar
     * blend.
     */
    private static final float FADE_MULTIPLIER = 2;

    @BindView(R.id.list_ad_details)
    RecyclerView mAdDetailsList;
    @BindView(com.zenrerio.adverts.cars.R.id.ptr_layout)
    HorizontalSupportSwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    OldApi mOldApi;
    @Inject
    EventBus mEventBus;
    @Inject
    SharedPrefsHelper mSharedPrefsHelper;
    @Inject
    AppUtils mAppUtils;
    @Inject
    OldApiHelper mOldApiHelper;
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    ColorUtil mColorUtil;
    @Inject
    LoginEventsManager mLoginEventsManager;
    /**
     * Prefix for the job application page that applyToJob opens.
     */
    @Inject
    @Named("touch")
    @ApiUrlBase
    String mTouchBaseUrl;
    @Inject
    RuleUtils mRuleUtils;
    @Inject
    AccountApi mAccountApi;
    @Inject
    AdvertApiHelper mAdvertApiHelper;

    /**
     * Stays null until displayData runs. init returns early while it is null, and most other users
     * dereference it directly.
     */
    protected AdDetailsAdapter mAdapter;

    @Inject
    protected ProfileManager mProfileManager;
    /**
     * Only one comment page request is kept. loadMore cancels the previous one before replacing
     * it, and onDestroy cancels it.
     */
    private Call<AdResponse> mGetAdCommentsCall;
    private LayoutManager mLayoutManager;
    private AdDetailActivityCallback mCallback;
    private CommentCellCallback mCommentCallback;
    private AdDetailPresenter mAdDetailPresenter;

    private Callback<AdResponse> mGetAdCommentsCallback = new Callback<AdResponse>() {
        @Override
        public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
            // A response can arrive after detach or after the view is destroyed. Touching the
            // adapter or the refresh layout then would fail, so the result is dropped.
            if (!isAttached() || getView() == null) return;
            if (response.isSuccessful()) {
                // The presenter is updated first so that the adapter reload and the noMoreComments
                // check read the new page.
                mAdDetailPresenter.updateAdResponse(response.body());
                mAdapter.loadData(true);
                mAdapter.setLoadingMore(false);
                mAdapter.setShowLoadMore(!mAdDetailPresenter.noMoreComments());
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // A non-2xx response counts as a non-network error and only clears the spinners.
                handleAdResponseError(false);
            }
        }

        @Override
        public void onFailure(Call<AdResponse> call, Throwable t) {
            // Cancelled calls, from loadMore replacing a request or from onDestroy, return quietly
            // so that they don't clear the loading state of a newer request.
            if (call.isCanceled() || !isAttached() || getView() == null) return;
            // Only IOException is reported as a network error. Every failure but a cancel clears
            // the loading and refresh spinners.
            handleAdResponseError(t instanceof IOException);
        }
    };

    /**
     * Packs the ad id, the flag stored under "ScrollToComments" and the toolbar height into
     * arguments, which init hands to the presenter. buyNow also reads "AdId" from them.
     */
    public static AdDetailFragment getInstance(long adId, boolean reloadComments,
                                               int actionBarStatusHeight) {
        Bundle bundle = new Bundle();
        bundle.putLong("AdId", adId);
        bundle.putBoolean("ScrollToComments", reloadComments);
        bundle.putInt("ActionBarStatusHeight", actionBarStatusHeight);
        AdDetailFragment fragment = new AdDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Like the other factory, but it stores a comment id that init consumes once to start a
     * comment flow for that comment.
     */
    public static AdDetailFragment getInstance(long adId, long commentId,
                                               int actionBarStatusHeight) {
        Bundle bundle = new Bundle();
        bundle.putLong("AdId", adId);
        bundle.putLong("CommentId", commentId);
        bundle.putInt("ActionBarStatusHeight", actionBarStatusHeight);
        AdDetailFragment fragment = new AdDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fails fast if the host activity lacks either callback interface. Both fields then refer to
     * the same activity.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof AdDetailActivityCallback))
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    AdDetailActivityCallback.class.getSimpleName()
            );
        mCallback = ((AdDetailActivityCallback) activity);

        if (!(activity instanceof CommentCellCallback))
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    CommentCellCallback.class.getSimpleName()
            );
        mCommentCallback = ((CommentCellCallback) activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ad_detail, container,
                false);
        // Binding must come before setOnRefreshListener, because it is what fills
        // mSwipeRefreshLayout.
        setUnbinder(ButterKnife.bind(this, view));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bus is only unregistered in onDestroy, while this method can run again for the same
        // instance. EventBus throws on a second register, hence the check.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        mCallback.getAdDetailToolbar().showToolbarOverflow(false);
        mCallback.getAdDetailToolbar().showToolbarShare(false);
        // A fresh presenter is created before init, which supplies the arguments to it.
        mAdDetailPresenter = new AdDetailPresenter(this);
        init();
    }

    @Override
    public void onDestroy() {
        // A cancelled request still reaches onFailure, but the callback returns on isCanceled.
        if (mGetAdCommentsCall != null)
            mGetAdCommentsCall.cancel();
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the close-ad screen returns OK, the activity is asked to reload the ad without
        // updating the message count.
        if (requestCode == RequestCode.CLOSE_AD && resultCode == Activity.RESULT_OK) {
            refreshAd(false);
        }
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Always stops the refresh spinner and hands the arguments to the presenter. The rest runs
     * only when an adapter already exists: it resets scroll tracking, the toolbar state and the
     * top padding, then handles a pending comment id.
     */
    public void init() {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdDetailPresenter.supplyArguments(getArguments());
        if (mAdapter == null) return;

        mOnScrollListener.resetScreenPosition();
        mCallback.resetToolbarState();
        mCallback.readjustTopPadding(0);
        // -1 means that no comment id was passed. The key is removed so that a later init doesn't
        // start the same comment flow again.
        long commentId = getArguments().getLong("CommentId", -1);
        if (commentId != -1) {
            getArguments().remove("CommentId");
            Comment comment = mAdapter.getComment(commentId);
            mCallback.attemptPostComment(
                    7,
                    comment.getHandle(),
                    false
            );
        }
    }

    /**
     * Handles the event only for this fragment's ad, and a negative id never matches. For an
     * unknown action the watched flag is left as it is, but the watch cell is still refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdWatchEvent event) {
        long adId = event.getAdId();
        if (adId > -1 && mAdDetailPresenter.getAdId() == adId) {
            Advert advert = mAdDetailPresenter.getAdvert();
            switch (event.getAction()) {
                case AdWatchEvent.WATCH:
                    advert.setWatched(true);
                    break;
                case AdWatchEvent.UNWATCH:
                    advert.setWatched(false);
                    break;
            }
            mAdapter.updateWatchStatus();
        }
    }

    /**
     * Each known action asks the activity to refresh, then sets the matching status on the
     * presenter's advert and reloads the adapter right away. Other action strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event) {
        switch (event.getAdAction()) {
            case "relist":
                refreshAd(false);
                mAdDetailPresenter.getAdvert().setAdStatus("active");
                mAdapter.loadData(true);
                break;
            case "sold":
                refreshAd(false);
                mAdDetailPresenter.getAdvert().setAdStatus("sold");
                mAdapter.loadData(true);
                break;
            case "withdraw":
                refreshAd(false);
                mAdDetailPresenter.getAdvert().setAdStatus("withdrawn");
                mAdapter.loadData(true);
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter on each call. checkLoadMore depends on
     * mLayoutManager, and init depends on mAdapter being set here.
     */
    @Override
    public void displayData(List<Integer> cellTypes) {
        mLayoutManager = new LayoutManager(getActivity());
        mAdapter = new AdDetailsAdapter(
                component,
                cellTypes,
                AdDetailFragment.this,
                mAdDetailPresenter,
                mCommentCallback
        );
        mAdapter.setOnLoadMoreClickedListener(this);
        mAdDetailsList.setLayoutManager(mLayoutManager);
        mAdDetailsList.setAdapter(mAdapter);
        mAdDetailsList.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void closeAdDetailScreen() {
        getActivity().finish();
    }

    @Override
    @NonNull
    public AdDetailToolbar getToolbar() {
        // The non-null result relies on the activity's toolbar.
        return mCallback.getAdDetailToolbar();
    }

    @Override
    public void viewGallery(int imageIndex) {
        mCallback.showGallery(imageIndex);
    }

    @Override
    public void editAd() {
        mCallback.editAd();
    }

    @Override
    public void watchUnwatchAd() {
        mCallback.handleWatchAd();
    }

    @Override
    public void shareAd() {
        mCallback.handleShareAd();
    }

    @Override
    public void placeOffer() {
        mCallback.attemptPostComment(4, null, false);
    }

    @Override
    public void postComment() {
        showPostComment();
    }

    @Override
    public void bumpAd() {
        mCallback.showBumpAd();
    }

    /**
     * logInIfNeeded emits booleans, and the filter lets only true values through. If the rules
     * allow it, a web view posts the access token to the touch base URL plus "apply-for-job/" plus
     * the ad id, and this activity's class name is passed as an extra. Otherwise a rules message
     * is shown and the list is redrawn.
     */
    @Override
    public void applyToJob() {
        subscriptions.add(
                logInIfNeeded(true, false)
                        .filter(loggedInRequired -> loggedInRequired)
                        .subscribe(isLoggedIn -> {
                            if (mRuleUtils.hasActionsOnPublicAd()) {
                                Advert advert = mAdDetailPresenter.getAdvert();
                                String url = mTouchBaseUrl + "apply-for-job/" + advert.getId();
                                HashMap<String, Object> data = new HashMap<>(1);
                                data.put("access_token", mSharedPrefsHelper.getAccessToken());
                                Intent intent = PostDataWebView.getIntentForStart(
                                        getActivity(),
                                        url,
                                        data,
                                        getString(R.string.title_job_application),
                                        true
                                );
                                intent.putExtra("CloseActivityAfterWebView", getActivity().getClass().getName());
                                startActivity(intent);
                            } else {
                                showToast(mRuleUtils.getLoginRulesErrorMessage(1));
                                mAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

    @Override
    public void relistAd() {
        mCallback.showReListAdDialog();
    }

    @Override
    public void payForAd() {
        mCallback.payForAd();
    }

    /**
     * Goes through the same login gate as applyToJob. If the rules allow buying, the shipping
     * address screen opens with the ad id from the arguments. Otherwise a rules message is shown
     * and the list is redrawn.
     */
    @Override
    public void buyNow() {
        subscriptions.add(
                logInIfNeeded(true, false)
                        .filter(loggedInRequired -> loggedInRequired)
                        .subscribe(isLoggedIn -> {
                            if (mRuleUtils.canBuyNow()) {
                                long adId = getArguments().getLong("AdId");
                                Intent intent = new Intent(getBaseActivity(), ShippingAddressActivity.class);
                                intent.putExtra("AdId", adId);
                                startActivity(intent);
                            } else {
                                showToast(mRuleUtils.getLoginRulesErrorMessage(2));
                                mAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

    @Override
    public void markAdSoldWithdrawn() {
        mCallback.sellWithdrawAd();
    }

    @Override
    public void message() {
        mCallback.showSendPmDialog();
    }

    @Override
    public void showDescriptionDialog(Spannable description) {
        mCallback.showDescriptionDialog(getString(R.string.title_description), description);
    }

    /**
     * Redraws the item one position after the index the adapter reports for main view 34.
     */
    @Override
    public void updateViewMoreState() {
        mAdapter.notifyItemChanged(mAdapter.indexOfMainView(34) + 1);
    }

    @Override
    public void viewCategory() {
        mCallback.showCategoryAds();
    }

    @Override
    public void showProfile() {
        mCallback.showSellerProfile();
    }

    @Override
    public void placeSimilarAd() {
        mCallback.placeSimilarAd();
    }

    @Override
    public void askQuestion() {
        mCallback.attemptPostComment(2, null, true);
    }

    @Override
    public void requestFreeItem() {
        mCallback.attemptPostComment(8, null, false);
    }

    @Override
    public void sendPm() {
        mCallback.showSendPmDialog();
    }

    @Override
    public void requestPet() {
        mCallback.attemptPostComment(9, null, false);
    }

    @Override
    public void callSeller() {
        mCallback.callSeller();
    }

    @Override
    public void email() {
        mCallback.attemptPostComment(3, null, false);
    }

    @Override
    public void onRefresh() {
        refreshAd(false);
    }

    @Override
    public void onLoadMoreClicked() {
        loadMore();
    }

    /**
     * Public so that callers outside the fragment can stop the refresh spinner.
     */
    public void dismisSwipeRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void showPostComment() {
        mCallback.attemptPostComment(5, null, false);
    }

    /**
     * Every caller in this class passes false.
     */
    private void refreshAd(boolean updateMessageCount) {
        mCallback.refreshAd(updateMessageCount);
    }

    private void loadMore() {
        // Skips the request unless the load-more row is showing, no page is already loading and
        // the presenter reports more comments.
        if (!mAdapter.isShowingLoadMore()
                || mAdapter.isLoadingMore()
                || mAdDetailPresenter.noMoreComments()) return;
        // The loading flag is set before the request, so a scroll or click that arrives while it
        // is pending returns at the guard above.
        mAdapter.setLoadingMore(true);
        if (mGetAdCommentsCall != null)
            mGetAdCommentsCall.cancel();
        // The presenter supplies the ad id and the next page. The other arguments are fixed.
        mGetAdCommentsCall = mOldApi.getAdComments(
                mAdDetailPresenter.getAdId(),
                1,
                0,
                20,
                mAdDetailPresenter.getNextPageOfComments(),
                1
        );
        mGetAdCommentsCall.enqueue(mGetAdCommentsCallback);
    }

    /**
     * Example: 8 visible children starting at position 42 in a 50-item list with threshold 0 gives
     * 50 >= 50, so a page is requested.
     */
    private void checkLoadMore(int exposureThreshold) {
        // The sum of the visible child count and the first visible position is compared with the item count. A threshold
        // of 0 triggers only when the end of the list is reached.
        if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition()
                >= mLayoutManager.getItemCount() - exposureThreshold) loadMore();
    }

    private void handleAdResponseError(boolean isNetworkError) {
        // onNetworkError is only reported for network failures, but the loading and refresh
        // spinners are cleared on every error.
        if (isNetworkError) onNetworkError();
        mAdapter.setLoadingMore(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private AdvertsVerticalOnScrollListener mOnScrollListener =
            new AdvertsVerticalOnScrollListener() {
                @Override
                public void onScrolled(int scrollY, int lastScrolledAmount, int scrollDirection) {
                    // Up and down scrolls share one body, and any other direction does nothing.
                    switch (scrollDirection) {
                        case ScrollDirection.DOWN:
                        case ScrollDirection.UP:
                            // Only downward scrolls check for more comments, with no threshold.
                            if (scrollDirection == ScrollDirection.DOWN) checkLoadMore(0);
                            // Below Lollipop, the handling stops after the load-more check, so
                            // neither the colours nor the padding change.
                            if (!mAppUtils.isLollipopOrHigher()) return;

                            // The fade runs over the gallery height, in pixels.
                            int fadeLimit = (int) getResources().getDimension(R.dimen.smi_gallery_height);
                            float fadePercentage;
                            if (scrollY <= fadeLimit) {
                                // Example: with fadeLimit 600 and scrollY 300, fadePercentage is
                                // 0.5, fadingPercentage is (0.5 - 0.12) / 0.88 ≈ 0.432 and alpha
                                // is min(0.432 × 255 × 2, 255) = 220.
                                fadePercentage = (float) scrollY / (float) fadeLimit;
                                if (fadePercentage > SCROLL_PERCENTAGE_START_FADE_IN) {
                                    AdvertsColor startColor = mColorUtil.getColorChannelsFromColorInt(
                                            R.color.status_bar_faded_color
                                    );

                                    float fadingPercentage = (fadePercentage - SCROLL_PERCENTAGE_START_FADE_IN)
                                            / (1f - SCROLL_PERCENTAGE_START_FADE_IN);
                                    int alpha = (int) Math.min(
                                            fadingPercentage * 255 * FADE_MULTIPLIER,
                                            255
                                    );
                                    // The status bar colour's own alpha is raised by the computed
                                    // alpha and capped at 255.
                                    startColor.setAlphaValue(Math.min(
                                            alpha + startColor.getAlphaValue(),
                                            255
                                    ));
                                    AdvertsColor blendedColor = mColorUtil.blendColorToAppStatusBarColor(
                                            startColor,
                                            fadingPercentage,
                                            FADE_MULTIPLIER
                                    );
                                    mCallback.getAdDetailToolbar().changeStatusBarColor(blendedColor.toColorInt());
                                    mCallback.getAdDetailToolbar().changeToolbarColor(
                                            mColorUtil.getAppToolbarColor(alpha).toColorInt()
                                    );
                                    // The title fades in as white with the same alpha as the
                                    // toolbar.
                                    mCallback.getAdDetailToolbar().changeTitleColor(
                                            Color.argb(
                                                    alpha,
                                                    255,
                                                    255,
                                                    255
                                            )
                                    );
                                } else {
                                    // Near the top, the status bar shows the faded colour and the
                                    // toolbar and title are set to colour 0.
                                    mCallback.getAdDetailToolbar().changeStatusBarColor(
                                            getResources().getColor(R.color.status_bar_faded_color)
                                    );
                                    mCallback.getAdDetailToolbar().changeToolbarColor(0);
                                    mCallback.getAdDetailToolbar().changeTitleColor(0);
                                }
                            }
                            // Between the gallery's end and the header, the padding is scaled to
                            // the status and action bar height. Example: fadeLimit 600, header at
                            // 900, bar height 200 and scrollY 750 give 150 / 300 × 200 = 100.
                            if (scrollY > fadeLimit
                                    && scrollY <= mAdapter.getTopToHeaderHeight()) {
                                // Readjust gallery concertina to toolbar adjustments
                                int adjustingHeight = scrollY - fadeLimit;
                                adjustingHeight = (int) ((float) adjustingHeight /
                                        (mAdapter.getTopToHeaderHeight() - fadeLimit) *
                                        mAdDetailPresenter.getStatusAndActionBarHeight());
                                mCallback.readjustTopPadding(adjustingHeight);
                            }
                            break;
                    }
                }

                @Override
                public void onStopScrolling(int scrollY, int lastScrolledAmount) {
                    if (!mAppUtils.isLollipopOrHigher()) return;
                    // This lets a scroll that stops within the grace distance of the top still
                    // clear the padding, which the scroll scaling only sets beyond the gallery.
                    if (scrollY <= REMOVE_PADDING_SCROLL_GRACE) mCallback.readjustTopPadding(0);
                }
            };
}
