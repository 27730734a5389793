/*
 * View contract for an ad detail screen that takes loading and network handling from its base
 * interfaces. A caller pushes ready-made strings and drawable resources into each section: title,
 * gallery, tips, owner, action box, footer buttons, feedback, views, location, category link and a
 * banner ad loaded through Google Mobile Ads.
 */
package com.zenrerio.adverts.screens.ad;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public interface AdDetailScreenNew extends FragmentScreen,
        LoadingScreen,
        NetworkScreen {

    void showAd(boolean show);

    void showFeedback(boolean show);

    void showFooterButtons(boolean show);

    void showWatchIcon(boolean show);

    /**
     * Sets the watch icon's image by drawable resource; showWatchIcon only toggles its visibility.
     */
    void displayWatchIcon(@DrawableRes int drawableRes);

    void displayAdType(String adType);

    AdDetailActivityCallback getActivityCallback();

    void displayAdTitle(String adTitle);

    void displayGallery(Advert advert);

    void displayTipsText(String tipsText);

    /**
     * Takes the gallery index already formatted as a string, so the screen does no counting of its
     * own.
     */
    void displayGalleryImageIndex(String displayImageIndex);

    void displayAvatar(String avatar);

    void displayUserName(String owner);

    void showActionBox(boolean showActionBox);

    /**
     * The annotation limits pos to AdDetailActionBox.ButtonNumber values; text and url are given
     * together for that button.
     */
    void displayActionButton(@AdDetailActionBox.ButtonNumber int pos, String text, String url);

    /**
     * Each drawable resource id pairs with the text that follows it, and either text may be null.
     */
    void displayFooterButtons(@DrawableRes int sendMessageDrawable, @Nullable String sendMessage,
                              @DrawableRes int makeOfferDrawable, @Nullable String makeOffer);

    void showSwipeRefreshing(boolean show);

    /**
     * feedbackBarType names the bar, and filledValue out of totalValue sets how much of it is
     * filled.
     */
    void displayFeedbackBar(String feedbackBarType, int totalValue, int filledValue);

    void displayFeedback(String average);

    void displayFeedbackGiverName(String averageGiverName);

    void displayAdViewsText(String adViews);

    void displayLocation(String location);

    /**
     * The caller builds the PublisherAdRequest and supplies the listener that receives the ad's
     * load events.
     */
    void loadAd(AdListener adListener, PublisherAdRequest adRequest);

    void displayCategoryLinkAmount(String format);

    void displayCategoryLinkName(String parentName);

    void displayTipsIcon(@DrawableRes int tipIcon);

    void animateTipsIcon(boolean up);

    void showTips(boolean show);

    void animateTipsSection(boolean show);

    AdDetailActionBox getActionBox();
}
