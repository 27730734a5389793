/*
 * Fills a profile screen from the User that each subclass returns from getUser. init tags the
 * screen through the subclass hook and then pushes avatar, name, membership date, verification
 * label, top-seller badge, feedback counts, ad counts and comment count to the screen.
 * updateComments re-sends only the comment count. Most injected fields are not used here and are
 * exposed to subclasses as protected members.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.helpers.VerificationTextHelper;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.screens.profile.BaseProfileScreen;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * base implementation of profile, subclasses supply the user and the screen tagging.
 */
public abstract class BaseProfilePresenterImp<T extends BaseProfileScreen> extends BaseFragmentPresenter<T> implements BaseProfilePresenter {

    @Inject
    protected ProfileManager mProfileManager;
    @Inject
    @Named("new")
    protected Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    protected XitiManager mXitiManager;
    @Inject
    protected AnalyticsManager mAnalyticsManager;
    @Inject
    protected DraftAdsHelper mDraftAdsHelper;
    @Inject
    protected AccountApi mAccountApi;
    @Inject
    protected CompositeSubscriptionFactory mSubscriptions;
    @Inject
    protected Resources mResources;

    /**
     * Rebuilt on each setUpScreen call from the current user, so it is null until the screen has
     * been set up once.
     */
    protected VerificationTextHelper mVerificationTextHelper;

    protected BaseProfilePresenterImp(T screen) {
        super(screen);
    }

    @Override
    public void updateComments() {
        // Reads the count from getUser() at call time, so a subclass that swaps its user gets the
        // new count without redoing the whole screen.
        mScreen.displayComments(String.valueOf(getUser().getCommentCount()));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void init() {
        // Tagging runs before the screen is filled, and both depend on injected fields, so init
        // must be called after injection.
        tagScreen();
        setUpScreen();
    }

    @Override
    public void setUpScreen() {
        User user = getUser();
        mVerificationTextHelper = new VerificationTextHelper(mResources, getUser());

        mScreen.displayAvatar(user.getAvatarUrl());
        mScreen.displayUserName(user.getUserName());
        mScreen.displayMemberSince(user.getMemberSince());
        mScreen.displayVerificationLevel(mVerificationTextHelper.getProfileVerificationLabel());
        mScreen.showTopSellerBadge(user.isTopSeller());

        // Both feedback rows get the same total next to their own count, e.g. positive 8 with
        // total 10 and negative 2 with total 10.
        FeedbackStats feedbackStats = user.getFeedbackStats();
        mScreen.displayFeedback("positive", feedbackStats.getPositive(), feedbackStats.getTotal());
        mScreen.displayFeedback("negative", feedbackStats.getNegative(), feedbackStats.getTotal());

        // Each ad count is sent as a string, keyed by its type name.
        AdCounts adCounts = user.getAdCounts();
        mScreen.displayAdType("active", String.valueOf(adCounts.getActive()));
        mScreen.displayAdType("sold", String.valueOf(adCounts.getSold()));
        mScreen.displayAdType("withdrawn", String.valueOf(adCounts.getWithdrawn()));
        mScreen.displayComments(String.valueOf(user.getCommentCount()));
    }

    protected abstract void tagScreen();
}
