/*
 * View contract for the dealer ad-detail screen, joining BaseAdDetailScreen, FragmentScreen,
 * LoadingScreen and NetworkScreen with getters for sub-views and methods the presenter drives.
 * Each show method takes a single visibility flag, while the display methods push data, text or,
 * for the share box, a flag into the view.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.google.android.gms.ads.AdListener;

public interface AdDetailDealerScreen extends BaseAdDetailScreen, FragmentScreen, LoadingScreen, NetworkScreen {

    AdDetailDescriptionView getDescriptionView();

    /**
     * The presenter calls displayDefaultPublicBox on this box and hides it with
     * showActionBox(false) when that call returns false.
     */
    AdDetailActionBox getActionBox();

    AdDetailActivityCallback getActivityCallback();

    void showSearching(boolean show);

    void displayAd(@NonNull AdListener nativeAd, Advert advert);

    void showAd(boolean show);

    void showSimiIcon(boolean show);

    void showServiceHistoryBadge(boolean show);

    void showWarrantyBadge(boolean show);

    void showFeatureBadges(boolean show);

    void showExtras(boolean show);

    void showSwipeRefreshing(boolean show);

    void displayCarFeatures(CarAdvert advert);

    void displaySimilarAds(MyAdsResponse similarAds);

    void showSimilarAds(boolean show);

    void showSimilarCarsText(boolean show);

    /**
     * Two overloads accept either a string resource id or an already resolved, nullable string.
     */
    void displayViewAdsButton(@StringRes int text);

    void displayViewAdsButton(@Nullable String text);

    /**
     * AdDetailDealerPresenterImp passes -1 for both icons and a null text for a missing phone or
     * email, so implementations must accept both.
     */
    void displayFooterButtons(@DrawableRes int callIcon, @Nullable String callText, @DrawableRes int emailIcon, @Nullable String emailText);

    void showFooterButtons(boolean show);

    void showActionBox(boolean show);

    void displayPrice(@Nullable String price);

    @Override
    void displayViewCountText(@Nullable String string);

    void displayLastEditedText(@Nullable String string);

    void displayExtrasButton(@Nullable String string);

    void showWatchButton(boolean show);

    /**
     * Called only after showWatchButton(true), with the advert's isWatched() value as the flag.
     */
    void displayShareWatchBox(boolean show);
}
