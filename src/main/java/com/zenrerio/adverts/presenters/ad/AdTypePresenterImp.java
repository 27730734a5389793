/*
 * Drives the ad type picker. supplyData and supplyAdvert fill the three option cells with prices
 * and an ad preview. handleAdTypeSelection compares the credit balance with the chosen option's
 * cost and then either shows a confirmation dialog or asks the screen to pay. The selection,
 * balance and options response are stored in fields and shared by the selection, cost and credit
 * checks.
 */
package com.zenrerio.adverts.presenters.ad;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.helpers.AdTypeTextHelper;
import com.zenrerio.adverts.screens.ad.AdTypeScreen;

public class AdTypePresenterImp implements AdTypePresenter {
    private RelistAdOptionsResponse mResponse;
    private Advert mAdvert;
    private Resources mResources;
    private String mSelectedAdType;
    private AdTypeScreen mScreen;
    private AdTypeTextHelper mAdTypeTextHelper;
    private int mCreditBalance;

    public AdTypePresenterImp(AdTypeScreen screen) {
        this.mScreen = screen;
    }

    @Override
    public void supplyData(RelistAdOptionsResponse relistAdOptionsResponse) {
        this.mResponse = relistAdOptionsResponse;

        setUpAdTypeCell();
    }

    @Override
    public void supplyAdvert(Advert advert) {
        this.mAdvert = advert;
        setUpEmbeddedAd();
        // supplyAdvert must come after supplyData only if the screen needs prices first; it reads
        // nothing from mResponse.
        mScreen.showServiceWarning(mAdvert.isService());
    }

    @Override
    public void supplyCreditBalance(int mCreditBalance) {
        this.mCreditBalance = mCreditBalance;
    }

    @Override
    public void supplyResources(Resources mResources) {
        this.mResources = mResources;

    }

    @Override
    public void handleAdTypeSelection(String adType) {
        mSelectedAdType = adType;
        if (hasSufficientCredit()) {
            if (mAdTypeTextHelper == null) {
                mAdTypeTextHelper = new AdTypeTextHelper(mResponse, adType);
            } else {
                mAdTypeTextHelper.regenerateText(mResponse, adType);
            }

            mScreen.displayPopupDialog(mAdTypeTextHelper.getPayWithCreditsDialogTitle(),
                    mAdTypeTextHelper.getPayWithCreditsDialogMessage(),
                    mResources.getString(R.string.button_cancel),
                    mResources.getString(R.string.button_ok));
        } else {
            // With too few credits the screen is asked to pay the option's cost instead; an
            // unknown type sends -1.
            mScreen.payForAd(adType, getSelectedAdCost());
        }
    }

    @Override
    public String getSelectedAdType() {
        return mSelectedAdType;
    }

    @Override
    public int getSelectedAdCost() {
        if ("premium".equalsIgnoreCase(mSelectedAdType)) {
            return mResponse.getPremiumOption().getCost();

        } else if ("priority".equalsIgnoreCase(mSelectedAdType)) {
            return mResponse.getPriorityOption().getCost();

        } else if ("basic".equalsIgnoreCase(mSelectedAdType)) {
            return mResponse.getBasicOption().getCost();
        }

        return -1;
    }

    /**
     * The balance must be at least the cost: a balance of 5 against a cost of 5 is enough, and 4
     * is not. Unknown or null types are never sufficient.
     */
    public boolean hasSufficientCredit() {
        boolean sufficientCredit = false;
        if ("premium".equalsIgnoreCase(mSelectedAdType)) {
            sufficientCredit = mCreditBalance >= mResponse.getPremiumOption().getCost();

        } else if ("priority".equalsIgnoreCase(mSelectedAdType)) {
            sufficientCredit = mCreditBalance >= mResponse.getPriorityOption().getCost();

        } else if ("basic".equalsIgnoreCase(mSelectedAdType)) {
            sufficientCredit = mCreditBalance >= mResponse.getBasicOption().getCost();
        }
        return sufficientCredit;
    }

    public RelistAdOptionsResponse getRelistAdOptionsResponse() {
        return mResponse;
    }

    public Advert getAdvert() {
        return mAdvert;
    }

    public int getCreditBalance() {
        return mCreditBalance;
    }

    /**
     * Each of the three cells gets its option's price text from the options response.
     */
    private void setUpAdTypeCell() {
        mScreen.displayCellPrice("premium", mResponse.getPremiumOption().getStringCost());

        mScreen.displayCellPrice("priority", mResponse.getPriorityOption().getStringCost());

        mScreen.displayCellPrice("basic", mResponse.getBasicOption().getStringCost());
    }

    private void setUpEmbeddedAd() {
        String adTitle = mAdvert.getTitle();
        String adLocation = mAdvert.getLocation();
        String adImage = mAdvert.getPrimaryImageUrl();

        // Prices of zero or below appear as an empty string; for example 0.0 shows no price, and
        // 12.5 shows getPriceString().
        String adPrice = "";
        if (mAdvert.getPriceDouble() > 0) {
            adPrice = mAdvert.getPriceString();
        }

        // The same title, location, price and image are shown in all three cells so the user can
        // compare how the ad looks at each level.
        mScreen.displayAd("premium", adTitle, adLocation, adPrice, adImage);
        mScreen.displayAd("priority", adTitle, adLocation, adPrice, adImage);
        mScreen.displayAd("basic", adTitle, adLocation, adPrice, adImage);
    }
}
