/*
 * Defines the view for a dealer's public profile: name, address and opening hours, a map or street
 * view placed at a float latitude and longitude, a two-button footer, view-ads and follow buttons,
 * and the dealer's ads. It builds on SearchingScreen and also hands out the hosting Activity and
 * an AdDetailDescriptionView so callers can work with them directly.
 */
package com.zenrerio.adverts.screens.profile;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.screens.base.SearchingScreen;

public interface DealerPublicProfileScreen extends SearchingScreen {

    void showSwipeRefreshing(boolean visible);

    void displayToolbarTitle(@Nullable String title);

    void displayDealerName(@Nullable String name);

    void showDealerAddress(boolean visible);

    void displayDealerAddress(@Nullable String address);

    void showOpeningHours(boolean visible);

    void displayOpeningHours(@Nullable String openingHours);

    void showFooterToolbar(boolean visible);

    void displayMap(float latitude, float longitude);

    void showMap(boolean visible);

    void displayStreetView(float latitude, float longitude);

    void displayMapImage(@DrawableRes int resId);

    void showStreetView(boolean visible);

    void showSimiIcon(boolean visible);

    AdDetailDescriptionView getDescriptionViewHelper();

    /**
     * Parameters run left button first, then right, each as a drawable resource ID plus nullable
     * text; the service screens declare right first.
     */
    void displayFooterButtons(@DrawableRes int iconLeft, @Nullable String textLeft,
                              @DrawableRes int iconRight, @Nullable String textRight);

    /**
     * displayViewAdsButton is overloaded: this form takes a string resource ID, the next takes a
     * ready, nullable string.
     */
    void displayViewAdsButton(@StringRes int titleRes);

    void displayViewAdsButton(@Nullable String title);

    void displayFollowButton(@StringRes int titleRes);

    void showFollowButton(boolean visible);

    void setPublicUser(@NonNull PublicUser publicUser);

    void showAds(boolean visible);

    void displayAds(MyAdsResponse myAds);

    Activity getActivity();
}
