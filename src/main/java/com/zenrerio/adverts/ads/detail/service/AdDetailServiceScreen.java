/*
 * Declares the operations an ad detail screen must provide, on top of the base ad detail,
 * fragment, loading and network screen contracts. These cover a tips section, a feedback block,
 * avatar and ad type, a top seller badge, an ad slot, watch and share controls, footer buttons and
 * an action box. Most parts come as a pair: a display method that sets content and a show method
 * that toggles whether the part is visible.
 */
package com.zenrerio.adverts.ads.detail.service;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailDescriptionView;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.google.android.gms.ads.AdListener;

public interface AdDetailServiceScreen extends BaseAdDetailScreen, FragmentScreen, LoadingScreen, NetworkScreen
{
	AdDetailDescriptionView getDescriptionViewHelper();

	AdDetailActionBox getActionBox();

	AdDetailActivityCallback getActivityCallback();

	void displayTipsIcon(@DrawableRes int icon);

	void displayTipsText(String str);

	void showTips(boolean show);

	void animateTipsIcon(boolean show);

	void animateTipsSection(boolean show);

	void displayFeedbackBar(String type, int rating, int maxRating);

	void displayFeedbackGiverName(String giverName);

	void displayFeedback(String feedback);

	void showFeedback(boolean show);

	void showSwipeRefreshing(boolean show);

	void displayAvatar(String avatarUrl);

	void displayAdType(String adType);

	void showTopSellerBadge(boolean show);

	/**
	 * Takes an AdListener (the parameter is named mPublisherAdView) together with the Advert it
	 * concerns; whether the slot is visible is set on its own through showAd.
	 */
	void loadAd(AdListener mPublisherAdView, Advert advert);

	void showAd(boolean show);

	void showWatchButton(boolean show);

	void displayShareWatchBox(boolean isFollowing);

	void showFooterButtons(boolean show);

	void displayFooterButtons(@DrawableRes int icon1, @Nullable String text1, @DrawableRes int icon2, @Nullable String text2);

	void showActionBox(boolean show);
}
