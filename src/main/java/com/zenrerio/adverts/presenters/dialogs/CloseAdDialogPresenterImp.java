/*
 * Runs the close-ad dialog. The constructor sets the image, setUpPresenter injects dependencies
 * and builds the failure action, and a supply method fills in the texts. startCloseAdRequest then
 * sends the close call in the chosen sold or withdraw mode. On success, the presenter records the
 * returned advert, updates the cached advert's status and the private profile's ad counts, posts
 * an AdActionEvent and dismisses the dialog. Invalid data and failures instead hide the progress
 * and show a toast. setUpPresenter must run before startCloseAdRequest so that the failure action
 * exists.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.helpers.ad.CloseAdTextHelper;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.CloseAdDialogScreen;
import com.zenrerio.adverts.utils.TimeUtils;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class CloseAdDialogPresenterImp implements CloseAdDialogPresenter {

    @Inject AdvertApiHelper mAdvertApiHelper;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject AdvertsCache mAdvertsCache;
    @Inject ProfileManager mProfileManager;
    @Inject TimeUtils mTimeUtils;
    @Inject EventBus mEventBus;
    @Inject Resources mResources;
    /**
     * The named qualifiers select the activity context and the "new" error converter; both are
     * used to build the failure action in setUpFailureActions.
     */
    @Inject @Named("ACTIVITY") Context mContext;
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject XitiManager mXitiManager;

    private CloseAdDialogScreen mScreen;

    /**
     * This is the id of the ad to close; either supply method sets it, and it is sent with the
     * request.
     */
    private long mAdId;
    private boolean mAdClosed;
    private boolean mMarkAdAsSold;
    /**
     * The text helper is created by the supply methods and stays null until one of them runs;
     * startCloseAdRequest checks for this before showing progress.
     */
    private CloseAdTextHelper mCloseAdTextHelper;
    private BasicAdvert mClosedAd;

    /**
     * The success action is created at construction, but its body reads injected fields only when
     * it runs, by which time setUpPresenter must have injected them.
     */
    private AdvertsSuccessAction<BasicAdvert> mCloseAdSuccessAction =
            new AdvertsSuccessAction<BasicAdvert>() {
                @Override
                protected void onValidData(BasicAdvert closedAd) {
                    mAdClosed = true;
                    mClosedAd = closedAd;
                    // Status is matched case-insensitively, so "SOLD" and "sold" both match. For a
                    // sold ad, the cache entry under mAdId is patched, one active ad moves to the
                    // sold count, and an AdActionEvent with "sold" is posted.
                    if (closedAd.getAdStatus().equalsIgnoreCase("sold")) {
                        mAdvertsCache.getAdFromCache(mAdId).getAdvert()
                                .setAdStatus("sold");
                        mProfileManager.getPrivateProfile()
                                .decreaseActiveAdCount()
                                .increaseSoldAdCount();
                        mEventBus.post(new AdActionEvent("sold"));
                    } else if (closedAd.getAdStatus().equalsIgnoreCase("withdrawn")) {
                        mAdvertsCache.getAdFromCache(mAdId).getAdvert()
                                .setAdStatus("withdrawn");
                        mProfileManager.getPrivateProfile()
                                .decreaseActiveAdCount()
                                .increaseWithdrawnAdCount();
                        mEventBus.post(new AdActionEvent("withdraw"));
                    }

                    mScreen.getLoadingScreen().dismissProgress();
                    mScreen.dismissDialog();
                }

                @Override
                protected void onInvalidData() {
                    mScreen.getLoadingScreen().dismissProgress();
                    // For example, a withdraw request (markAsSold false) that returns invalid data
                    // shows the error_withdrawing_ad string, while a sold request asks the text
                    // helper for its error message.
                    mScreen.getToastScreen().showToast(mMarkAdAsSold ? mCloseAdTextHelper.getCloseAdErrorMessage()
                            : mResources.getString(R.string.error_withdrawing_ad));
                }
            };

    /**
     * The failure action stays null until setUpFailureActions runs in setUpPresenter, because it
     * needs the injected converter and context.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mCloseAdFailureAction;

    public CloseAdDialogPresenterImp(@NonNull CloseAdDialogScreen screen) {
        this.mScreen = screen;
        this.mScreen.setDialogImage(R.drawable.icon_close_ad);
    }

    @Override
    public void onDestroy() {
        // Do nothing
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        component.inject(this);
        setUpFailureActions();
    }

    @Override
    public void trackScreen() {
        String pageName = mResources.getString(R.string.page_view_close_ad);
        mAnalyticsManager.trackScreen(pageName);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(pageName)
                        .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
                        .pageType(PageType.POPUP));
    }

    @Override
    public void supplyCloseAdData(long adId, @Nullable String adTitle,
            @NonNull String adType, @Nullable String buyerAvatar, @Nullable String buyerName) {
        mAdId = adId;
        // This constructor form takes a buyer avatar; the withdraw path uses a form without one.
        mCloseAdTextHelper = new CloseAdTextHelper(mResources, adType, buyerAvatar, buyerName);

        // Offer views are hidden because this path has no accepted offer to show.
        mScreen.showAcceptedOfferViews(false);
        mScreen.displayTitleText(mCloseAdTextHelper.getCloseAdTitle());
        mScreen.displayAdTitleText(adTitle);
        mScreen.displayActionHintText(mCloseAdTextHelper.getCloseAdMessage());
        mScreen.displayFooterButtons(-1, null, -1, mCloseAdTextHelper.getCloseAdActionButton());
    }

    @Override
    public void supplyCloseWithdrawAdData(long adId, @Nullable String adTitle,
            @NonNull String adType, @Nullable String buyerName, @Nullable AcceptedOffer offer) {
        mAdId = adId;
        // The helper is rebuilt here; if the offer is null, the call to supplyCloseAdData below
        // replaces it again.
        mCloseAdTextHelper = new CloseAdTextHelper(mResources, adType, buyerName);

        // With no offer, this falls back to the plain close layout; with an offer, it shows the
        // buyer avatar, buyer info and amount taken from the offer.
        if (offer == null) {
            supplyCloseAdData(adId, adTitle, adType, buyerName, null);
        } else {
            mScreen.displayBuyerAvatar(offer.getBuyerAvatar());
            mScreen.displayBuyerInfoText(offer);
            mScreen.displayOfferAmountText(offer);
            mScreen.displayTitleText(mCloseAdTextHelper.getCloseAdTitle());
            mScreen.displayAdTitleText(adTitle);
            mScreen.displayActionHintText(mCloseAdTextHelper.getCloseAdMessage());
        }

        // This runs after either branch, so it overrides any footer set by supplyCloseAdData,
        // adding a withdraw button beside the close action.
        mScreen.displayFooterButtons(-1,
                mResources.getString(R.string.button_withdraw_ad),
                -1,
                mCloseAdTextHelper.getCloseAdActionButton());
    }

    @Override
    public void startCloseAdRequest(boolean markAsSold) {
        // The mode is stored before the request, so the asynchronous callbacks read the mode of
        // this request.
        mMarkAdAsSold = markAsSold;
        // Progress is shown only once a supply method has built the text helper, but the request
        // is sent either way.
        if (mCloseAdTextHelper != null) {
            if (mMarkAdAsSold) {
                mScreen.getLoadingScreen().showProgress(
                    mCloseAdTextHelper.getCloseAdLoadingMessage(), false);
            } else {
                mScreen.getLoadingScreen().showProgress(
                        mResources.getString(R.string.loading_withdrawing_ad), false);
            }
        }

        // The subscription is added to mSubscriptions and tied to the screen's lifetime by
        // bindUntilDestroy; the work is subscribed on the IO scheduler.
        mSubscriptions.add(mAdvertApiHelper.closeAd(mAdId, mMarkAdAsSold)
                .compose(mScreen.bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .subscribe(mCloseAdSuccessAction, mCloseAdFailureAction));
    }

    @Override
    public void setAdClosed(boolean adClosed) {
        // This overrides the flag that the success action sets.
        mAdClosed = adClosed;
    }

    @Override
    public boolean wasAdClosed() {
        return mAdClosed;
    }

    @Override
    public BasicAdvert getClosedAd() {
        return mClosedAd;
    }

    private void setUpFailureActions() {
        // The failure action is built here rather than as a field initialiser, because its
        // constructor takes the injected converter and context.
        mCloseAdFailureAction =
                new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {
                    @Override
                    protected void onNetworkError() {
                        mScreen.getLoadingScreen().dismissProgress();
                        mScreen.getNetworkScreen().onNetworkError();
                    }

                    @Override
                    protected void onErrorMessage(@Nullable String errorMessage) {
                        mScreen.getLoadingScreen().dismissProgress();
                        // A server message takes priority. Otherwise the fallback follows the
                        // request mode: a sold request with no message shows the text helper's
                        // close-ad error, and a withdraw request shows error_withdrawing_ad.
                        if (errorMessage != null) {
                            mScreen.getToastScreen().showToast(errorMessage);
                        } else if (mMarkAdAsSold) {
                            mScreen.getToastScreen().showToast(mCloseAdTextHelper.getCloseAdErrorMessage());
                        } else {
                            mScreen.getToastScreen().showToast(
                                    mResources.getString(R.string.error_withdrawing_ad));
                        }
                    }
                };
    }
}
