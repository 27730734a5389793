/*
 * Shows the details of a service advert and routes the user's actions to the hosting activity.
 * getInstance stores the ad id and the status-plus-action-bar height as arguments. onAttach
 * requires the activity to implement AdDetailActivityCallback, onCreateView binds the views, and
 * onActivityCreated registers on the event bus and then calls init. init reads the advert from the
 * cache and picks an owner or non-owner presenter, which fills the screen through the display,
 * show and animate methods. Gallery, footer, watch/share, seller and category clicks go to the
 * activity callback, while the tips section expands and collapses by animating its measured
 * height.
 */
package com.zenrerio.adverts.ads.detail.service;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.RoundedBar;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.customview.ad.AdDetailGallery;
import com.zenrerio.adverts.customview.ad.AdDetailWatchShareBox;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's screen and as the listener for refresh, footer, description, gallery
 * and watch/share box events, so all of them are handled here.
 */
public class AdDetailServiceFragment extends AdvertsBaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdDetailServiceScreen,
    FooterButtonToolbar.ButtonListener, AdDetailDescriptionView.DescriptionEventListener, AdDetailGallery.OnImageClickListener,
    AdDetailWatchShareBox.ClickListener {

    /**
     * Duration in milliseconds shared by the icon cross-fade and the height animation, so both run
     * for the same time.
     */
    public static final int TIPS_SECTION_ANIMATION_DURATION = 250;

    /**
     * Buffer reused on every animation frame by getLocationInWindow, where index 1 receives the
     * icon's y in window coordinates. Being static, it is shared by every instance.
     */
    private static final int[] TIPS_ICON_COORDINATES = new int[2];

    /**
     * The injected fields are filled by inject(FragmentComponent).
     */
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    Picasso mPicasso;
    @Inject
    AppUtils mAppUtils;
    @Inject
    ColorUtil mColorUtil;
    @Inject
    RuleUtils mRuleUtils;
    @Inject
    EventBus mEventBus;
    @Inject
    LoginEventsManager mLoginEventsManager;

    /**
     * Bound fields are assigned by ButterKnife.bind in onCreateView and nulled again on unbind.
     * They are package-private because the binder writes them directly.
     */
    @BindView(R.id.swipe_refresh)
    AdvertsSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.scroll_content)
    AdvertsNestedScrollView mContentScroll;

    @BindView(R.id.content_holder)
    LinearLayout mContentHolder;

    @BindView(R.id.text_ad_type)
    TextView mAdTypeText;

    @BindView(com.zenrerio.adverts.cars.R.id.text_ad_title)
    TextView mAdTitleText;

    @BindView(com.zenrerio.adverts.cars.R.id.image_user_avatar)
    ImageView mUserAvatar;

    @BindView(R.id.text_username)
    TextView mUserNameText;

    @BindView(R.id.button_top_seller)
    TopSellerBadge mTopSellerBadge;

    @BindView(R.id.positive_feedback_holder)
    ViewGroup mPositiveFeedbackHolder;

    @BindView(R.id.text_feedback_positive)
    TextView mPositiveFeedbackText;

    @BindView(R.id.feedback_positive)
    RoundedBar mPositiveFeedbackBar;

    @BindView(R.id.negative_feedback_holder)
    ViewGroup mNegativeFeedbackHolder;

    @BindView(R.id.text_feedback_negative)
    TextView mNegativeFeedbackText;

    @BindView(R.id.feedback_negative)
    RoundedBar mNegativeFeedbackBar;

    @BindView(R.id.image_location_icon)
    ImageView mLocationIcon;

    @BindView(R.id.text_location)
    TextView mLocationText;

    @BindView(R.id.action_box_holder)
    ViewGroup mActionBoxHolder;

    @BindView(R.id.action_box)
    AdDetailActionBox mActionBox;

    @BindView(R.id.divider_feedback)
    View mFeedbackDivider;

    @BindView(R.id.text_feedback)
    TextView mFeedbackText;

    @BindView(R.id.text_feedback_giver_name)
    TextView mFeedbackGiverNameText;

    @BindView(R.id.row_ad_views)
    InfoButtonRow mAdViewsButton;

    @BindView(R.id.holder_number_of_watchers)
    ViewGroup mNumberOfWatchersHolder;

    @BindView(com.zenrerio.adverts.cars.R.id.text_watchers_number)
    TextView mWatchersNumberText;

    @BindView(R.id.text_tips)
    TextView mTipsText;

    @BindView(R.id.image_tips_icon)
    ImageView mTipsIcon;

    @BindView(R.id.holder_tips)
    LinearLayout mTipsHolder;

    @BindView(R.id.text_tip_four)
    TextView mTipsTextFour;

    @BindView(R.id.category_link_holder)
    InfoButtonRow mCategoryLinkHolder;

    @BindView(R.id.ad_view)
    AdDetailAdView mAdView;

    @BindView(R.id.toolbar_footer)
    FooterButtonToolbar mFooterToolbar;

    /**
     * Cross-fades between the two layers of the tips icon's drawable.
     */
    private TransitionDrawable mTipsTransition;

    /**
     * The description helper is built in onCreateView. The gallery and the watch/share box are
     * built lazily by the first presenter call that needs them.
     */
    private AdDetailDescriptionView mAdDetailDescriptionView;
    private AdDetailGallery mAdDetailGallery;
    private AdDetailWatchShareBox mAdDetailWatchShareBox;

    private AdDetailActivityCallback mActivityCallback;
    /**
     * Chosen in init according to whether the logged-in user owns the advert. It stays null when
     * the advert is not cached.
     */
    private AdDetailBaseServicePresenter mPresenter;

    /**
     * -1 means not yet measured. init measures only while this is 0 or less, and the layout
     * listener sets it to the holder's laid-out height.
     */
    private int mTipsExpandedHeight = -1;
    /**
     * Window y that the tips icon must stay below while the section expands. It is read from the
     * arguments, with 0 when absent.
     */
    private int mStatusAndActionBarHeight;
    /**
     * Counts the global layout passes seen by the pending measure listener. It is reset to 0 once
     * the wanted pass is reached.
     */
    private int mTipsConfigChangesCalled;

    /**
     * The keys AdId and ActionBarStatusHeight must match the ones read in init and onAttach.
     */
    public static AdDetailServiceFragment getInstance(long adId, int actionBarStatusHeight) {

        AdDetailServiceFragment fragment = new AdDetailServiceFragment();

        Bundle args = new Bundle();
        args.putLong("AdId", adId);
        args.putInt("ActionBarStatusHeight", actionBarStatusHeight);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast with a message naming the activity, this fragment and the required interface.
        if (!(activity instanceof AdDetailActivityCallback)) {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), getClass().getSimpleName(),
                AdDetailActivityCallback.class.getSimpleName());
        }

        mActivityCallback = (AdDetailActivityCallback) activity;

        // Requires arguments to be present, as set by getInstance.
        mStatusAndActionBarHeight = getArguments().getInt("ActionBarStatusHeight", 0);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the returned view is added to container by the fragment
        // machinery.
        View view = inflater.inflate(R.layout.fragment_ad_detail_service, container, false);

        // Binding must come before the code below, because mTipsIcon is read right after.
        setUnbinder(ButterKnife.bind(this, view));

        mAdDetailDescriptionView = new AdDetailDescriptionView(view);
        mAdDetailDescriptionView.setEventListener(this);

        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back);
        }

        // The cast requires the icon's drawable in the layout to be a TransitionDrawable.
        // Cross-fade makes the first layer fade out while the second fades in.
        mTipsTransition = (TransitionDrawable) mTipsIcon.getDrawable();
        mTipsTransition.setCrossFadeEnabled(true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus throws when a registered subscriber registers again, so the registration is
        // checked first.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        mActivityCallback.getAdDetailToolbar().showToolbarOverflow(false);
        mActivityCallback.getAdDetailToolbar().showToolbarShare(true);

        // Runs after registration and after the views are bound, because the presenter it creates
        // fills those views.
        init();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad view follows the fragment's resume, pause and destroy.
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
        // Pairs with the register in onActivityCreated, so bus events stop once the views are
        // gone.
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Resets the holder to WRAP_CONTENT so it lays out at its natural height in the new
        // configuration. The measure then waits for the second layout pass and sets the holder to
        // 0 or to the new full height, according to the presenter's expanded state.
        ViewGroup.LayoutParams layoutParams = mTipsHolder.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTipsHolder.setLayoutParams(layoutParams);
        measureTipsSectionHeight(2, mPresenter.getTipsExpanded());

        mAdDetailDescriptionView.onConfigurationChanged();

    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void displayGallery(Advert advert) {

        // Built on the first call; later calls only hand the new advert to the existing gallery.
        if (mAdDetailGallery == null) {
            mAdDetailGallery = new AdDetailGallery(getFragmentComponent(), getView(), advert);
            mAdDetailGallery.setOnImageClickLsitener(this);
        } else {
            mAdDetailGallery.setAdvert(advert);
        }

    }

    @Override
    public void displayAdType(String adTypeText) {
        mAdTypeText.setText(adTypeText);
    }

    @Override
    public void displayAdTitle(String adTitle) {
        mAdTitleText.setText(adTitle);
    }

    @Override
    public void displayDescription(@Nullable String description) {
        mAdDetailDescriptionView.displayDescription(description);
    }

    @Override
    public void displayAvatar(String avatarUrl) {

        // Shows a circular placeholder while the image loads, and the CircleTransform crops the
        // loaded image to a circle.
        mPicasso.load(avatarUrl).placeholder(R.drawable.icon_circular_empty_avatar).transform(new CircleTransform(true)).into(mUserAvatar);

    }

    @Override
    public void displaySellerName(String sellerName) {
        // HTML entities in the seller name are replaced before display.
        mUserNameText.setText(StringUtils.replaceHtmlEntities(sellerName));
    }

    @Override
    public void displayFeedbackBar(String feedbackBarType, int totalValue, int filledValue) {

        // Only "positive" and "negative" update a bar, and any other type is ignored. For example,
        // "positive" with total 10 and filled 7 shows "7" and passes 10 and 7 to the bar.
        switch (feedbackBarType) {
            case "positive":
                mPositiveFeedbackText.setText(String.valueOf(filledValue));
                mPositiveFeedbackBar.setTotalValue(totalValue);
                mPositiveFeedbackBar.setFillValue(filledValue);
                break;
            case "negative":
                mNegativeFeedbackText.setText(String.valueOf(filledValue));
                mNegativeFeedbackBar.setTotalValue(totalValue);
                mNegativeFeedbackBar.setFillValue(filledValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void displayLocation(String location) {
        mLocationText.setText(location);
    }

    @Override
    public void displayShareWatchBox(boolean isAdWatched) {

        // Built lazily with the same steps as in showWatchButton, so either call may come first.
        if (mAdDetailWatchShareBox == null) {
            mAdDetailWatchShareBox = new AdDetailWatchShareBox(component, getView());
            mAdDetailWatchShareBox.setClickListener(this);
        }

        mAdDetailWatchShareBox.updateWatchButtonState(isAdWatched);

    }

    @Override
    public void displayFeedback(String feedbackText) {
        mFeedbackText.setText(feedbackText);
    }

    @Override
    public void displayFeedbackGiverName(String feedbackGiverName) {
        mFeedbackGiverNameText.setText(feedbackGiverName);
    }

    @Override
    public void displayViewCountText(String viewCountText) {
        mAdViewsButton.displayRightText(viewCountText);
    }

    @Override
    public void displayWatchersNumberText(@Nullable String watchersNumberText) {
        mWatchersNumberText.setText(watchersNumberText);
    }

    @Override
    public void displayTipsText(String tipsText) {
        mTipsText.setText(tipsText);
    }

    @Override
    public void displayTipsIcon(@DrawableRes int drawableRes) {
        mTipsIcon.setImageResource(drawableRes);
    }

    @Override
    public void displayCategoryLinkName(String categoryName) {
        mCategoryLinkHolder.displayLeftText(categoryName);
    }

    @Override
    public void displayCategoryAdCount(String categoryAdsCount) {
        mCategoryLinkHolder.displayRightText(categoryAdsCount);
    }

    @Override
    public void displayFooterButtons(@DrawableRes int buttonOneIconResId, @Nullable String buttonOneText, @DrawableRes int buttonTwoIconResId,
                                     @Nullable String buttonTwoText) {

        // A button is hidden only when its icon is -1 and its text is empty. For example, (-1,
        // null) hides it, while (-1, "Call") still passes to setUpButtonOne.
        if (buttonOneIconResId == -1 && StringUtils.isEmpty(buttonOneText)) {
            mFooterToolbar.showButtonOne(false);
        } else {
            mFooterToolbar.setUpButtonOne(buttonOneIconResId, buttonOneText);
        }

        if (buttonTwoIconResId == -1 && StringUtils.isEmpty(buttonTwoText)) {
            mFooterToolbar.showButtonTwo(false);
        } else {
            mFooterToolbar.setUpButtonTwo(buttonTwoIconResId, buttonTwoText);
        }

        // Set after the buttons are configured, so footer clicks reach buttonOneClicked and
        // buttonTwoClicked and the toolbar receives content scroll and over-scroll.
        mFooterToolbar.setButtonListener(this);
        mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
        mContentScroll.setOnOverScrollListener(mFooterToolbar);

    }

    @Override
    public void showTopSellerBadge(boolean show) {
        if (show) {
            mTopSellerBadge.setVisibility(View.VISIBLE);
        } else {
            mTopSellerBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionBox(boolean show) {

        if (show) {
            mActionBoxHolder.setVisibility(View.VISIBLE);
        } else {
            mActionBoxHolder.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWatchButton(boolean show) {
        if (mAdDetailWatchShareBox == null) {
            mAdDetailWatchShareBox = new AdDetailWatchShareBox(component, getView());
            mAdDetailWatchShareBox.setClickListener(this);
        }

        mAdDetailWatchShareBox.showWatchButton(show);
    }

    @Override
    public void showFeedback(boolean show) {
        if (show) {
            mFeedbackDivider.setVisibility(View.VISIBLE);
            mFeedbackText.setVisibility(View.VISIBLE);
            mFeedbackGiverNameText.setVisibility(View.VISIBLE);
        } else {
            mFeedbackDivider.setVisibility(View.GONE);
            mFeedbackText.setVisibility(View.GONE);
            mFeedbackGiverNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWatchersNumber(boolean show) {
        if (show) {
            mNumberOfWatchersHolder.setVisibility(View.VISIBLE);
        } else {
            mNumberOfWatchersHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(boolean show) {
        if (show) {
            mTipsHolder.setVisibility(View.VISIBLE);
        } else {
            mTipsHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAd(boolean show) {
        if (show) {
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFooterButtons(boolean show) {
        if (show) {
            mFooterToolbar.setVisibility(View.VISIBLE);
            // Pads the bottom of the content by the footer height so the last content can scroll
            // clear of the footer. Hiding the footer leaves the padding unchanged.
            int footerHeight = getResources().getDimensionPixelSize(R.dimen.footer_toolbar_height);
            mContentHolder.setPadding(mContentHolder.getPaddingLeft(), mContentHolder.getPaddingTop(), mContentHolder.getPaddingRight(),
                footerHeight);
        } else {
            mFooterToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSwipeRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void animateTipsIcon(boolean expand) {
        if (expand) {
            // startTransition fades to the second layer and reverseTransition fades back.
            mTipsTransition.startTransition(TIPS_SECTION_ANIMATION_DURATION);
        } else {
            mTipsTransition.reverseTransition(TIPS_SECTION_ANIMATION_DURATION);
        }
    }

    @Override
    public void animateTipsSection(final boolean expand) {

        ValueAnimator animator;

        if (expand) {
            // Uses mTipsExpandedHeight as measured, so with a height of 300, expanding animates 0
            // to 300 and collapsing animates 300 to 0.
            animator = ValueAnimator.ofInt(0, mTipsExpandedHeight);
        } else {
            animator = ValueAnimator.ofInt(mTipsExpandedHeight, 0);
        }

        animator.addUpdateListener(valueAnimator -> {

            final ViewGroup.LayoutParams layoutParams = mTipsHolder.getLayoutParams();

            int animatedValue = (int) valueAnimator.getAnimatedValue();
            // dy is the growth since the previous frame, so a step from 120 to 150 gives a dy of
            // 30.
            final int dy = animatedValue - layoutParams.height;

            layoutParams.height = animatedValue;
            mTipsHolder.setLayoutParams(layoutParams);

            // Keep the expanding section in view while the tips icon stays below the toolbars
            if (expand) {
                mTipsIcon.getLocationInWindow(TIPS_ICON_COORDINATES);
                // For example, with the icon at y 400, a dy of 30 and a bar height of 200, 370 >
                // 200 holds, so the content scrolls by 30.
                if (TIPS_ICON_COORDINATES[1] - dy > mStatusAndActionBarHeight) {
                    mContentScroll.smoothScrollBy(0, dy);
                }
            }
        });

        animator.setDuration(TIPS_SECTION_ANIMATION_DURATION);
        animator.start();

    }

    @Override
    public void loadAd(AdListener adListener, Advert advert) {

        // The ad view is initialised with the component before the listener, the advert and the
        // load request are set.
        mAdView.init(component);
        mAdView.setAdListener(adListener);
        mAdView.setAdvert(advert);
        mAdView.startLoadAdRequest();

    }

    @Override
    public AdDetailActionBox getActionBox() {
        return mActionBox;
    }

    @Override
    public AdDetailDescriptionView getDescriptionViewHelper() {
        return mAdDetailDescriptionView;
    }

    @Override
    public AdDetailActivityCallback getActivityCallback() {
        return mActivityCallback;
    }

    @Override
    public void onImageClicked(int imagePosition) {
        // The gallery, watch/share, footer, report and refresh callbacks only forward to the
        // activity.
        mActivityCallback.showGallery(imagePosition);
    }

    @Override
    public void onShareClicked() {
        mActivityCallback.handleShareAd();
    }

    @Override
    public void onWatchClicked() {
        mActivityCallback.handleWatchAd();
    }

    @Override
    public void buttonOneClicked() {
        mActivityCallback.callSeller();
    }

    @Override
    public void buttonTwoClicked() {
        mActivityCallback.showSendPmDialog();
    }

    @Override
    public void onReportClicked() {
        mActivityCallback.showReportAdDialog();
    }

    @Override
    public void onDescriptionLaidOut() {
        // Ignore
    }

    @Override
    public void onRefresh() {
        mActivityCallback.refreshAd(false);
    }

    /**
     * Six views share this handler, so any of them opens the seller profile.
     */
    @OnClick({ com.zenrerio.adverts.cars.R.id.image_user_avatar, R.id.text_username, R.id.positive_feedback_holder,
        R.id.negative_feedback_holder, R.id.image_location_icon, R.id.text_location })
    public void showUserProfile() {
        mActivityCallback.showSellerProfile();
    }

    @OnClick(R.id.image_tips_icon)
    public void toggleTipsSection() {
        // The direction is decided by the presenter, which also holds the expanded state that
        // onConfigurationChanged reads.
        mPresenter.toggleTipsSection();
    }

    @OnClick(R.id.category_link_holder)
    public void showCategoryAds() {
        mActivityCallback.showCategoryAds();
    }

    public void init() {

        long adId = getArguments().getLong("AdId");
        // When the ad is not cached, the activity is finished and nothing else is set up, leaving
        // mPresenter null.
        if (mAdvertsCache.getAdFromCache(adId) != null) {
            Advert advert = mAdvertsCache.getAdFromCache(adId).getAdvert();
            PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
            // The private profile is consulted only when the user is logged in.
            boolean ownsAd = mProfileManager.isLoggedIn() && privateProfile.isMe(advert.getUserId());

            if (ownsAd) {
                mPresenter = new AdDetailServicePresenterOwnerImp(this, adId);
                // Only the owner presenter handles action box buttons, so only it is set as the
                // box's listener.
                mActionBox.setButtonListener((AdDetailServicePresenterOwnerImp) mPresenter);
            } else {
                mPresenter = new AdDetailServicePresenterImp(this, adId);
            }
            // The screen, the gallery among it, is set up before the gallery's scroll listener is read.
            mPresenter.setUpScreen(true);

            mAdDetailDescriptionView.measureDescriptionTextHeight(1);
            // Measures once, on the first layout pass. After a configuration change,
            // onConfigurationChanged measures again instead.
            if (mTipsExpandedHeight <= 0) {
                measureTipsSectionHeight(1, false);
            }
            setUpTipsLinkText();
            // The content scroll drives both the toolbar fade and the gallery's parallax.
            mActivityCallback.getAdDetailToolbar().addFadeListener(mContentScroll);
            mContentScroll.addOnScrollChangeListener(mAdDetailGallery.getParallaxScrollListener());
            mSwipeRefreshLayout.setOnRefreshListener(this);

        } else {
            getActivity().finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent adActionEvent) {

        // "relist", "sold" and "withdraw" each reload the ad through the activity, and any other
        // action is ignored.
        switch (adActionEvent.getAdAction()) {
            case "relist":
                mActivityCallback.refreshAd(false);
                break;
            case "sold":
                mActivityCallback.refreshAd(false);
                break;
            case "withdraw":
                mActivityCallback.refreshAd(false);
                break;
            default:
                break;
        }

    }

    /**
     * WATCH shows the ad as watched and UNWATCH as not watched. Any other value leaves the button
     * as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWatchAdEvent(AdWatchEvent event) {
        // Relies on the watch/share box having been created already by displayShareWatchBox or
        // showWatchButton.
        if (event.getAction() == AdWatchEvent.WATCH) {
            mAdDetailWatchShareBox.updateWatchButtonState(true);
        } else if (event.getAction() == AdWatchEvent.UNWATCH) {
            mAdDetailWatchShareBox.updateWatchButtonState(false);
        }
    }

    private void setUpTipsLinkText() {
        final Spannable spannable;
        SpannableString spannableString = new SpannableString(getString(R.string.text_service_tip_four));
        spannable = spannableString;
        // Spans run from the first match of the phrase to the end of the string, so with a length
        // of 60 and a match at 40 they cover 40 to 60. When the phrase is absent, mTipsTextFour
        // keeps its layout text.
        final int stringIndexTwo = spannable.toString().indexOf("NCA website");
        if (stringIndexTwo != -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.new_link_text));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the URL held in R.string.url_nca inside WebViewActivity.
                    Intent i = new Intent();
                    i.setClass(getBaseActivity(), WebViewActivity.class);
                    i.putExtra("Url", getResources().getString(R.string.url_nca));
                    startActivity(i);
                }
            };
            spannable.setSpan(foregroundColorSpan, stringIndexTwo, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(clickableSpan, stringIndexTwo, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTipsTextFour.setText(spannable);
            // ClickableSpan receives taps only when the TextView has LinkMovementMethod.
            mTipsTextFour.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void measureTipsSectionHeight(final int layoutPassesNeeded, final boolean expanded) {
        // Waits for the layoutPassesNeeded-th global layout after registration, then records the
        // holder's height and sets the holder to that height when expanded or to 0 when collapsed.
        // init waits for pass 1, and onConfigurationChanged waits for pass 2.
        mTipsHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTipsConfigChangesCalled++;
                if (mTipsConfigChangesCalled == layoutPassesNeeded) {
                    mTipsExpandedHeight = mTipsHolder.getHeight();
                    ViewGroup.LayoutParams layoutParams = mTipsHolder.getLayoutParams();
                    if (expanded) {
                        layoutParams.height = mTipsExpandedHeight;
                    } else {
                        layoutParams.height = 0;
                    }
                    // Reset so that the next measurement counts from zero.
                    mTipsConfigChangesCalled = 0;
                    mTipsHolder.setLayoutParams(layoutParams);
                    // The listener removes itself so later layouts do not overwrite the measured
                    // height. removeGlobalOnLayoutListener is the older name of
                    // removeOnGlobalLayoutListener.
                    mTipsHolder.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

}
