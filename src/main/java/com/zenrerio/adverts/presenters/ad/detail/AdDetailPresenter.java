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

    private AdResponse mAdResponse;
    private Advert mAdvert;
    private List<Comment> mComments;
    private int mAdState;
    private long mAdId;
    private int mHeaderPosition;
    private int mStatusBarAndActionBarHeight;

    public AdDetailPresenter(AdDetailScreen screen) {
        super(screen);
        mAdDetailScreen = screen;
    }

    /**
     * With null extras nothing is loaded or displayed. A cache miss closes the screen but leaves
     * mAdvert and mComments null, so the getters and noMoreComments must not be relied on after
     * it.
     */
    public void supplyArguments(Bundle extras) {
        if (extras != null) {
            mAdId = extras.getLong("AdId");
            mAdResponse = mAdvertsCache.getAdFromCache(mAdId);
            // A missing height falls back to 0.
            mStatusBarAndActionBarHeight = extras.getInt("ActionBarStatusHeight", 0);
            if (mAdResponse == null) {
                mAdDetailScreen.closeAdDetailScreen();
            } else {
                mAdvert = mAdResponse.getAdvert();
                mComments = mAdResponse.getComments();
                // mAdState must be set before buildViewData, which reads it.
                mAdState = mAdvert.getAdState(mProfileManager.getPrivateProfile());
                setUpToolbar();
                mAdDetailScreen.displayData(buildViewData());
            }
        }
    }

    public void updateAdResponse(AdResponse response) {
        // Merges into the existing response, so supplyArguments must already have found a cached
        // ad. The merged result is then written back to the cache.
        mAdResponse.updateResponse(response);
        mAdvertsCache.cacheAd(mAdResponse);
    }

    public boolean noMoreComments() {
        // Check whether there are any more pages
        int commentsSize = mComments.size();
        int totalComments = mAdResponse.getResponse().getPagination().getTotalResults();
        // For example, 25 total with 20 loaded leaves 5. More loaded than the total still counts
        // as no more.
        int remainingComments = totalComments - commentsSize;
        return remainingComments <= 0;
    }

    public int getNextPageOfComments() {
        return mAdResponse.getResponse().getPagination().getNextPage();
    }

    // Adapter view types appended after the comments
    public List<Integer> buildExtraFooterViews(boolean allowEmptySpace) {
        // The order is fixed: the optional 2 first, then 6, then 1.
        List<Integer> views = new ArrayList<>();
        if (allowEmptySpace) {
            views.add(2);
        }
        views.add(6);
        views.add(1);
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
        // Only states 0, 1 and 2 count as accepting bids.
        boolean acceptingBids = mAdState == 0 || mAdState == 1 || mAdState == 2;
        boolean userAd = mAdvert.isUserAd(mProfileManager.getPrivateProfile());
        List<Integer> views = new ArrayList<>();
        views.add(30);

        if (userAd && !acceptingBids) {
            views.add(5);
        } else {
            views.add(31);
        }

        views.add(32);

        if (mAdvert.isBuyNow()) {
            views.add(33);
        }

        views.add(34);
        views.add(4);
        views.add(35);

        // Entry 4 comes before 36 and 37 only when those entries are added.
        if (!mAdvert.isJob()) {
            views.add(4);
            views.add(36);
        }

        if (mAdvert.getActiveAds() > 1) {
            views.add(4);
            views.add(37);
        }

        if (!mAdvert.isPetAd() && !mAdvert.isJob() && !mAdvert.isService() && !mAdvert.isWanted() && !mAdvert.isCar()) {
            views.add(38);
        }

        views.add(39);

        // Login is checked first, and the profile id must match the advert's user id.
        if (mProfileManager.isLoggedIn() && mProfileManager.getPrivateProfile().getId() == mAdvert.getUserId()) {
            views.add(40);
            views.add(4);
        }

        if (!mProfileManager.getPrivateProfile().isMerchant()) {
            views.add(41);
            views.add(4);
        }

        // Exactly one of these entries is added; the first matching condition wins.
        if (!mRuleUtils.hasActionsOnPublicAd()) {
            views.add(5);
        } else if (acceptingBids && !mAdvert.isJob() && (!mAdvert.isCommentsDisabled() || !userAd)) {
            views.add(42);
        } else if (mComments.size() > 0) {
            views.add(43);
        } else {
            views.add(5);
        }
        // Index of entry 42 in the list, or -1 when it was not added.
        mHeaderPosition = views.indexOf(42);
        return views;
    }

    // endregion

    // region Dependency Injection

    @Override
    public void inject(FragmentPresenterComponent presenterComponent) {
        presenterComponent.inject(this);
    }

    // endregion
}
