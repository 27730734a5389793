/*
 * Drives a dealer's public profile. The constructor injects dependencies, stores the screen and
 * user and tags the page view; setUpPresenter then starts a preview-ads request and fills the
 * screen from the user's additional data. The request result arrives in the success or failure
 * action, and each path sets or leaves the preview list, sets the view-ads button and stops the
 * searching indicator. Flags for coordinates, street view and footer buttons, plus the two footer
 * button actions, are computed during setup and read back later through the getters.
 */
package com.zenrerio.adverts.presenters.profile;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.trello.rxlifecycle.android.ActivityEvent;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.profile.DealerPublicProfileScreen;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;

import rx.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DealerPublicProfilePresenterImp implements DealerPublicProfilePresenter {
    /**
     * Together with the active ad count these build the button label, e.g. 12 active ads gives ALL
     * 12 ACTIVE ADS.
     */
    private static final String VIEW_ADS_BUTTON_PART_1 = "ALL ";
    private static final String VIEW_ADS_BUTTON_PART_2 = " ACTIVE ADS";
    /**
     * Upper limit passed to the preview-ads request.
     */
    private static final int NUMBER_OF_PREVIEW_ADS = 3;

    @Inject
    Resources mResources;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    XitiManager mXitiManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    @Named("ACTIVITY")
    Context mContext;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    AmplitudeManager mAmplitudeManager;
    @Inject
    UserApi mUserApi;
    @Inject
    RuleUtils mRuleUtils;

    /**
     * Plain int constants grouped in an annotation type. NONE marks a footer slot with no action.
     */
    public @interface ButtonAction {
        int CALL = 1;
        int EMAIL = 2;
        int NONE = -1;
    }

    private DealerPublicProfileScreen mScreen;

    private boolean mHasFooterButtons;
    private boolean mHasCoordinates;
    private boolean mHasStreetView;

    @ButtonAction
    private int mButtonOneAction;
    @ButtonAction
    private int mButtonTwoAction;

    private PublicUser mPublicUser;
    /**
     * Null until a valid response arrives. It stays null after a failure or when the user has no
     * active ads.
     */
    private List<AdvertSR> mPreviewAds;
    /**
     * Assigned in setUpFailureActions, which must run before the request is subscribed, or null is
     * passed as the error handler.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetPreviewAdsFailureAction;
    /**
     * On valid data it shows the returned ads and the view-ads button. On invalid data it hides
     * the ads and falls back to the withdrawn-ads label, the same as the failure path.
     */
    private AdvertsSuccessAction<MyAdsResponse> mGetPreviewAdsSuccessAction = new AdvertsSuccessAction<MyAdsResponse>() {
        @Override
        protected void onValidData(MyAdsResponse response) {
            mPreviewAds = response.getAds();
            mScreen.displayAds(response);
            setUpViewAdsButton(response.getAds());
            mScreen.showSearching(false);
        }

        @Override
        protected void onInvalidData() {
            mScreen.showAds(false);
            setUpViewAdsButton(null);
            mScreen.showSearching(false);
        }
    };

    public DealerPublicProfilePresenterImp(final ActivityComponent component,
                                           DealerPublicProfileScreen screen,
                                           PublicUser primaryUser,
                                           long secondaryUserId) {
        // Injection must come first because tagScreen below reads the injected managers and
        // resources.
        component.inject(this);

        mScreen = screen;
        mPublicUser = primaryUser;

        tagScreen();
    }

    @Override
    public void setUpPresenter() {
        PublicUser user = mPublicUser;
        setUpFailureActions();
        startGetPreviewAdsRequest();

        String userName = user.getUserName();
        String dealerAddress = user.getLocation();
        String openingHours = user.getAdditionalData().getOpeningHours();
        String dealerDescription = user.getAdditionalData().getDescription();

        float lat = user.getAdditionalData().getLatitude();
        float lng = user.getAdditionalData().getLongitude();

        mScreen.displayToolbarTitle(userName);
        mScreen.displayDealerName(userName);

        // A coordinate of exactly 0 on either axis counts as missing. For example, lat 51.5 with
        // lng 0 shows the default image instead of a map and street view.
        if (lat == 0 || lng == 0) {
            mHasCoordinates = false;
            mHasStreetView = false;
            mScreen.showMap(false);
            mScreen.showStreetView(false);
            mScreen.displayMapImage(R.drawable.dealer_image_default);
        } else {
            mHasCoordinates = true;
            mHasStreetView = true;
            mScreen.showMap(true);
            mScreen.showStreetView(true);
            mScreen.displayMap(lat, lng);
            mScreen.displayStreetView(lat, lng);
        }

        // This only hides the icon. When the user is simi, the icon keeps whatever visibility the
        // screen gives it.
        if (!user.isSimi()) {
            mScreen.showSimiIcon(false);
        }

        if (StringUtils.isNotNull(dealerAddress)) {
            mScreen.displayDealerAddress(mPublicUser.getLocation());
        } else {
            mScreen.showDealerAddress(false);
        }

        if (StringUtils.isNotNull(openingHours)) {
            mScreen.displayOpeningHours(openingHours);
        } else {
            mScreen.showOpeningHours(false);
        }

        if (StringUtils.isNotNull(dealerDescription)) {
            mScreen.getDescriptionViewHelper().displayDescription(dealerDescription);
        } else {
            mScreen.getDescriptionViewHelper().showDescription(false);
        }

        // When following is allowed, the label shows the current state: unfollow for a followed
        // user, follow otherwise. When following is not allowed, the button is hidden.
        if (mRuleUtils.canFollowUser()) {
            if (user.isFollowing()) {
                mScreen.displayFollowButton(R.string.button_unfollow);
            } else {
                mScreen.displayFollowButton(R.string.button_follow);
            }
        } else {
            mScreen.showFollowButton(false);
        }

        setUpFooterButtons();
    }

    @Override
    public void tagScreen() {
        // The same page name string is used for the tag and for the analytics screen track.
        String pageViewPublicProfile = mResources.getString(R.string.page_view_public_profile);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageViewPublicProfile).levelTwoSite(LevelTwoSite.PUBLIC_PROFILE).pageType(PageType.PUBLIC_PROFILE));
        mAnalyticsManager.trackScreen(pageViewPublicProfile);
        mAmplitudeManager.logEvent("viewed_profile");
    }

    @Override
    public void setPublicUser(@NonNull PublicUser user) {
        this.mPublicUser = user;
    }

    @Override
    public void setHasStreetView(boolean hasStreetViews) {
        this.mHasStreetView = hasStreetViews;
    }

    @Override
    public PublicUser getPublicUser() {
        return mPublicUser;
    }

    @Nullable
    @Override
    public List<AdvertSR> getPreviewAds() {
        return mPreviewAds;
    }

    @Override
    public boolean hasStreetView() {
        return mHasStreetView;
    }

    @Override
    @ButtonAction
    public int getFooterButtonActionOne() {
        return mButtonOneAction;
    }

    @Override
    @ButtonAction
    public int getFooterButtonActionTwo() {
        return mButtonTwoAction;
    }

    /**
     * A null or empty list shows the withdrawn-ads label; this covers failure, invalid data and
     * zero active ads. Otherwise the label uses the user's active count, not the number of preview
     * ads returned.
     */
    private void setUpViewAdsButton(@Nullable List<AdvertSR> ads) {
        if (ads == null || ads.isEmpty()) {
            mScreen.displayViewAdsButton(R.string.button_view_withdrawn_ads);
        } else {
            String buttonText = VIEW_ADS_BUTTON_PART_1 + mPublicUser.getAdCounts().getActive() + VIEW_ADS_BUTTON_PART_2;
            mScreen.displayViewAdsButton(buttonText);
        }
    }

    @Override
    public boolean hasFooterButtons() {
        return mHasFooterButtons;
    }

    @Override
    public boolean hasCoordinates() {
        return mHasCoordinates;
    }

    /**
     * Email takes the second slot. Phone goes to the first slot if email is present, otherwise to
     * the second. E.g. both present gives CALL then EMAIL, phone only gives a single CALL button
     * in slot two, and neither hides the footer.
     */
    private void setUpFooterButtons() {
        String buttonOneText = null;
        String buttonTwoText = null;

        if (StringUtils.isNotNull(mPublicUser.getAdditionalData().getEmailAddress())) {
            mButtonTwoAction = ButtonAction.EMAIL;
            buttonTwoText = mResources.getString(R.string.button_send_email);
        } else {
            mButtonTwoAction = ButtonAction.NONE;
        }


        if (StringUtils.isNotNull(mPublicUser.getAdditionalData().getPhoneNumber())) {
            if (buttonTwoText != null) {
                mButtonOneAction = ButtonAction.CALL;
                buttonOneText = mResources.getString(R.string.button_call);
            } else {
                mButtonTwoAction = ButtonAction.CALL;
                buttonTwoText = mResources.getString(R.string.button_call);
            }
        } else {
            mButtonOneAction = ButtonAction.NONE;
        }

        // The flag read by hasFooterButtons is set only here, so it is meaningful only after
        // setUpPresenter.
        if (buttonOneText == null && buttonTwoText == null) {
            mScreen.showFooterToolbar(false);
            mHasFooterButtons = false;
        } else {
            mScreen.displayFooterButtons(-1, buttonOneText, -1, buttonTwoText);
            mScreen.showFooterToolbar(true);
            mHasFooterButtons = true;
        }
    }

    /**
     * Shared end state for zero active ads, network errors and server error messages.
     */
    private void handleFetchPreviewAdsFailure() {
        mScreen.showAds(false);
        setUpViewAdsButton(null);
        mScreen.showSearching(false);
    }

    private void startGetPreviewAdsRequest() {
        // No request is made when there are no active ads; the screen goes straight to the failure
        // state.
        if (mPublicUser.getAdCounts().getActive() > 0) {
            // The request is bound to the activity lifecycle so it stops on DESTROY, which
            // requires the screen's activity to be an RxAppCompatActivity. It is subscribed on the
            // io scheduler, and the subscription is added to mSubscriptions.
            mSubscriptions.add(
                    mUserApi.getPreviewAds(mPublicUser.getId(), "active", NUMBER_OF_PREVIEW_ADS)
                            .compose(((RxAppCompatActivity) mScreen.getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribeOn(Schedulers.io())
                            .subscribe(mGetPreviewAdsSuccessAction, mGetPreviewAdsFailureAction));
        } else {
            handleFetchPreviewAdsFailure();
        }
    }

    private void setUpFailureActions() {
        // Both error kinds get the same handling. The converter and activity context are passed to
        // the base action.
        mGetPreviewAdsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                handleFetchPreviewAdsFailure();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                handleFetchPreviewAdsFailure();
            }
        };
    }
}
