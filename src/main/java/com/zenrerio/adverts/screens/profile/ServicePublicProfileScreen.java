/*
 * Defines the view for a public profile page: toolbar title, avatar, name, location, a
 * verification level set by string and drawable resource IDs, view-ads, follow and leave-feedback
 * buttons, feedback, last-online and member-since text, a two-button footer and the user's ads. It
 * combines fragment and searching behaviour and redeclares showSearching as an override.
 */
package com.zenrerio.adverts.screens.profile;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.SearchingScreen;

public interface ServicePublicProfileScreen extends FragmentScreen, SearchingScreen {

    void displayToolbarTitle(String title);

    void showSwipeRefreshing(boolean show);

    @Override
    void showSearching(boolean show);

    void displayAvatar(String avatar);

    void displayUserName(String title);

    void displayLocation(String location);

    /**
     * Visibility and content are split: showVerificationLevel toggles the block, while its text
     * and icon are set separately by resource ID.
     */
    void showVerificationLevel(boolean toShow);

    void displayVerificationLevelText(@StringRes int textRes);

    void displayVerificationLevelIcon(@DrawableRes int iconRes);

    void showProfileButtons(boolean toShow);

    void showViewAdsButton(boolean toShow);

    void displayViewAdsButton(@StringRes int textRes);

    void showFollowButton(boolean toShow);

    void displayFollowButton(@StringRes int textRes);

    void showLeaveFeedbackButton(boolean toShow);

    /**
     * Feedback arrives as a ready type string and two ints, a value and a total.
     */
    void displayFeedback(String feedbackType, int feedbackValue, int totalFeedback);

    void displayLastOnlineText(String text);

    void displayMemberSinceText(String text);

    void showFooterToolbar(boolean toShow);

    /**
     * Right button comes before left here, matching ServiceDashboardScreen and the reverse of
     * DealerPublicProfileScreen.
     */
    void displayFooterButtons(@DrawableRes int iconRight, @Nullable String textRight,
                              @DrawableRes int iconLeft, @Nullable String textLeft);

    void setPublicUser(PublicUser user);

    void showAds(boolean toShow);

    void displayAds(MyAdsResponse ads);

}
