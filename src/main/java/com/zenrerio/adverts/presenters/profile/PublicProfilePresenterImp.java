/*
 * Presents a user's public profile from a PublicUser, which must be supplied before setup through
 * supplyArguments or setPublicUser. setUpScreen builds the title, text rows and buttons from that
 * user, while mRuleUtils decides whether the follow and feedback buttons appear. An optional ad
 * id, -1 when none was supplied, controls whether the send button shows and is passed along on the
 * email route of handleSendMessageClick.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.profile.PublicProfileScreen;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import javax.inject.Inject;

public class PublicProfilePresenterImp extends BaseProfilePresenterImp<PublicProfileScreen>
implements BasePublicProfilePresenter {

    protected PublicUser mPublicUser;

    @Inject
    RuleUtils mRuleUtils;

    @Inject
    Resources mResources;

    @Inject
    AmplitudeManager mAmplitudeManager;

    /**
     * -1 means no ad id was supplied, and setUpScreen hides the send button in that case.
     */
    protected long mAdId = -1;

    public PublicProfilePresenterImp(PublicProfileScreen screen) {
        super(screen);
    }

    @Override
    protected void tagScreen() {
        final String pageName = mResources.getString(R.string.page_view_public_profile);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.PUBLIC_PROFILE).pageType(PageType.PUBLIC_PROFILE));
        mAnalyticsManager.trackScreen(pageName);

        mAmplitudeManager.logEvent("viewed_profile");
    }

    @Override
    public void setUpScreen() {
        super.setUpScreen();

        // Requires mPublicUser to be set first; a user name of seller1 gives the title "seller1's
        // profile".
        mScreen.displayToolbarTitle(mPublicUser.getUserName() + "'s profile");
        mScreen.displayProfileTextTwo(mResources.getString(R.string.label_last_online), mPublicUser.getLastLoginPretty());
        mScreen.displayProfileTextThree(mResources.getString(R.string.label_location_colon), mPublicUser.getLocation());
        setUpFollowButton();
        setUpLeaveFeedbackButton();
        mScreen.showSendButton(mAdId != -1);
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
    public void inject(FragmentPresenterComponent comp) {
        comp.inject(this);
    }

    @Override
    public User getUser() {
        return mPublicUser;
    }

    @Override
    public boolean profileActionAllowed() {
        // Always allowed here, unlike the private presenter, which requires a login.
        return true;
    }

    @Override
    public void supplyArguments(PublicUser publicUser, long adId) {
        mPublicUser = publicUser;
        mAdId = adId;
    }

    @Override
    public void setPublicUser(PublicUser mPublicUser) {
        this.mPublicUser = mPublicUser;
    }

    @Override
    public PublicUser getPublicUser() {
        return mPublicUser;
    }

    @Override
    public long getCurrentUserId() {
        return mPublicUser.getId();
    }

    @Override
    public void setUpFollowButton() {
        // When following is allowed, the button label depends on the user's isFollowing flag and
        // offers unfollow for a followed user; otherwise the button is hidden and the flag is not
        // read.
        if (mRuleUtils.canFollowUser()) {
            mScreen.showFollowerUserButton(true);

            if (mPublicUser.isFollowing()) {
                mScreen.displayFollowUserButton(mResources.getString(R.string.button_unfollow_user));
            } else {
                mScreen.displayFollowUserButton(mResources.getString(R.string.button_follow_user));
            }

        } else {
            mScreen.showFollowerUserButton(false);
        }
    }

    @Override
    public void handleSendMessageClick() {
        // Users for whom isDealer or isSimi is true get requestSendEmail carrying mAdId, which may
        // still be -1; all others get requestSendPm with no ad id.
        if (mPublicUser.isDealer() || mPublicUser.isSimi()) {
            mScreen.requestSendEmail(mAdId);
        } else {
            mScreen.requestSendPm();
        }
    }
}
