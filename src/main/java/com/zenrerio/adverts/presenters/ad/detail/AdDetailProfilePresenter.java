/*
 * Fills the seller profile card of an ad detail view once, in the constructor. It sets the avatar,
 * the seller label or top-seller badge, the username, the location and the feedback counts with
 * their progress bars. Each setUp method reads mAdvert and pushes one piece to the view. The label
 * text comes from app resources reached through App.Companion rather than injection.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.views.AdDetailProfileView;

public class AdDetailProfilePresenter extends BaseAdDetailPresenter {

    private AdDetailProfileView mProfileView;

    /**
     * mAdvert is set before the setUp calls, which all read it.
     */
    public AdDetailProfilePresenter(AdDetailProfileView profileView, Advert advert) {
        mProfileView = profileView;
        mAdvert = advert;
        setUpAvatar();
        setUpSellerLabel();
        setUpName();
        setUpLocation();
        setUpFeedback();
    }

    // region View creation

    private void setUpAvatar() {
        mProfileView.displayAvatar(mAdvert.getAvatarUrl());
    }

    private void setUpSellerLabel() {
        // Top sellers get only the badge; displaySellerLabel is never called for them.
        if (mAdvert.isTopSeller()) {
            mProfileView.showTopSellerBadge(true);
        } else {
            mProfileView.showTopSellerBadge(false);
            Resources resources = App.Companion.getApp().getResources();
            String label;
            // The first match wins: dealer, then service, free offer, wanted or swap, then
            // merchant, so a dealer that is also a merchant shows the dealer label.
            if (mAdvert.isDealer()) {
                label = resources.getString(R.string.label_dealer);
            } else if (mAdvert.isService() || mAdvert.isFreeOfferAllowed() || mAdvert.isWanted() || mAdvert.isSwap()) {
                label = resources.getString(R.string.label_posted_by);
            } else if (mAdvert.isMerchant()) {
                label = resources.getString(R.string.label_shop);
            } else {
                label = resources.getString(R.string.label_seller);
            }
            mProfileView.displaySellerLabel(label);
        }
    }

    private void setUpName() {
        // HTML entities in the username are replaced before display, as with the toolbar title in
        // AdDetailPresenter.
        String username = StringUtils.replaceHtmlEntities(mAdvert.getUser());
        mProfileView.displayUsername(username);
    }

    private void setUpLocation() {
        mProfileView.displayLocation(mAdvert.getLocation());
    }

    private void setUpFeedback() {
        // Dealers have feedback hidden; every other seller gets both the positive and the negative
        // figures.
        if (mAdvert.isDealer()) {
            mProfileView.showFeedback(false);
        } else {
            setUpPositiveFeedback();
            setUpNegativeFeedback();
        }
    }

    private void setUpPositiveFeedback() {
        String positive = String.valueOf(mAdvert.getPositiveFeedback());
        mProfileView.displayPositiveFeedbackAmount(positive);
        // The bar gets the count and the total, e.g. 8 and 10; the negative bar uses the same
        // total.
        mProfileView.displayPositiveFeedbackProgress(mAdvert.getPositiveFeedback(), mAdvert.getTotalFeedback());
    }

    private void setUpNegativeFeedback() {
        String negative = String.valueOf(mAdvert.getNegativeFeedback());
        mProfileView.displayNegativeFeedbackAmount(negative);
        mProfileView.displayNegativeFeedbackProgress(mAdvert.getNegativeFeedback(), mAdvert.getTotalFeedback());
    }

    // endregion
}
