/*
 * Lists the view operations the motor advert detail presenter drives. Most methods take a boolean
 * show flag or nullable display data, so the presenter decides what appears and the view only
 * renders it. Two getters hand back custom views, the action box and the description view, that
 * the presenter can query directly, and getActivityCallback exposes the hosting activity's
 * callback. It extends both the shared ad detail screen and the fragment screen contracts.
 */
package com.zenrerio.adverts.ads.detail.motor;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.google.android.gms.ads.AdListener;

public interface AdDetailMotorScreen extends BaseAdDetailScreen, FragmentScreen {

    void showActionBox(boolean show);

    void showWatchButton(boolean show);

    void displayPrice(@Nullable String formattedPrice);

    /**
     * This redeclares the parent interface's method with a nullable view count, so implementations
     * must accept null.
     */
    @Override
    void displayViewCountText(@Nullable String viewCountText);

    void displayLastEditedText(@Nullable String lastEditedText);

    /**
     * The two flags control the call and message slots separately; the motor presenter passes true
     * for both on active adverts and false for both otherwise.
     */
    void showFooterButtons(boolean showFooterCall, boolean showFooterMessage);

    /**
     * Icon ids and labels come in pairs, call first, then message; the motor presenter passes -1
     * for both icons and a null call label when the advert has no phone.
     */
    void displayFooterButtons(@DrawableRes int callIconId, @Nullable String callText,
                              @DrawableRes int messageIconId, @Nullable String messageText);

    void displaySwap(@DrawableRes int iconId, @StringRes int stringId);

    void displaySellerAvatar(@Nullable String avatarUrl);

    /**
     * The presenter calls displayDefaultPublicBox on this box and reads its boolean result to
     * decide whether to hide it.
     */
    AdDetailActionBox getActionBox();

    AdDetailDescriptionView getDescriptionView();

    void showSwapInfo(boolean show);

    void showSwipeRefreshing(boolean show);

    void showAd(boolean show);

    void displayAd(@NonNull AdListener adView, Advert advert);

    void showTopSellerBadge(boolean show);

    void showStickyButtons(boolean show);

    /**
     * Takes the advert's current watched flag; the motor presenter calls it only after showing the
     * watch button.
     */
    void displayShareWatchBox(boolean watched);

    void displayFeedback(String message, int bgColor, int textColor);

    void displayCarFeatures(CarAdvert carAdvert);

    void showCommentsList(boolean show);

    void displayComments(Advert ad);

    AdDetailActivityCallback getActivityCallback();

}
