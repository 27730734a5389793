/*
 * Contract for a dealer's public profile presenter: screen tagging, filling the screen from a
 * PublicUser, map and street-view flags, preview ads and two footer button actions whose values
 * come from the ButtonAction annotation in the implementation.
 */
package com.zenrerio.adverts.presenters.profile;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.user.PublicUser;

import java.util.List;

public interface DealerPublicProfilePresenter {
    void tagScreen();

    void setPublicUser(@NonNull PublicUser user);

    PublicUser getPublicUser();

    void setUpPresenter();

    boolean hasStreetView();

    List<AdvertSR> getPreviewAds();

    boolean hasCoordinates();

    void setHasStreetView(boolean hasStreetViews);

    boolean hasFooterButtons();

    @DealerPublicProfilePresenterImp.ButtonAction
    int getFooterButtonActionOne();

    @DealerPublicProfilePresenterImp.ButtonAction
    int getFooterButtonActionTwo();
}
