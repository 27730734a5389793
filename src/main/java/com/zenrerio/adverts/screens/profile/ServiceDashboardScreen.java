/*
 * Defines the view for a dashboard showing an avatar, contact details, feedback, a private message
 * count and an account balance, plus a details area that expands or collapses with an animated
 * arrow. Ads appear as per-state rows with counts and as a list of PreviewAd items. It combines
 * searching and fragment behaviour and redeclares showSearching as an override.
 */
package com.zenrerio.adverts.screens.profile;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.api.responses.account.PreviewAd;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.SearchingScreen;

import java.util.List;

public interface ServiceDashboardScreen extends SearchingScreen, FragmentScreen {
    void showSwipeRefreshing(boolean isRefreshing);

    @Override
    void showSearching(boolean isSearching);

    void refreshScreen();

    void displayAvatar(@Nullable String url);

    /**
     * animateArrowIcon and animateDetailsState both take an expand flag; displayDetailsState sets
     * the area's label from a string resource ID.
     */
    void animateArrowIcon(boolean expand);

    void animateDetailsState(boolean expand);

    /**
     * displayAdsRow and showAdRow are keyed by an adState string, so one pair of methods serves
     * several ad-state rows.
     */
    void displayAdsRow(String adState, int count);

    void showAdRow(String adState, boolean toShow);

    void showPreviewAds(boolean toShow);

    void displayPreviewAds(List<PreviewAd> ads);

    void displayEmail(String email);

    void displayUserName(String name);

    void displayPhoneNumber(String number);

    void displayLocation(String location);

    /**
     * feedbackValue and totalFeedback are ints. The feedback type is a ready string.
     */
    void displayFeedback(String feedbackType, int feedbackValue, int totalFeedback);

    void displayPrivateMessage(int count);

    void displayAccountBalance(String balance);

    void displayDetailsState(@StringRes int stateRes);

    /**
     * Parameters run right button first, then left, as in ServicePublicProfileScreen and the
     * reverse of DealerPublicProfileScreen, so arguments cannot be copied between them unchanged.
     */
    void displayFooterButtons(@DrawableRes int iconRightRes, @Nullable String textRight,
                              @DrawableRes int iconLeftRes, @Nullable String textLeft);
}
