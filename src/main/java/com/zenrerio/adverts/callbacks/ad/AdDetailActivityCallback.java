/*
 * Actions that parts of the ad detail screen ask the hosting screen to carry out, covering
 * sharing, reporting, watching, contacting the seller, comments, relisting, payment, the gallery
 * and toolbar handling.
 */
package com.zenrerio.adverts.callbacks.ad;

import android.support.annotation.Nullable;
import android.text.Spannable;

import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;

import java.util.ArrayList;

public interface AdDetailActivityCallback {

    void handleShareAd();

    void showReportAdDialog();

    void handleWatchAd();

    void editAd();

    void callSeller();

    void sendEmail();

    void showCategoryAds();

    void showSellerProfile();

    void refreshAd(boolean isAdLoggedIn);

    void showSearching(boolean delayActions);

    void showAskToSendPmDialog(Comment comment, boolean sell);

    /**
     * The comment text may be null.
     */
    void attemptPostComment(int groupId, @Nullable String text, boolean fromDialog);

    void showPostCommentDialog(long adId, String adTitle, int adTypeId, long userId, String phoneNumber);

    void sellWithdrawAd();

    void showReListAdDialog();

    void showBumpAd();

    void payForAd();

    void showGallery(int selectedPosition);

    void showDescriptionDialog(String sellerName, Spannable description);

    void showSendPmDialog();

    void placeSimilarAd();

    void readjustTopPadding(int topPadding);

    void showReportCommentDialog(Comment comment);

    /**
     * adIds and relistedAdId may both be null.
     */
    void showUserAds(long userId, @Nullable ArrayList<String> adIds, @Nullable String relistedAdId, String sellerName);

    /**
     * This is the only member that returns a value, the screen's toolbar.
     */
    AdDetailToolbar getAdDetailToolbar();

    void resetToolbarState();
}
