/*
 * Drives the ad detail screen. supplyArguments looks the ad up by id in AdvertsCache, sets the
 * toolbar and hands the screen an ordered list of AdapterType values, one per row. The presenter
 * also answers comment-paging questions from the cached response's pagination and records where
 * the button header sits in that list. The three injected fields must be filled through inject
 * before supplyArguments runs, since it reads the cache, profile manager and rules.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.os.Bundle;

import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.api.responses.ads.Response;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.screens.ad.AdDetailScreen;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.AdapterType;
import com.zenrerio.adverts.utils.defs.IntentKeys;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdDetailPresenter extends BaseFragmentPresenter<AdDetailScreen> {

    private AdDetailScreen mAdDetailScreen;

    @Inject
    AdvertsCache mAdvertsCache;

    @Inject
    ProfileManager mProfileManager;

    @Inject
    RuleUtils mRuleUtils;

    /**
     * Null until supplyArguments finds the ad; updateAdResponse, noMoreComments,
     * getNextPageOfComments and getResponse all dereference it, so they may only run after a
     * successful lookup.
     */
    private AdResponse mAdResponse;
    private Advert mAdvert;
    private List<Comment> mComments;
    /**
     * Set from getAdState for the current private profile; a value of 0, 1 or 2 counts as
     * acceptingBids in buildViewData.
     */
    private int mAdState;
    private long mAdId;
    /**
     * Written only as a side effect of buildViewData.
     */
    private int mHeaderPosition;
    private int mStatusBarAndActionBarHeight;

    public AdDetailPresenter(AdDetailScreen screen) {
        super(screen);
        mAdDetailScreen = screen;
    }

    public void supplyArguments(Bundle extras) {
        // Null extras leave every field at its default, so getAdId returns 0 and nothing is shown;
        // on a cache miss the screen is told to close and mAdvert and mComments stay null.
        if (extras != null) {
            mAdId = extras.getLong(IntentKeys.AD_ID);
            mAdResponse = mAdvertsCache.getAdFromCache(mAdId);
            mStatusBarAndActionBarHeight = extras.getInt(IntentKeys.ACTION_BAR_STATUS_HEIGHT, 0);
            if (mAdResponse == null) {
                mAdDetailScreen.closeAdDetailScreen();
            } else {
                mAdvert = mAdResponse.getAdvert();
                mComments = mAdResponse.getComments();
                // mAdState must be set before buildViewData, which reads it to pick rows.
                mAdState = mAdvert.getAdState(mProfileManager.getPrivateProfile());
                setUpToolbar();
                mAdDetailScreen.displayData(buildViewData());
            }
        }
    }

    public void updateAdResponse(AdResponse response) {
        // Merges the new data into the held response, then writes it back so a later lookup of the
        // same id sees the update.
        mAdResponse.updateResponse(response);
        mAdvertsCache.cacheAd(mAdResponse);
    }

    public boolean noMoreComments() {
        // Check whether there are any more pages
        int commentsSize = mComments.size();
        int totalComments = mAdResponse.getResponse().getPagination().getTotalResults();
        // E.g. 25 total with 20 loaded leaves 5, so false; 25 loaded gives 0 and more loaded than
        // the total gives a negative count, both true.
        int remainingComments = totalComments - commentsSize;
        return remainingComments <= 0;
    }

    public int getNextPageOfComments() {
        return mAdResponse.getResponse().getPagination().getNextPage();
    }

    // Adapter view types appended after the comments
    public List<Integer> buildExtraFooterViews(boolean allowEmptySpace) {
        // The order is fixed: the optional LOAD_MORE first, then DFP_AD, then FOOTER.
        List<Integer> views = new ArrayList<>();
        // With allowEmptySpace false the list is just DFP_AD then FOOTER.
        if (allowEmptySpace) {
            views.add(AdapterType.LOAD_MORE);
        }
        views.add(AdapterType.DFP_AD);
        views.add(AdapterType.FOOTER);
        return views;
    }

    // region Getters

    public long getAdId() {
        return mAdId;
    }

    public int getHeaderPosition() {
        return mHeaderPosition;
    }

    public int getStatusAndActionBarHeight() {
        return mStatusBarAndActionBarHeight;
    }

    public Advert getAdvert() {
        return mAdvert;
    }

    public Response getResponse() {
        return mAdResponse.getResponse();
    }

    public List<Comment> getComments() {
        return mComments;
    }

    // endregion

    // region Load data

    private void setUpToolbar() {
        String title = StringUtils.replaceHtmlEntities(mAdvert.getTitle());
        mAdDetailScreen.getToolbar().displayToolbarTitle(title);

        // Determine if we should show the overflow icon
        if (mAdvert.isUserAd(mProfileManager.getPrivateProfile())) {
            mAdDetailScreen.getToolbar().showToolbarOverflow(false);
        } else {
            mAdDetailScreen.getToolbar().showToolbarOverflow(true);
        }
    }

    // Builds the list of adapter view types for the ad detail screen
    private List<Integer> buildViewData() {
        // GALLERY, PRICE, DESCRIPTION, DIVIDER, CATEGORY_LINK and META_DATA are added on every
        // path; the remaining rows depend on the ad and the viewer.
        boolean acceptingBids = mAdState == 0 || mAdState == 1 || mAdState == 2;
        boolean userAd = mAdvert.isUserAd(mProfileManager.getPrivateProfile());
        List<Integer> views = new ArrayList<>();
        views.add(AdapterType.GALLERY);

        // The owner's ad that is not accepting bids gets a plain LINE_DIVIDER in place of the
        // share/watch row.
        if (userAd && !acceptingBids) {
            views.add(AdapterType.LINE_DIVIDER);
        } else {
            views.add(AdapterType.SHARE_WATCH);
        }

        views.add(AdapterType.PRICE);

        if (mAdvert.isBuyNow()) {
            views.add(AdapterType.PAYMENT_STOCK);
        }

        views.add(AdapterType.DESCRIPTION);
        views.add(AdapterType.DIVIDER);
        views.add(AdapterType.CATEGORY_LINK);

        // A DIVIDER comes before PROFILE and SELLER_ADS only when those entries are added.
        if (!mAdvert.isJob()) {
            views.add(AdapterType.DIVIDER);
            views.add(AdapterType.PROFILE);
        }

        // Only sellers with at least two active ads get the seller-ads row.
        if (mAdvert.getActiveAds() > 1) {
            views.add(AdapterType.DIVIDER);
            views.add(AdapterType.SELLER_ADS);
        }

        // Pet, job, service, wanted and car ads get no payment/shipping row.
        if (!mAdvert.isPetAd() && !mAdvert.isJob() && !mAdvert.isService() && !mAdvert.isWanted() && !mAdvert.isCar()) {
            views.add(AdapterType.PAYMENT_SHIPPING);
        }

        views.add(AdapterType.META_DATA);

        // The watcher count shows only to a logged-in viewer whose profile id matches the ad's
        // user id.
        if (mProfileManager.isLoggedIn() && mProfileManager.getPrivateProfile().getId() == mAdvert.getUserId()) {
            views.add(AdapterType.NUMBER_OF_WATCHERS);
            views.add(AdapterType.DIVIDER);
        }

        if (!mProfileManager.getPrivateProfile().isMerchant()) {
            views.add(AdapterType.PLACE_SIMILAR_AD);
            views.add(AdapterType.DIVIDER);
        }

        // Exactly one closing row is added and the first match wins. E.g. with rules allowing
        // actions, state 1 and a non-job ad owned by the viewer with comments disabled, the bid
        // condition fails; COMMENTS_HEADER is added if comments exist, otherwise LINE_DIVIDER.
        if (!mRuleUtils.hasActionsOnPublicAd()) {
            views.add(AdapterType.LINE_DIVIDER);
        } else if (acceptingBids && !mAdvert.isJob() && (!mAdvert.isCommentsDisabled() || !userAd)) {
            views.add(AdapterType.BUTTON_HEADER);
        } else if (mComments.size() > 0) {
            views.add(AdapterType.COMMENTS_HEADER);
        } else {
            views.add(AdapterType.LINE_DIVIDER);
        }
        // Index of the BUTTON_HEADER entry in the list, or -1 when it was not added.
        mHeaderPosition = views.indexOf(AdapterType.BUTTON_HEADER);
        return views;
    }

    // endregion

    // region Dependency Injection

    @Override
    public void inject(FragmentPresenterComponent presenterComponent) {
        // Fills the three @Inject fields, which supplyArguments needs.
        presenterComponent.inject(this);
    }

    // endregion
}
