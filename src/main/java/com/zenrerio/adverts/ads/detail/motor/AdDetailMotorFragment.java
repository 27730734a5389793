/*
 * Displays a single motor advert that must already be in the ad cache, acting as the view side of
 * a presenter. init runs from onActivityCreated: it reads the ad id from the arguments and picks
 * an owner or non-owner presenter by comparing the logged-in profile with the ad's user id. That
 * presenter then fills the screen through the display and show methods. Comments are fetched page
 * by page from the old REST API. One shared callback merges each page into the presenter's
 * response, re-caches it and appends rows to the adapter. A scroll listener on the outer scroll
 * view requests the next page as the end of the list comes into view, and clicks, sticky buttons
 * and EventBus events are forwarded to the hosting activity's callbacks.
 */
package com.zenrerio.adverts.ads.detail.motor;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.adapters.recycler.OnLoadMoreClickedListener;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsCommentsAdapter;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.callbacks.activity.StatusBarListener;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.RoundedBar;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.customview.ad.AdDetailGallery;
import com.zenrerio.adverts.customview.ad.AdDetailStickyButtons;
import com.zenrerio.adverts.customview.ad.AdDetailWatchShareBox;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.customview.layout.AdvertsLinearLayoutManager;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The many listener interfaces let the child views, the presenter and the activity all call back
 * into this one fragment.
 */
public class AdDetailMotorFragment extends AdvertsBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreClickedListener,
        AdDetailMotorScreen,
        StatusBarListener,
        FooterButtonToolbar.ButtonListener,
        AdDetailDescriptionView.DescriptionEventListener,
        AdDetailGallery.OnImageClickListener,
        AdDetailStickyButtons.ButtonClickListener,
        AdDetailStickyButtons.StickyEventListener,
        AdDetailWatchShareBox.ClickListener {

    /**
     * The injected fields are filled by fc.inject(this) in inject and are used from
     * onActivityCreated onward.
     */
    @Inject
    LoginEventsManager mLoginEventsManager;
    @Inject
    Picasso mPicasso;
    @Inject
    EventBus mEventBus;
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    AppUtils mAppUtils;
    @Inject
    ColorUtil mColorUtil;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    OldApi mOldApi;

    /**
     * The bound views are set by ButterKnife.bind in onCreateView and set to null by the unbinder,
     * so they are only valid while the view exists.
     */
    @BindView(R.id.swipe_refresh)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.scroll_content)
    AdvertsNestedScrollView mContentScroll;

    @BindView(R.id.content_holder)
    ViewGroup mContentHolder;

    @BindView(R.id.text_price)
    TextView mPriceText;

    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title)
    TextView mAdTitleText;

    @BindView(R.id.text_location)
    TextView mLocationText;

    @BindView(R.id.action_box)
    AdDetailActionBox mActionBox;

    @BindView(R.id.car_feature)
    AdDetailCarFeatureView mCarFeatureView;

    @BindView(R.id.row_meta_details)
    InfoButtonRow mMetaDetailsRow;

    @BindView(R.id.holder_number_of_watchers)
    ViewGroup mNumberOfWatchersHolder;

    @BindView(com.zenrerio.adverts.cars.R.id.text_watchers_number)
    TextView mWatchersNumberText;

    @BindView(R.id.row_category_link)
    InfoButtonRow mCategoryLinkRow;

    @BindView(R.id.image_seller_avatar)
    ImageView mSellerAvatar;

    @BindView(R.id.text_seller_name)
    TextView mSellerNameText;

    @BindView(R.id.button_top_seller)
    TopSellerBadge mTopSellerBadge;

    @BindView(R.id.text_positive_feedback)
    TextView mPositiveFeedbackText;

    @BindView(R.id.feedback_positive)
    RoundedBar mPositiveFeedback;

    @BindView(R.id.text_negative_feedback)
    TextView mNegativeFeedbackText;

    @BindView(R.id.feedback_negative)
    RoundedBar mNegativeFeedback;

    @BindView(R.id.holder_swaps)
    ViewGroup mSwapHolder;

    @BindView(R.id.image_swaps)
    ImageView mSwapsImage;

    @BindView(R.id.text_swaps)
    TextView mSwapsText;

    @BindView(R.id.divider_swap)
    View mSwapDivider;

    @BindView(R.id.holder_sticky_buttons)
    AdDetailStickyButtons mStickyButtons;

    @BindView(R.id.list_comments)
    RecyclerView mCommentsList;

    @BindView(R.id.ad_view)
    AdDetailAdView mAdView;

    @BindView(R.id.toolbar_footer)
    FooterButtonToolbar mFooterToolbar;

    /**
     * The scroll check looks this many positions before the last visible item. For example, a last
     * visible position of 7 checks the child at 4, while 2 stays at 2.
     */
    private final static int COMMENT_LOAD_MORE_OFFSET = 3;

    /**
     * Created lazily by whichever of displayShareWatchBox or showWatchButton runs first, and
     * reused after that.
     */
    private AdDetailWatchShareBox mAdDetailWatchShareBox;
    /**
     * Created once in init; later calls to init keep the same presenter.
     */
    private AdDetailMotorBasePresenter mPresenter;
    private AdDetailsCommentsAdapter mCommentsAdapter;
    private AdvertsScreenDimensions mScreenDimensions;
    private AdvertsLinearLayoutManager mLayoutManager;
    private AdDetailActivityCallback mActivityCallback;
    private CommentCellCallback mCommentCallback;
    /**
     * Holds the latest comments request. It is cancelled before a new page is requested and in
     * onDestroyView, and onFailure ignores cancelled calls.
     */
    private Call<AdResponse> mGetAdCommentsCall;
    /**
     * A reusable rectangle for the visibility test in mLoadMoreScrollListener. It is allocated in
     * displayComments before that listener is added.
     */
    private Rect mLastCommentPos;
    private AdDetailGallery mAdDetailGallery;
    private AdDetailDescriptionView mAdDetailDescriptionView;
    /**
     * Set when a scroll triggers a page load and cleared only by a successful response, so
     * scrolling starts at most one request until a page arrives.
     */
    private boolean mCommentScrollLoadMoreAttempted;
    /**
     * Set in init; it decides which presenter is used and which comment arguments sticky button
     * one sends.
     */
    private boolean mAdOwner;

    /**
     * Read from the arguments in onAttach only while it is still zero, so a value already measured
     * by onStatusBarMeasured is not overwritten.
     */
    private int mStatusBarHeight;
    private int mActionBarHeight;
    /**
     * Stays null until displaySwap runs; onDescriptionLaidOut repositions the sticky buttons only
     * once it exists.
     */
    private Rect mSwapHolderPos;
    private boolean mStorePositionOnDescriptionLayout = true;

    /**
     * The argument keys stored here are read back in onAttach and init.
     */
    public static AdDetailMotorFragment getInstance(long adId, int statusBarHeight, int actionBarHeight) {
        AdDetailMotorFragment fragment = new AdDetailMotorFragment();
        Bundle args = new Bundle();
        args.putLong("AdId", adId);
        args.putInt("StatusBarHeight", statusBarHeight);
        args.putInt("ActionBarHeight", actionBarHeight);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * CommentId is read in the comments callback, which opens that comment once after the first
     * successful page.
     */
    public static AdDetailMotorFragment getInstance(long adId, long commentId, int statusBarHeight, int actionBarHeight) {
        AdDetailMotorFragment fragment = new AdDetailMotorFragment();
        Bundle args = new Bundle();
        args.putLong("AdId", adId);
        args.putLong("CommentId", commentId);
        args.putInt("StatusBarHeight", statusBarHeight);
        args.putInt("ActionBarHeight", actionBarHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both callback interfaces are required, and attaching to an activity that lacks either
        // one throws immediately.
        if(activity instanceof AdDetailActivityCallback) {
            mActivityCallback = (AdDetailActivityCallback) activity;
        } else {
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    AdDetailActivityCallback.class.getSimpleName());
        }

        if(activity instanceof CommentCellCallback) {
            mCommentCallback = (CommentCellCallback) activity;
        } else {
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    CommentCellCallback.class.getSimpleName());
        }

        // Set Up screen height callbacks values
        if(mStatusBarHeight == 0) {
            mStatusBarHeight = getArguments().getInt("StatusBarHeight", 0);
        }
        // Without the key this reads 0, the Bundle default.
        mActionBarHeight = getArguments().getInt("ActionBarHeight");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Passing false to inflate leaves adding the view to the container to the framework.
        View rootView = inflater.inflate(R.layout.fragment_ad_detail_motor, container, false);
        // The unbinder is handed to the base fragment instead of being kept here.
        setUnbinder(ButterKnife.bind(this, rootView));

        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back);
        }

        // The description view wraps the inflated root, and registering this fragment as its
        // listener makes onDescriptionLaidOut fire after each of its layouts.
        mAdDetailDescriptionView = new AdDetailDescriptionView(rootView);
        mAdDetailDescriptionView.setEventListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard avoids registering twice if the activity is recreated while this instance is
        // still registered.
        if(!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        mActivityCallback.getAdDetailToolbar().showToolbarOverflow(false);
        mActivityCallback.getAdDetailToolbar().showToolbarShare(true);

        // init needs the bound views, the injected fields and the activity callback, all of which
        // are available by this point.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad view gets resume and pause in step with the fragment, and it is destroyed in
        // onDestroyView.
        mAdView.onResume();
    }

    @Override
    public void onPause() {
        mAdView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mAdView.onDestroy();
        // This pairs with the register call in onActivityCreated.
        mEventBus.unregister(this);

        if(mGetAdCommentsCall != null) {
            // The request is cancelled so its callback does not run against views that are being
            // unbound; the callback also checks getView.
            mGetAdCommentsCall.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // The description listener is detached during the configuration change so intermediate
        // layouts do not move the sticky buttons using stale positions.
        mAdDetailDescriptionView.setEventListener(null);
        mAdDetailDescriptionView.onConfigurationChanged();

        ViewTreeObserver vto = mSwapHolder.getViewTreeObserver();
        // On the next layout of the swap holder, the listener re-attaches the description
        // listener, resets the sticky buttons and scrolls to the top. It then removes itself so it
        // runs only once.
        vto.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mAdDetailDescriptionView.setEventListener(AdDetailMotorFragment.this);
                    mStickyButtons.resetStickyButtonsPosition();
                    mContentScroll.smoothScrollTo(0,0);
                    mSwapHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
    }

    @Override
    public void inject(FragmentComponent fc) {
        fc.inject(this);
    }

    // --------------------------
    // Screen management
    // --------------------------

    @Override
    public void displayGallery(Advert advert) {
        // The first call builds the gallery over the current view; later calls only swap in the
        // new advert. init depends on this having run during setUpScreen, because it reads the
        // gallery's parallax listener.
        if(mAdDetailGallery == null) {
            mAdDetailGallery = new AdDetailGallery(getFragmentComponent(), getView(), advert);
            mAdDetailGallery.setOnImageClickLsitener(this);
        } else {
            mAdDetailGallery.setAdvert(advert);
        }
    }

    @Override
    public void displayPrice(@Nullable String price) {
        mPriceText.setText(price);
    }

    @Override
    public void displayAdTitle(@Nullable String title) {
        mAdTitleText.setText(title);
    }

    @Override
    public void displayLocation(@Nullable String location) {
        mLocationText.setText(location);
    }

    @Override
    public void displayShareWatchBox(boolean watched) {
        if(mAdDetailWatchShareBox == null) {
            mAdDetailWatchShareBox = new AdDetailWatchShareBox(component, getView());
            mAdDetailWatchShareBox.setClickListener(this);
        }

        mAdDetailWatchShareBox.updateWatchButtonState(watched);
    }

    @Override
    public void displayCarFeatures(CarAdvert advert) {
        mCarFeatureView.setUpView(getFragmentComponent(), advert);
    }

    @Override
    public void displayDescription(@Nullable String description) {
        mAdDetailDescriptionView.displayDescription(description);
    }

    @Override
    public void displayLastEditedText(@Nullable String text) {
        mMetaDetailsRow.displayLeftText(text);
    }

    @Override
    public void displayViewCountText(@Nullable String text) {
        mMetaDetailsRow.displayRightText(text);
    }

    @Override
    public void displayWatchersNumberText(@Nullable String text) {
        mWatchersNumberText.setText(text);
    }

    @Override
    public void displayCategoryLinkName(@Nullable String text) {
        mCategoryLinkRow.displayLeftText(text);
    }

    @Override
    public void displayCategoryAdCount(@Nullable String text) {
        mCategoryLinkRow.displayRightText(text);
    }

    @Override
    public void displaySellerAvatar(@Nullable String url) {
        // Picasso shows the empty-avatar placeholder while the image loads, then applies the
        // circle transform.
        mPicasso.load(url)
                .placeholder(R.drawable.icon_circular_empty_avatar)
                .transform(new CircleTransform(true, 2.0f))
                .into(mSellerAvatar);
    }

    @Override
    public void displaySellerName(@Nullable String name) {
        mSellerNameText.setText(name);
    }

    /**
     * Only the "positive" and "negative" types update the views; any other type is ignored. The
     * total is set on each bar before its fill value.
     */
    @Override
    public void displayFeedback(String type, int value, int total) {
        switch(type) {
            case "positive":
                mPositiveFeedbackText.setText(String.valueOf(value));
                mPositiveFeedback.setTotalValue(total);
                mPositiveFeedback.setFillValue(value);
                break;
            case "negative":
                mNegativeFeedbackText.setText(String.valueOf(value));
                mNegativeFeedback.setTotalValue(total);
                mNegativeFeedback.setFillValue(value);
                break;
        }
    }

    @Override
    public void displaySwap(@DrawableRes int imageRes, @StringRes int textRes) {
        mSwapsImage.setImageResource(imageRes);
        mSwapsText.setText(textRes);
        // Allocating this rectangle is what lets onDescriptionLaidOut start tracking the swap
        // holder.
        mSwapHolderPos = new Rect();
    }

    @Override
    public void displayComments(Advert advert) {
        // Load first page of comments
        if(mLastCommentPos == null) {
            mLastCommentPos = new Rect();
        }
        // The page number is the fifth argument; loadMore passes pagination.getNextPage() in the
        // same position, and this first request asks for page 1.
        mGetAdCommentsCall = mOldApi.getAdComments(advert.getId(), 1, 0, 20, 1, 1);
        mGetAdCommentsCall.enqueue(mGetAdCommentsCallback);

        // Each call builds a new adapter and layout manager and replaces the previous ones on the
        // list.
        mCommentsAdapter = new AdDetailsCommentsAdapter(getFragmentComponent().fragmentAdapterComponent(), mCommentCallback, advert);
        // Vertical scrolling is disabled on the list so the outer nested scroll view handles all
        // scrolling. That is why loading more comments is driven by mContentScroll's scroll
        // events.
        mLayoutManager = new AdvertsLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Assign stuff
        mCommentsAdapter.setOnLoadMoreClickedListener(this);
        mCommentsList.setAdapter(mCommentsAdapter);
        mCommentsList.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mCommentsList.getItemAnimator()).setSupportsChangeAnimations(false);

        mContentScroll.addOnScrollChangeListener(mLoadMoreScrollListener);
        // The sticky buttons follow the outer scroll through their own listener.
        mContentScroll.addOnScrollChangeListener(mStickyButtons.getStickyScrollListener());
    }

    @Override
    public void displayAd(@NonNull AdListener adListener, Advert advert) {
        // Set up ad view
        mAdView.init(component);
        // init must run before the listener and advert are set, and the request starts last, once
        // the view is fully configured.
        mAdView.setAdListener(adListener);
        mAdView.setAdvert(advert);
        mAdView.startLoadAdRequest();
    }

    @Override
    public void displayFooterButtons(@DrawableRes int iconButtonOne, @Nullable String textButtonOne,
                                     @DrawableRes int iconButtonTwo, @Nullable String textButtonTwo) {
        // Hide a button that has neither icon nor text
        if(iconButtonOne == -1 && StringUtils.isEmpty(textButtonOne)) {
            mFooterToolbar.showButtonOne(false);
        } else {
            mFooterToolbar.setUpButtonOne(iconButtonOne, textButtonOne);
        }

        if(iconButtonTwo == -1 && StringUtils.isEmpty(textButtonTwo)) {
            mFooterToolbar.showButtonTwo(false);
        } else {
            mFooterToolbar.setUpButtonTwo(iconButtonTwo, textButtonTwo);
        }

        mFooterToolbar.setButtonListener(this);

        // Set scroll listeners
        mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
        // The footer toolbar reacts both to normal scroll changes and to over-scroll of the
        // content.
        mContentScroll.setOnOverScrollListener(mFooterToolbar);
    }

    @Override
    public void showWatchersNumber(boolean show) {
        if(show) {
            mNumberOfWatchersHolder.setVisibility(View.VISIBLE);
        } else {
            mNumberOfWatchersHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopSellerBadge(boolean show) {
        if(show) {
            mTopSellerBadge.setVisibility(View.VISIBLE);
        } else {
            mTopSellerBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionBox(boolean show) {
        if(show) {
            mActionBox.setVisibility(View.VISIBLE);
        } else {
            mActionBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWatchButton(boolean show) {
        if(mAdDetailWatchShareBox == null) {
            mAdDetailWatchShareBox = new AdDetailWatchShareBox(component, getView());
            mAdDetailWatchShareBox.setClickListener(this);
        }

        mAdDetailWatchShareBox.showWatchButton(show);
    }

    @Override
    public void showSwapInfo(boolean show) {
        if(show) {
            mSwapHolder.setVisibility(View.VISIBLE);
        } else {
            mSwapHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStickyButtons(boolean show) {
        if(show) {
            mStickyButtons.setStickyEventListener(this);
            mStickyButtons.setButtonClickListener(this);
            mStickyButtons.setActionBarHeight(mActionBarHeight);
            mStickyButtons.setStatusBarHeight(mStatusBarHeight);
            mStickyButtons.setVisibility(View.VISIBLE);
        } else {
            mStickyButtons.setVisibility(View.GONE);
            // Adjust swap holder padding as the padding bottom should be shifted to the buttons
            mSwapHolder.setPadding(mSwapHolder.getPaddingLeft(), mSwapHolder.getPaddingTop(),
                mSwapHolder.getPaddingRight(), getResources()
                    .getDimensionPixelOffset(R.dimen.ad_detail_swap_holder_bottom_padding));
            mSwapDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentsList(boolean show) {
        if(show) {
            mCommentsList.setVisibility(View.VISIBLE);
        } else {
            mCommentsList.setVisibility(View.GONE);
            // This is the only path outside a successful comments response that hides the
            // searching indicator.
            mActivityCallback.showSearching(false);
        }
    }

    @Override
    public void showAd(boolean show) {
        // Unlike the other show methods, this one tolerates a null ad view and does nothing in
        // that case.
        if(mAdView != null) {
            if (show) {
                mAdView.setVisibility(View.VISIBLE);
            } else {
                mAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showFooterButtons(boolean show, boolean addPadding) {
        if(show) {
            mFooterToolbar.setVisibility(View.VISIBLE);

            if(addPadding) {
                // Adds padding to the bottom, so users can scroll all content up, preventing content being covered by footer toolbar
                int bottomHeight = getResources().getDimensionPixelSize(R.dimen.footer_toolbar_height);
                // Only the bottom padding changes; the other sides keep their current values.
                mContentHolder.setPadding(mContentHolder.getPaddingLeft(), mContentHolder.getPaddingTop(),
                        mContentHolder.getPaddingRight(), bottomHeight);
            }
        } else {
            mFooterToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSwipeRefreshing(boolean refreshing) {
        // The comments callbacks also stop this spinner, on both success and error.
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public AdDetailActivityCallback getActivityCallback() {
        return mActivityCallback;
    }

    @Override
    public AdDetailActionBox getActionBox() {
        return mActionBox;
    }

    @Override
    public AdDetailDescriptionView getDescriptionView() {
        return mAdDetailDescriptionView;
    }

    // --------------------------
    // StatusBarListener
    // --------------------------

    @Override
    public void onStatusBarMeasured(int value) {
        // This value replaces the one from the arguments, and the zero guard in onAttach keeps it
        // if the fragment is attached again.
        mStatusBarHeight = value;
        mStickyButtons.setStatusBarHeight(mStatusBarHeight);
    }

    // --------------------------
    // OnImageClickListener
    // --------------------------

    @Override
    public void onImageClicked(int position) {
        // The position comes from the gallery and is passed to the activity's gallery unchanged.
        mActivityCallback.showGallery(position);
    }

    // --------------------------
    // AdDetailWatchShareBox Click Listener
    // --------------------------

    @Override
    public void onShareClicked() {
        mActivityCallback.handleShareAd();
    }

    @Override
    public void onWatchClicked() {
        mActivityCallback.handleWatchAd();
    }

    @Override
    public void onReportClicked() {
        mActivityCallback.showReportAdDialog();
    }

    // --------------------------
    // AdDetailDescriptionView Listener
    // --------------------------

    @Override
    public void onDescriptionLaidOut() {
        if (mSwapHolderPos != null && mSwapHolder != null) {
            // Holder swap not null - set up its new position
            mSwapHolder.getGlobalVisibleRect(mSwapHolderPos);

            // Sticky buttons start below the swap holder, whose position depends on the description
            mStickyButtons.getStickyButtonsPos().top = mSwapHolderPos.bottom;
        }
    }

    // --------------------------
    // AdDetailStickyButtons StickyEvent listener
    // --------------------------

    @Override
    public void onStickyStart() {
        // Footer animations are disabled while the sticky buttons are stuck and re-enabled in
        // onStickyEnd.
        mFooterToolbar.enableAnimations(false);
    }

    @Override
    public void onStickyEnd() {
        mFooterToolbar.enableAnimations(true);
    }

    // --------------------------
    // AdDetailStickyButtons ButtonClick listener
    // --------------------------

    @Override
    public void stickyButtonOneClicked() {
        // Owners and other users send different arguments to the same comment action.
        if(mAdOwner) {
            mActivityCallback.attemptPostComment(5, null, false);
        } else {
            mActivityCallback.attemptPostComment(2, null, true);
        }
    }

    @Override
    public void stickyButtonTwoClicked() {
        mActivityCallback.attemptPostComment(4, null, false);
    }

    // --------------------------
    // OnLoadMoreClickListener
    // --------------------------

    @Override
    public void onLoadMoreClicked() {
        // Passing false here means the scroll-attempt flag does not block a click-triggered load.
        loadMore(false);
    }

    // --------------------------
    // ButtonListener
    // --------------------------

    @Override
    public void buttonOneClicked() {
        mActivityCallback.callSeller();
    }

    @Override
    public void buttonTwoClicked() {
        mActivityCallback.showSendPmDialog();
    }

    // --------------------------
    // SwipeRefresh Listener
    // --------------------------

    @Override
    public void onRefresh() {
        // Pulling to refresh reloads the whole ad through the activity, not just the comments.
        mActivityCallback.refreshAd(false);
    }

    // --------------------------
    // Click listeners
    // --------------------------

    @OnClick(R.id.row_category_link)
    public void showCategoryAds() {
        mActivityCallback.showCategoryAds();
    }

    @OnClick({R.id.image_seller_avatar, R.id.text_seller_name})
    public void viewSellerProfile() {
        mActivityCallback.showSellerProfile();
    }

    // --------------------------
    // Events
    // --------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event) {
        switch(event.getAdAction()) {
            case "relist":
                mActivityCallback.refreshAd(false);
                break;
            case "sold":
                mActivityCallback.refreshAd(false);
                break;
            case "withdraw":
                mActivityCallback.refreshAd(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWatchAdEvent(AdWatchEvent event) {
        // Actions other than WATCH and UNWATCH leave the watch button unchanged.
        if(event.getAction() == AdWatchEvent.WATCH) {
            // Only WATCH and UNWATCH change the button state; the share box is expected to exist
            // by the time these events arrive.
            mAdDetailWatchShareBox.updateWatchButtonState(true);
        } else if(event.getAction() == AdWatchEvent.UNWATCH) {
            mAdDetailWatchShareBox.updateWatchButtonState(false);
        }
    }

    // --------------------------
    // Helper methods
    // --------------------------

    public void init() {
        // If the cached ad is missing, the else branch below finishes the activity rather than
        // showing an empty screen.
        long adId = getArguments().getLong("AdId");
        if(mAdvertsCache.getAdFromCache(adId) != null) {
            Advert advert = mAdvertsCache.getAdFromCache(adId).getAdvert();

            // Check whether current user is ad owner
            PrivateProfile profile = mProfileManager.getPrivateProfile();
            // isLoggedIn is checked first, so the profile is not consulted for a logged-out user.
            mAdOwner = mProfileManager.isLoggedIn() && profile.isMe(advert.getUserId());

            // Initiate presenter
            if(mPresenter == null) {
                if(mAdOwner) {
                    mPresenter = new AdDetailMotorOwnerPresenterImp(this);
                    // Owner presenter handles the action box buttons
                    mActionBox.setButtonListener((AdDetailActionBox.ButtonListener) mPresenter);
                } else {
                    mPresenter = new AdDetailMotorPresenterImp(this);
                }
            }

            // Supply data to the presenter and set up screen
            mPresenter.supplyData(adId);
            mPresenter.setUpScreen();

            // Supply sticky buttons with Ad, so it can display buttons accordingly
            mStickyButtons.setAdvert(advert);

            // Measure the description on load
            mAdDetailDescriptionView.measureDescriptionTextHeight(1);

            // Set up scroll listeners
            mActivityCallback.getAdDetailToolbar().addFadeListener(mContentScroll);
            // This line relies on displayGallery having been called during setUpScreen, since
            // mAdDetailGallery is used without a null check.
            mContentScroll.addOnScrollChangeListener(mAdDetailGallery.getParallaxScrollListener());

            // SwipeRefresh
            mSwipeRefreshLayout.setOnRefreshListener(this);
        } else {
            // If ad is not cached finish activity
            getActivity().finish();
        }
    }

    /**
     * Does nothing when no presenter exists, which is the case when init found no cached ad.
     * Otherwise it resets the scroll to the top, reloads the ad data and comments, and scrolls to
     * the first comment once it is laid out.
     */
    public void commentPosted() {
        long adId = getArguments().getLong("AdId");

        if(mPresenter != null) {
            mContentScroll.scrollTo(0,0);

            // Refresh ad data
            mPresenter.supplyData(adId);

            // Implement scroll to first element functionality
            if(mScreenDimensions == null) {
                // Created lazily and reused for every later posted comment.
                mScreenDimensions = new AdvertsScreenDimensions(getActivity(), false);
            }

            // Scroll to first element once it is drawn
            mContentScroll.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect firstElementPos = new Rect();
                        // The listener stays registered across layouts until the list has a first
                        // child.
                        View view = mLayoutManager.getChildAt(0);
                            if(view != null) {
                                view.getGlobalVisibleRect(firstElementPos);
                                // The target puts the row's bottom at the screen's bottom edge.
                                // For example, a top of 2400, a screen height of 1920 and a row
                                // height of 200 give a scroll target of 2400 - 1720 = 680.
                                mContentScroll.smoothScrollTo(0, firstElementPos.top - (mScreenDimensions.getScreenHeight() - view.getHeight()));
                                mActivityCallback.getAdDetailToolbar().restoreToolbarOnNextScroll();
                                mContentScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                    }
                }
            );

            mPresenter.setUpComments();
        }
    }

    /**
     * Requests the next comments page only when the adapter shows a load-more row, no page is
     * already loading and the pagination reports more pages. A scroll-triggered call is also
     * skipped once mCommentScrollLoadMoreAttempted is set, while a click-triggered call is not.
     */
    private void loadMore(boolean scrollEvent) {
        if(mCommentsAdapter.isShowingLoadMore()) {
            Pagination pagination = mPresenter.getAdResponse().getResponse().getPagination();

            if(!mCommentsAdapter.isLoadingMore() && ((!scrollEvent) || (scrollEvent && !mCommentScrollLoadMoreAttempted)) && pagination.hasMorePages()) {
                // The loading flag is set before the request so that further scroll events during
                // it are rejected by the isLoadingMore check.
                mCommentsAdapter.setLoadingMore(true);
                if(scrollEvent) { mCommentScrollLoadMoreAttempted = true; }

                if(mGetAdCommentsCall != null) {
                    // Cancelling the previous call makes its onFailure return early, because that
                    // callback ignores cancelled calls.
                    mGetAdCommentsCall.cancel();
                }

                // Load next page
                mGetAdCommentsCall = mOldApi.getAdComments(
                        mPresenter.getAdvert().getId(),
                        1,
                        0,
                        20,
                        pagination.getNextPage(),
                        1);
                mGetAdCommentsCall.enqueue(mGetAdCommentsCallback);
                // Ends the current nested scroll on the content after the page request is sent.
                mContentScroll.stopNestedScroll();
            }
        }
    }

    /**
     * Only IOException failures count as network errors (see onFailure). Every failure clears the
     * adapter's loading state and the refresh spinner, so another load can start.
     */
    private void handleAdResponseError(boolean networkError) {
        if(networkError) {
            onNetworkError();
        }

        mCommentsAdapter.setLoadingMore(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // --------------------------
    // Callbacks
    // --------------------------

    private Callback<AdResponse> mGetAdCommentsCallback = new Callback<AdResponse>() {
        @Override
        public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
            // A response that arrives after the fragment is detached or has lost its view is
            // dropped.
            if(isAttached() && getView() != null) {
                if(response.isSuccessful()) {
                    // The count is taken before the adapter receives the merged list. For example,
                    // 10 rows before and 18 after notify 8 insertions starting at position 10.
                    int posBefore = mCommentsAdapter.getItemCount();

                    // Update response with the loaded comments
                    mPresenter.getAdResponse().updateResponse(response.body());

                    // Update cache because comments were updated
                    mAdvertsCache.cacheAd(mPresenter.getAdResponse());

                    // Set is loading more to false and update Adapter
                    mCommentsAdapter.setShowLoadMore(mPresenter.getAdResponse().getResponse().getPagination().hasMorePages());
                    mCommentsAdapter.supplyData(mPresenter.getAdResponse().getComments());
                    mCommentsAdapter.notifyItemRangeInserted(posBefore, mCommentsAdapter.getItemCount() - posBefore);
                    mCommentsAdapter.setLoadingMore(false);

                    // Stop refreshing, release flag
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Clearing the flag after a successful page allows the next scroll to request
                    // another one.
                    mCommentScrollLoadMoreAttempted = false;
                    mActivityCallback.showSearching(false);

                    // Check if should redirect to single comment
                    final long commentId = getArguments().getLong("CommentId", -1L);
                    if(commentId != -1L) {
                        // The id is removed before it is used, so later pages and refreshes do not
                        // open the same comment again.
                        getArguments().remove("CommentId");
                        Comment comment = mCommentsAdapter.getComment(commentId);
                        mActivityCallback.attemptPostComment(7, comment.getHandle(), false);
                    }
                } else {
                    // Request unsuccessful
                    handleAdResponseError(false);
                }
            }
        }

        @Override
        public void onFailure(Call<AdResponse> call, Throwable t) {
            // Cancelled calls come from page replacement and onDestroyView and need no error
            // handling.
            if(!call.isCanceled() && isAttached() && getView() != null) {
                handleAdResponseError(t instanceof IOException);
            }
        }
    };

    /**
     * Added in displayComments and driven by the outer scroll view, because the comment list
     * itself never scrolls.
     */
    private NestedScrollView.OnScrollChangeListener mLoadMoreScrollListener = (view, x, y, oldX, oldY) -> {
        // Only check for load more when scrolling down
        if (y > oldY) {
            // Check visibility of the item COMMENT_LOAD_MORE_OFFSET positions before the last visible one
                int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                // Falls back to the last visible position itself when fewer than
                // COMMENT_LOAD_MORE_OFFSET positions are available.
                lastVisible = lastVisible >= COMMENT_LOAD_MORE_OFFSET ? lastVisible - COMMENT_LOAD_MORE_OFFSET : lastVisible;
                View item = mLayoutManager.getChildAt(lastVisible);

                // Item can be null
                if (item != null && item.getGlobalVisibleRect(mLastCommentPos)) {
                    loadMore(true);
                }
        }
    };

}
