/*
 * Presents the private profile held by mProfileManager. setUpScreen pushes labels, counts and the
 * credit balance from that profile onto the screen, and the update methods later refresh single
 * counts from the same source. Draft ad counts come from mDraftAdsHelper rather than from the
 * profile. The inherited setup runs first, and tagScreen records a page view with mXitiManager and
 * mAnalyticsManager under one string resource name.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdCounts;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.screens.profile.PrivateProfileScreen;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import javax.inject.Inject;

public class PrivateProfilePresenterImp extends BaseProfilePresenterImp<PrivateProfileScreen>
implements BasePrivateProfilePresenter {

    /**
     * Hides a mResources field of the same name in BaseProfilePresenterImp, so the injector fills
     * both fields.
     */
    @Inject
    Resources mResources;

    public PrivateProfilePresenterImp(PrivateProfileScreen screen) {
        super(screen);
    }

    @Override
    protected void tagScreen() {
        final String pageName = mResources.getString(R.string.page_view_private_profile);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).levelTwoSite(LevelTwoSite.MY_PROFILE).pageType(PageType.MY_PROFILE));
        mAnalyticsManager.trackScreen(pageName);
    }

    @Override
    public void setUpScreen() {
        super.setUpScreen();

        // The profile must be non-null, since it is dereferenced below; each count is shown as its
        // decimal string, so an unread count of 4 becomes "4".
        PrivateProfile privateProfile = mProfileManager.getPrivateProfile();

        mScreen.showEditButton(true);
        mScreen.displayProfileTextTwo(mResources.getString(R.string.label_location_colon), privateProfile.getLocation());
        mScreen.displayProfileTextThree(mResources.getString(R.string.label_email_colon), privateProfile.getEmailAddress());
        mScreen.showFollowedUsers(true);
        mScreen.displayPrivateMessages(String.valueOf(privateProfile.getUnreadPmCount()));
        mScreen.displayWatchlist(String.valueOf(privateProfile.getWatchedAdsCount()));
        mScreen.displayFollowedUsers(String.valueOf(privateProfile.getFollowedUsersCount()));
        mScreen.displayBlacklist(String.valueOf(privateProfile.getBlacklistCount()));
        mScreen.showBlacklist(true);

        AdCounts adCounts = privateProfile.getAdCounts();
        // Only a positive pending count is displayed, so 2 gives "2"; zero or a negative count
        // hides the pending row instead.
        if (adCounts.getPending() > 0) {
            mScreen.displayAdType("pending", String.valueOf(adCounts.getPending()));
        } else {
            mScreen.showAdType("pending", false);
        }

        updateDraftAds();

        mScreen.showNotificationSettings(true);
        // The euro sign is prefixed by string concatenation, so the balance appears in its default
        // string form, with no rounding or grouping.
        mScreen.displayCreditBalance(String.valueOf("\u20ac" + privateProfile.getAccountBalance()));
        mScreen.showAccountHistory(true);
    }

    @Override
    public void inject(FragmentPresenterComponent comp) {
        comp.inject(this);
    }

    @Override
    public User getUser() {
        return mProfileManager.getPrivateProfile();
    }

    @Override
    public boolean profileActionAllowed() {
        return mProfileManager.isLoggedIn();
    }

    @Override
    public void updateWatchlist() {
        PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
        mScreen.displayWatchlist(String.valueOf(privateProfile.getWatchedAdsCount()));
    }

    @Override
    public void updateFollowedUsers() {
        PrivateProfile privateProfile = mProfileManager.getPrivateProfile();
        mScreen.displayFollowedUsers(String.valueOf(privateProfile.getFollowedUsersCount()));
    }

    @Override
    public void updateDraftAds() {
        // Reads the count fresh from mDraftAdsHelper on each call, so the method also serves as a
        // refresh after drafts change. A positive count both shows the draft row and sets its
        // text; anything else hides it.
        int draftAdsCount = mDraftAdsHelper.getDraftAdsCount();
        if (draftAdsCount > 0) {
            mScreen.showAdType("draft", true);
            mScreen.displayAdType("draft", String.valueOf(draftAdsCount));
        } else {
            mScreen.showAdType("draft", false);
        }
    }
}
