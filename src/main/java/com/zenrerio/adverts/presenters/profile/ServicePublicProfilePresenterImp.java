/*
 * Drives a public profile screen for one user. The constructor takes the screen, the user and an
 * ad id; the injected collaborators are assigned later, after construction. setUpScreen pushes the
 * user's name, avatar, verification level, location, feedback counts, buttons and footer to the
 * screen. It also starts the only network call, which fetches up to three active preview ads on
 * the io scheduler; the success or failure action then fills the ads area, sets the view-ads
 * button label and hides the searching indicator. setPublicUser swaps the user, clears the cached
 * ads and runs setUpScreen again, which includes a fresh preview request.
 */
package com.zenrerio.adverts.presenters.profile;

import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.profile.ServicePublicProfileScreen;
import com.zenrerio.adverts.utils.RuleUtils;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ServicePublicProfilePresenterImp extends BaseFragmentPresenter<ServicePublicProfileScreen> implements ServicePublicProfilePresenter {

    public ServicePublicProfilePresenterImp(ServicePublicProfileScreen screen, PublicUser publicUser, long adId)
    {
        super(screen);
        mPublicUser = publicUser;
        mAdId = adId;
        // Builds the failure action here so that it exists before startGetPreviewAdsRequest
        // subscribes with it.
        setUpFailureActions();
    }

    /**
     * Limit sent with the preview request, so at most this many active ads come back.
     */
    public static final int NUMBER_OF_PREVIEW_ADS = 3;

    /**
     * These fields are package-visible rather than private so the members injector in this package
     * can assign them; they hold null until it does.
     */
    @Inject @Named("ACTIVITY") Context mContext;
    @Inject Resources mResources;
    @Inject Timber.Tree mTimber;
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject UserApi mUserApi;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject AmplitudeManager mAmplitudeManager;
    @Inject XitiManager mXitiManager;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject RuleUtils mRuleUtils;
    private PublicUser mPublicUser;
    /**
     * Ad id the profile was opened from; -1 means none, and setUpFooterToolbar then hides the
     * footer.
     */
    private long mAdId;
    /**
     * Cached preview ads. This is null until a successful response or a call to setPreviewAds, and
     * setPublicUser resets it to null.
     */
    private List<AdvertSR> mPreviewAds;

    // FailureActions
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetPreviewAdsFailureAction;

    /**
     * Handles the preview reply. onValidData keeps the list for getPreviewAds and picks the button
     * label from it, while onInvalidData hides the ads area as if there were no ads.
     */
    private AdvertsSuccessAction<MyAdsResponse> mGetPreviewAdsSuccessAction = new AdvertsSuccessAction<MyAdsResponse>() {
        @Override
        protected void onValidData(MyAdsResponse data) {
            mPreviewAds = data.getAds();
            mScreen.displayAds(data);
            setUpViewAdsButton(data.getAds());
            mScreen.showSearching(false);
        }

        @Override
        protected void onInvalidData() {
            mScreen.showAds(false);
            setUpViewAdsButton(null);
            mScreen.showSearching(false);
        }
    };

    @Override
    public void inject(FragmentPresenterComponent fragmentPresenterComponent) {
        fragmentPresenterComponent.inject(this);
    }

    @Override
    public void init() {
        tagScreen();

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setUpScreen() {
        // Both feedback lines share one total, for example 8 positive and 2 negative out of 10.
        FeedbackStats feedbackStats = mPublicUser.getFeedbackStats();

        // Started before the synchronous display calls. Its result arrives later and only touches
        // the ads area, the view-ads button and the searching indicator.
        startGetPreviewAdsRequest();
        mScreen.displayToolbarTitle(mPublicUser.getUserName());
        mScreen.displayAvatar(mPublicUser.getAvatarUrl());
        mScreen.displayUserName(mPublicUser.getUserName());
        setUpVerificationLevel();
        mScreen.displayLocation(mPublicUser.getLocation());
        mScreen.displayFeedback("positive", feedbackStats.getPositive(), feedbackStats.getTotal());
        mScreen.displayFeedback("negative", feedbackStats.getNegative(), feedbackStats.getTotal());
        setUpProfileButtons();
        setUpLeaveFeedbackButton();
        mScreen.displayMemberSinceText("Joined " + mPublicUser.getMemberSince());
        mScreen.displayLastOnlineText("Last online " + mPublicUser.getLastLoginPretty());
        setUpFooterToolbar();
    }

    @Override
    public void tagScreen() {
        String screenName = mResources.getString(R.string.page_view_public_profile);

        // Tags one page name with three trackers: Xiti with a level-two site and a page type, the
        // analytics screen tracker, and an Amplitude event.
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(screenName)
                .levelTwoSite(LevelTwoSite.PUBLIC_PROFILE)
                .pageType(PageType.PUBLIC_PROFILE));
        mAnalyticsManager.trackScreen(screenName);
        mAmplitudeManager.logEvent("viewed_profile");
    }

    @Override
    public void setUpLeaveFeedbackButton() {
        if (mRuleUtils.canLeaveFeedback()) {
            mScreen.showLeaveFeedbackButton(true);
        } else {
            mScreen.showLeaveFeedbackButton(false);
        }
    }

    @Override
    public void setPublicUser(PublicUser publicUser) {
        // Clearing the cache first means getPreviewAds returns null until the new user's request
        // succeeds, and it stays null if that user has no active ads.
        mPublicUser = publicUser;
        mPreviewAds = null;
        setUpScreen();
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

    /**
     * Shows only the strongest verification, with address ahead of SMS and SMS ahead of email. A
     * user verified by both SMS and email gets the SMS label, and a user with none has the whole
     * verification area hidden.
     */
    private void setUpVerificationLevel() {
        if (mPublicUser.isAddressVerified()) {
            // Address Verified
            mScreen.displayVerificationLevelIcon(R.drawable.icon_address_verified);
            mScreen.displayVerificationLevelText(R.string.label_address_verified);
        } else if (mPublicUser.isSmsVerified()) {
            // SMS Verified
            mScreen.displayVerificationLevelIcon(R.drawable.icon_sms_verified);
            mScreen.displayVerificationLevelText(R.string.label_sms_verified);
        } else if (mPublicUser.isEmailVerified()) {
            // Email Verified
            mScreen.displayVerificationLevelIcon(R.drawable.icon_email_verified);
            mScreen.displayVerificationLevelText(R.string.label_email_verified);
        } else {
            mScreen.showVerificationLevel(false);
        }
    }

    /**
     * The follow label reflects isFollowing only when following is allowed; otherwise the button
     * is hidden whatever the follow state.
     */
    private void setUpProfileButtons() {
        if (mRuleUtils.canFollowUser()) {
            if (mPublicUser.isFollowing()) {
                mScreen.displayFollowButton(R.string.button_unfollow_user);
            } else {
                mScreen.displayFollowButton(R.string.button_follow_user);
            }
        } else {
            mScreen.showFollowButton(false);
        }
    }

    /**
     * Null and empty lists are treated alike. A reply with 0 ads, or no list at all, gives the
     * withdrawn-ads label, while 2 ads give the view-all label.
     */
    private void setUpViewAdsButton(@Nullable List<AdvertSR> previewAds) {
        if (previewAds == null || previewAds.isEmpty()) {
            mScreen.displayViewAdsButton(R.string.button_view_withdrawn_ads);
        } else {
            mScreen.displayViewAdsButton(R.string.button_view_all);
        }
    }

    private void setUpFooterToolbar() {
        // Show the footer toolbar only when an ad id was given
        if (mAdId != -1) {
            mScreen.showFooterToolbar(true);
            mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_message));
        } else {
            mScreen.showFooterToolbar(false);
        }
    }

    private void startGetPreviewAdsRequest() {
        // With zero active ads no request is made, and the ads area and the withdrawn label are
        // set at once.
        if (mPublicUser.getAdCounts().getActive() > 0) {
            // Composed with the screen's bindUntilDestroy transformer and kept in the shared
            // subscription set; subscribeOn runs the call on the io scheduler.
            mSubscriptions.add(mUserApi.getPreviewAds(mPublicUser.getId(), "active", NUMBER_OF_PREVIEW_ADS)
                    .compose(mScreen.bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mGetPreviewAdsSuccessAction, mGetPreviewAdsFailureAction));
        } else {
            mScreen.showAds(false);
            setUpViewAdsButton(null);
        }
    }

    private void setUpFailureActions() {
        // Both error paths leave the screen as if the user had no ads, so a network failure and a
        // server message look the same. The message itself is not shown, and mPreviewAds keeps its
        // previous value.
        mGetPreviewAdsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
            @Override
            protected void onNetworkError() {
                mScreen.showAds(false);
                setUpViewAdsButton(null);
                mScreen.showSearching(false);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mScreen.showAds(false);
                setUpViewAdsButton(null);
                mScreen.showSearching(false);
            }

        };
    }

    /**
     * Only stores the id; the footer picks it up on the next setUpScreen.
     */
    public void setAdId(long adId) {
        this.mAdId = adId;
    }

    /**
     * Restores the cached list without a request and without updating the screen.
     */
    public void setPreviewAds(List<AdvertSR> previewAds) {
        this.mPreviewAds = previewAds;
    }
}
