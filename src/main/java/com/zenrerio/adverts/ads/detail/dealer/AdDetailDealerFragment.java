/*
 * Shows a dealer's car advert and routes the user's actions to the hosting activity. On attach,
 * the activity must implement AdDetailActivityCallback. After the layout is inflated and bound,
 * init reads the ad from AdvertsCache using the id in the arguments. It picks an owner or viewer
 * presenter depending on whether the logged-in profile posted the ad, and that presenter fills the
 * screen through the display and show methods. Helpers such as the gallery, watch/share box,
 * extras panel and similar-ads adapter are built on first use and reused afterwards. Clicks, swipe
 * refresh, footer buttons and EventBus ad events are mostly forwarded to the activity callback.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.adapters.accessories.GridViewDividerItemDecoration;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.search.OnAdClickedListener;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.callbacks.activity.BackPressListener;
import com.zenrerio.adverts.callbacks.activity.StatusBarListener;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.customview.ad.AdDetailExtras;
import com.zenrerio.adverts.customview.ad.AdDetailGallery;
import com.zenrerio.adverts.customview.ad.AdDetailWatchShareBox;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.models.AdvertsScreenDimensions;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements many listener interfaces so child views and helpers can all call back into this one
 * object; most callbacks simply forward to mActivityCallback.
 */
public class AdDetailDealerFragment extends AdvertsBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnAdClickedListener, AdDetailDealerScreen,
        BackPressListener, StatusBarListener, FooterButtonToolbar.ButtonListener,
        AdDetailDescriptionView.DescriptionEventListener, AdDetailExtras.EventListener,
        AdDetailGallery.OnImageClickListener, AdDetailWatchShareBox.ClickListener {

    /**
     * Passed to animateToolbar both when the extras panel opens and when it closes, so both
     * transitions take the same time.
     */
    private static final int TOOLBAR_ANIMATION_DURATION = 500;

    /**
     * These dependencies are filled through inject(FragmentComponent) and are used from
     * onActivityCreated onward.
     */
    @Inject
    EventBus mEventBus;
    @Inject
    LoginEventsManager mLoginEventsManager;
    @Inject
    AdvertsCache mAdvertsCache;
    @Inject
    AppUtils mAppUtils;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    ColorUtil mColorUtil;

    /**
     * Bound in onCreateView by ButterKnife.bind; these fields are set only between that call and
     * the release of the Unbinder handed to setUnbinder.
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
    @BindView(R.id.holder_feature_badges)
    ViewGroup mBadgesHolder;
    @BindView(R.id.holder_service_history_badge)
    ViewGroup mServiceHistoryBadgeHolder;
    @BindView(R.id.holder_warranty_badge)
    ViewGroup mWarrantyBadgeHolder;
    @BindView(R.id.holder_extras_button)
    ViewGroup mExtrasButton;
    @BindView(R.id.text_extras_button)
    TextView mExtrasButtonText;
    @BindView(R.id.row_meta_details)
    InfoButtonRow mMetaDetailsRow;
    @BindView(R.id.holder_number_of_watchers)
    ViewGroup mNumberOfWatchersHolder;
    @BindView(com.zenrerio.adverts.cars.R.id.text_watchers_number)
    TextView mWatchersNumberText;
    @BindView(R.id.row_category_link)
    InfoButtonRow mCategoryLinkRow;
    @BindView(R.id.image_dealer_avatar)
    ImageView mDealerAvatar;
    @BindView(R.id.text_dealer_name)
    TextView mDealerNameText;
    @BindView(R.id.button_profile)
    Button mProfileButton;
    @BindView(R.id.icon_simi)
    ImageView mSimiIcon;
    @BindView(R.id.text_similar_cars)
    TextView mSimilarCarsText;
    @BindView(R.id.list_similar_ads)
    RecyclerView mSimilarAdsList;
    @BindView(R.id.button_view_ads)
    Button mViewAdsButton;
    @BindView(R.id.ad_view)
    AdDetailAdView mAdView;
    @BindView(R.id.toolbar_footer)
    FooterButtonToolbar mFooterToolbar;

    /**
     * Chosen in init; it stays null when the cached ad is missing or is not a car, and in that
     * case the activity is finished.
     */
    private AdDetailDealerBasePresenter mPresenter;
    /**
     * Built in onCreateView from the inflated root, unlike the other helpers, which are built on
     * demand.
     */
    private AdDetailDescriptionView mAdDetailDescriptionView;
    private AdDetailExtras mAdDetailExtras;
    private AdDetailWatchShareBox mAdDetailWatchShareBox;
    private AdDetailGallery mAdDetailGallery;
    /**
     * Created on the first displaySimilarAds call; later calls only feed it new data.
     */
    private PrivateAdsRecyclerAdapter mAdsAdapter;

    private AdDetailActivityCallback mActivityCallback;

    /**
     * Read from the arguments on attach unless a height is already known, and overwritten by
     * onStatusBarMeasured; the extras panel receives it when it is first built.
     */
    private int mStatusBarHeight;

    /**
     * The ad id and status bar height go into the arguments Bundle, so they survive the system
     * recreating the fragment; onAttach and init read them back under the same keys.
     */
    public static AdDetailDealerFragment getInstance(long adId, int statusBarHeight) {
        AdDetailDealerFragment fragment = new AdDetailDealerFragment();
        Bundle args = new Bundle();
        args.putLong("AdId", adId);
        args.putInt("StatusBarHeight", statusBarHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time with a descriptive exception, because almost every action below
        // dereferences mActivityCallback.
        if (!(activity instanceof AdDetailActivityCallback)) {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(),
                    getClass().getSimpleName(),
                    AdDetailActivityCallback.class.getSimpleName());
        }

        mActivityCallback = (AdDetailActivityCallback) activity;
        // The argument value is used only when no height is known yet, so a height already set by
        // onStatusBarMeasured on this instance is kept across a reattach.
        if (mStatusBarHeight == 0)
            mStatusBarHeight = getArguments().getInt("StatusBarHeight", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_ad_detail_dealer, container, false);
        // Binding has to come before the description view is built below and before any display
        // method touches the bound fields.
        setUnbinder(ButterKnife.bind(this, v));

        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_back);
        }

        // Built from the root view so it can reach its own child views; configuration changes are
        // forwarded to it in onConfigurationChanged.
        mAdDetailDescriptionView = new AdDetailDescriptionView(v);
        mAdDetailDescriptionView.setEventListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice, and
        // onActivityCreated can run again on an instance that is still registered.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        mActivityCallback.getAdDetailToolbar().showToolbarOverflow(false);
        mActivityCallback.getAdDetailToolbar().showToolbarShare(true);
        // Called last, because init needs the injected cache and profile manager, the bound views
        // and mActivityCallback.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad view follows the fragment's lifecycle: it is resumed and paused with the fragment
        // and destroyed with its view.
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
        // Pairs with the registration in onActivityCreated, so events stop reaching the fragment
        // once its views are going away.
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdDetailDescriptionView.onConfigurationChanged();
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    /* Screen methods */
    @Override
    public void displayGallery(Advert advert) {
        // The first call builds the gallery against the current root view; later calls only swap
        // in the new advert.
        if (mAdDetailGallery == null) {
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
    public void displayShareWatchBox(boolean isWatched) {
        // Shares its lazy creation with showWatchButton, so whichever of the two runs first builds
        // the box and the other reuses it.
        if (mAdDetailWatchShareBox == null) {
            mAdDetailWatchShareBox = new AdDetailWatchShareBox(component, getView());
            mAdDetailWatchShareBox.setClickListener(this);
        }
        mAdDetailWatchShareBox.updateWatchButtonState(isWatched);
    }

    @Override
    public void displayCarFeatures(CarAdvert carAdvert) {
        mCarFeatureView.setUpView(getFragmentComponent(), carAdvert);
    }

    @Override
    public void displayExtrasButton(@Nullable String extrasButtonText) {
        mExtrasButtonText.setText(extrasButtonText);
    }

    @Override
    public void displayDescription(@Nullable String description) {
        mAdDetailDescriptionView.displayDescription(description);
    }

    @Override
    public void displayLastEditedText(@Nullable String lastEditedText) {
        mMetaDetailsRow.displayLeftText(lastEditedText);
    }

    @Override
    public void displayViewCountText(@Nullable String viewCountText) {
        mMetaDetailsRow.displayRightText(viewCountText);
    }

    @Override
    public void displayWatchersNumberText(@Nullable String watchersNumberText) {
        mWatchersNumberText.setText(watchersNumberText);
    }

    @Override
    public void displayCategoryLinkName(@Nullable String categoryLinkName) {
        mCategoryLinkRow.displayLeftText(categoryLinkName);
    }

    @Override
    public void displayCategoryAdCount(@Nullable String categoryAdCount) {
        mCategoryLinkRow.displayRightText(categoryAdCount);
    }

    @Override
    public void displaySellerName(@Nullable String sellerName) {
        mDealerNameText.setText(sellerName);
    }

    @Override
    public void displaySimilarAds(MyAdsResponse response) {
        if (mAdsAdapter == null) {
            // getDimension returns a float in pixels and the int cast truncates it; for example,
            // 12.75 becomes 12.
            final int verticalSpacing = (int) getResources().getDimension(R.dimen.profile_preview_ad_vertical_spacing);
            final int horizontalSpacing = (int) getResources().getDimension(R.dimen.profile_preview_ad_horizontal_spacing);

            mAdsAdapter = new PrivateAdsRecyclerAdapter(getFragmentComponent().fragmentAdapterComponent(), response.getAds(),
                    this, false, false);
            mAdsAdapter.setShowLoadMore(false);
            mSimilarAdsList.setAdapter(mAdsAdapter);
            // The list sits inside the nested scroll view, so its own vertical scrolling is turned
            // off and the outer scroll moves it.
            mSimilarAdsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mSimilarAdsList.addItemDecoration(new GridViewDividerItemDecoration(verticalSpacing, horizontalSpacing, 1));
        } else {
            // Later responses replace the data and redraw the whole list; the layout manager and
            // decoration are added only on the first call, so they do not pile up.
            mAdsAdapter.setData(response.getAds());
            mAdsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayViewAdsButton(@Nullable String viewAdsText) {
        mViewAdsButton.setText(viewAdsText);
    }

    @Override
    public void displayViewAdsButton(@StringRes int viewAdsTextRes) {
        mViewAdsButton.setText(viewAdsTextRes);
    }

    @Override
    public void displayAd(@NonNull AdListener adListener, Advert advert) {
        mAdView.init(component);
        mAdView.setAdListener(adListener);
        mAdView.setAdvert(advert);
        mAdView.startLoadAdRequest();
    }

    @Override
    public void displayFooterButtons(@DrawableRes int buttonOneIcon, @Nullable String buttonOneText,
                                     @DrawableRes int buttonTwoIcon, @Nullable String buttonTwoText) {
        // A button is hidden only when it has neither an icon nor text, with View.NO_ID meaning no
        // icon. For example, NO_ID with the text "Call" still sets button one up, showing text
        // only.
        if (buttonOneIcon == View.NO_ID && StringUtils.isEmpty(buttonOneText)) {
            mFooterToolbar.showButtonOne(false);
        } else {
            mFooterToolbar.setUpButtonOne(buttonOneIcon, buttonOneText);
        }
        if (buttonTwoIcon == View.NO_ID && StringUtils.isEmpty(buttonTwoText)) {
            mFooterToolbar.showButtonTwo(false);
        } else {
            mFooterToolbar.setUpButtonTwo(buttonTwoIcon, buttonTwoText);
        }
        // Clicks on the footer reach buttonOneClicked and buttonTwoClicked.
        mFooterToolbar.setButtonListener(this);

        // The footer toolbar receives both the scroll changes and the over-scroll of the content.
        mContentScroll.addOnScrollChangeListener(mFooterToolbar.getScrollListener());
        mContentScroll.setOnOverScrollListener(mFooterToolbar);
    }

    @Override
    public void showActionBox(boolean show) {
        if (show)
            mActionBox.setVisibility(View.VISIBLE);
        else
            mActionBox.setVisibility(View.GONE);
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
    public void showFeatureBadges(boolean show) {
        if (show)
            mBadgesHolder.setVisibility(View.VISIBLE);
        else
            mBadgesHolder.setVisibility(View.GONE);
    }

    @Override
    public void showServiceHistoryBadge(boolean show) {
        if (show)
            mServiceHistoryBadgeHolder.setVisibility(View.VISIBLE);
        else
            mServiceHistoryBadgeHolder.setVisibility(View.GONE);
    }

    @Override
    public void showWatchersNumber(boolean show) {
        if (show)
            mNumberOfWatchersHolder.setVisibility(View.VISIBLE);
        else
            mNumberOfWatchersHolder.setVisibility(View.GONE);
    }

    @Override
    public void showWarrantyBadge(boolean show) {
        if (show)
            mWarrantyBadgeHolder.setVisibility(View.VISIBLE);
        else
            mWarrantyBadgeHolder.setVisibility(View.GONE);
    }

    @Override
    public void showExtras(boolean show) {
        if (show)
            mExtrasButton.setVisibility(View.VISIBLE);
        else
            mExtrasButton.setVisibility(View.GONE);
    }

    @Override
    public void showSimiIcon(boolean show) {
        if (show)
            mSimiIcon.setVisibility(View.VISIBLE);
        else
            mSimiIcon.setVisibility(View.GONE);
    }

    @Override
    public void showSimilarCarsText(boolean show) {
        if (show)
            mSimilarCarsText.setVisibility(View.VISIBLE);
        else
            mSimilarCarsText.setVisibility(View.GONE);
    }

    @Override
    public void showSimilarAds(boolean show) {
        if (show) {
            mSimilarAdsList.setVisibility(View.VISIBLE);
        } else {
            mSimilarAdsList.setVisibility(View.GONE);

            // With the list gone, the button's top margin is set to element_spacing; its left,
            // right and bottom margins are kept.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewAdsButton.getLayoutParams();
            params.setMargins(params.leftMargin, getResources().getDimensionPixelOffset(R.dimen.element_spacing),
                    params.rightMargin, params.bottomMargin);
            mViewAdsButton.setLayoutParams(params);
        }
    }

    @Override
    public void showAd(boolean show) {
        // Unlike the other views, mAdView is checked for null here, so a call after the bindings
        // are cleared does nothing.
        if (mAdView != null) {
            if (show)
                mAdView.setVisibility(View.VISIBLE);
            else
                mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFooterButtons(boolean show) {
        if (show) {
            mFooterToolbar.setVisibility(View.VISIBLE);

            // Bottom padding the height of the footer lets the end of the content scroll clear of
            // the footer.
            final int rootBottom = getResources().getDimensionPixelSize(R.dimen.footer_toolbar_height);
            mContentHolder.setPadding(mContentHolder.getPaddingLeft(), mContentHolder.getPaddingTop(),
                    mContentHolder.getPaddingRight(), rootBottom);
        } else {
            mFooterToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSwipeRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showSearching(boolean searching) {
        mActivityCallback.showSearching(searching);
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

    /* End Screen methods */

    /* Callbacks */
    @Override
    public void onStatusBarMeasured(int height) {
        // Only the extras panel uses this value, and only when it is first built; a later
        // measurement does not reach a panel that already exists.
        mStatusBarHeight = height;
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the extras panel exists and is showing; otherwise false lets
        // the activity handle it.
        boolean isHandled = false;
        if (mAdDetailExtras != null) {
            if (mAdDetailExtras.isShowing()) {
                mAdDetailExtras.hideView();
                isHandled = true;
            }
        }
        return isHandled;
    }

    @Override
    public void onImageClicked(int position) {
        mActivityCallback.showGallery(position);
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
    public void onViewClosing() {
        // Undoes the toolbar animation started in viewExtras, using the same duration.
        mActivityCallback.getAdDetailToolbar().animateToolbar(true, TOOLBAR_ANIMATION_DURATION);
    }

    @Override
    public void onReportClicked() {
        mActivityCallback.showReportAdDialog();
    }

    @Override
    public void onDescriptionLaidOut() { /* ignore */ }

    @Override
    public void onAdClicked(long userId) {
        // Opens a separate details activity for the clicked similar ad instead of replacing this
        // fragment.
        Intent intent = AdDetailsActivity.getIntent(getContext(), userId);
        getContext().startActivity(intent);
    }

    @Override
    public void buttonOneClicked() {
        // Button one calls the seller and button two sends an email, both through the activity.
        mActivityCallback.callSeller();
    }

    @Override
    public void buttonTwoClicked() {
        mActivityCallback.sendEmail();
    }

    @Override
    public void onRefresh() {
        // The reload is delegated to the activity, which owns fetching the ad again.
        mActivityCallback.refreshAd(false);
    }
    /* End Callbacks */

    /* View listeners */
    // Extras button listeners
    @OnClick(R.id.holder_extras_button)
    public void viewExtras() {
        // A ViewStub can be inflated only once, so the panel is built on the first click and kept.
        // Building it reads the extras from the presenter's car advert, which requires mPresenter
        // to be set; those extras are fixed at that point.
        if (mAdDetailExtras == null) {
            final ViewStub stub = (ViewStub) getView().findViewById(R.id.stub_extras);
            final View extrasView = stub.inflate();
            mAdDetailExtras = new AdDetailExtras(getFragmentComponent(), extrasView, new AdvertsScreenDimensions(getActivity(), false),
                    mPresenter.getCarAdvert().getExtras(), mStatusBarHeight);
            mAdDetailExtras.setEventListener(this);
        }

        mAdDetailExtras.showView();
        // The toolbar is animated with false here while the panel opens, and with true in
        // onViewClosing.
        mActivityCallback.getAdDetailToolbar().animateToolbar(false, TOOLBAR_ANIMATION_DURATION);
    }

    // Category link listeners
    @OnClick(R.id.row_category_link)
    public void showCategoryAds() {
        mActivityCallback.showCategoryAds();
    }

    // Dealer profile listeners
    @OnClick({R.id.image_dealer_avatar, R.id.text_dealer_name, R.id.button_profile})
    public void showDealerProfile() {
        mActivityCallback.showSellerProfile();
    }

    @OnClick(R.id.button_view_ads)
    public void viewDealerAds() {
        String previousTab;
        // With, for example, 3 active ads, the user-ads screen opens on the active tab; with 0 it
        // opens on the withdrawn tab.
        if (mPresenter.getCarAdvert().getActiveAds() > 0) {
            previousTab = "active";
        } else {
            previousTab = "withdrawn";
        }

        // Only these two tabs are offered, which is why the list is sized for 2.
        ArrayList<String> allowedTabs = new ArrayList<>(2);
        allowedTabs.add("active");
        allowedTabs.add("withdrawn");
        mActivityCallback.showUserAds(mPresenter.getCarAdvert().getUserId(), allowedTabs,
                previousTab, mPresenter.getCarAdvert().getUser());
    }
    /* End view listeners */

    /* Event bus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event) {
        // Only the withdraw, sold and relist actions reload the ad; every other action is ignored.
        // A String switch calls hashCode on the value, so a null action throws
        // NullPointerException.
        switch (event.getAdAction()) {
            case "withdraw":
            case "sold":
            case "relist":
                mActivityCallback.refreshAd(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWatchAdEvent(AdWatchEvent event) {
        // WATCH sets the watch button to watched and UNWATCH to unwatched. Any other value leaves
        // it unchanged.
        if (event.getAction() == AdWatchEvent.WATCH) {
            mAdDetailWatchShareBox.updateWatchButtonState(true);
        } else if (event.getAction() == AdWatchEvent.UNWATCH) {
            mAdDetailWatchShareBox.updateWatchButtonState(false);
        }
    }
    /* End event bus */

    public void init() {
        // The ad must already be in the cache when the fragment starts; a cache miss or a non-car
        // ad finishes the activity instead.
        final long adId = getArguments().getLong("AdId");
        AdResponse cachedAd = mAdvertsCache.getAdFromCache(adId);
        if (cachedAd != null && cachedAd.getAdvert().isCar()) {
            final Advert cachedAdvert = mAdvertsCache.getAdFromCache(adId).getAdvert();
            final PrivateProfile profile = mProfileManager.getPrivateProfile();
            // Ownership requires both a login and a matching user id, so a logged-out user always
            // gets the viewer presenter.
            final boolean isMine = mProfileManager.isLoggedIn() && profile.isMe(cachedAdvert.getUserId());

            if (isMine) {
                mPresenter = new AdDetailDealerOwnerPresenterImp(this, adId);
                // Only the owner presenter listens to the action box; the cast relies on
                // AdDetailDealerOwnerPresenterImp implementing AdDetailActionBox.ButtonListener.
                mActionBox.setButtonListener((AdDetailActionBox.ButtonListener) mPresenter);
            } else {
                mPresenter = new AdDetailDealerPresenterImp(this, adId);
            }
            // The screen, the gallery among it, is set up before the gallery's scroll listener is read.
            mPresenter.setUpScreen();

            mAdDetailDescriptionView.measureDescriptionTextHeight(1);
            // The activity toolbar fades as the content scrolls, and the gallery's parallax
            // listener is added to the same scroll view.
            mActivityCallback.getAdDetailToolbar().addFadeListener(mContentScroll);
            mContentScroll.addOnScrollChangeListener(mAdDetailGallery.getParallaxScrollListener());
            // The refresh listener is attached only on this branch, after a presenter exists, so a
            // refresh cannot start for a screen that was never set up.
            mSwipeRefreshLayout.setOnRefreshListener(this);
        } else {
            getActivity().finish();
        }
    }
}
