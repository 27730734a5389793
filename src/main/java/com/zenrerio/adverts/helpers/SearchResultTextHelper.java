package com.zenrerio.adverts.helpers;

import com.zenrerio.adverts.api.responses.AdvertInterface;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.utils.StringUtils;

/**
 * The texts of an ad's search result cell. The price label names the kind of ad where a price
 * means nothing (lost or found pets, swaps, wanted ads) and is the price otherwise. The time label
 * says when the ad was renewed, unless the ad is sold or withdrawn.
 */
public class SearchResultTextHelper {

    static final String LABEL_LOST = "Lost";
    static final String LABEL_FOUND = "Found";
    static final String LABEL_SWAP = "Swap";
    static final String LABEL_WANTED = "Wanted";
    static final String LABEL_SOLD = "Sold";
    static final String LABEL_WITHDRAWN = "Withdrawn";

    private final String mPriceString;
    private final String mRenewedDate;
    private final boolean mPetLost;
    private final boolean mPetFound;
    private final boolean mSwap;
    private final boolean mWanted;
    private final boolean mSold;
    private final boolean mWithdrawn;

    public SearchResultTextHelper(AdvertInterface advert) {
        mPriceString = advert.getPriceString();
        mRenewedDate = advert.getRenewedDate();
        mPetLost = advert.isPetLost();
        mPetFound = advert.isPetFound();
        mSwap = advert.isSwap();
        mWanted = advert.isWanted();
        mSold = advert.isSold();
        mWithdrawn = advert.isWithdrawn();
    }

    public SearchResultTextHelper(Advert advert) {
        mPriceString = advert.getPriceString();
        mRenewedDate = advert.getRenewedAgo();
        mPetLost = advert instanceof PetAdvert && ((PetAdvert) advert).isPetLost();
        mPetFound = advert instanceof PetAdvert && ((PetAdvert) advert).isPetFound();
        mSwap = advert.isSwap();
        mWanted = advert.isWanted();
        mSold = advert.isSold();
        mWithdrawn = advert.isWithdrawn();
    }

    public String getPriceLabel() {
        if (mPetLost) {
            return LABEL_LOST;
        } else if (mPetFound) {
            return LABEL_FOUND;
        } else if (mSwap) {
            return LABEL_SWAP;
        } else if (mWanted) {
            return LABEL_WANTED;
        }
        return StringUtils.isNotNull(mPriceString) ? mPriceString : "";
    }

    public String getTimeLabel() {
        if (mSold) {
            return LABEL_SOLD;
        } else if (mWithdrawn) {
            return LABEL_WITHDRAWN;
        }
        return StringUtils.isNotNull(mRenewedDate) ? mRenewedDate : "";
    }
}
