/*
 * Presenter contract for choosing an ad type: it takes relist options, the advert and the credit
 * balance, handles a selection and reports the chosen type and cost.
 */
package com.zenrerio.adverts.presenters.ad;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.presenters.base.ResourcesPresenter;

public interface AdTypePresenter extends ResourcesPresenter {
    void supplyData(RelistAdOptionsResponse relistAdOptionsResponse);

    void supplyAdvert(Advert advert);

    void handleAdTypeSelection(String adType);

    String getSelectedAdType();

    void supplyCreditBalance(int mCreditBalance);

    int getSelectedAdCost();
}
