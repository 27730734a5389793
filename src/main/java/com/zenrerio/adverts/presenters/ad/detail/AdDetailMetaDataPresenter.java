/*
 * Fills the metadata view once, at construction, with the advert's renewal age and its view count.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.views.AdDetailMetaDataView;

import java.text.DecimalFormat;

public class AdDetailMetaDataPresenter extends BaseAdDetailPresenter {

    private AdDetailMetaDataView mMetaDataView;

    public AdDetailMetaDataPresenter(AdDetailMetaDataView metaDataView, Advert advert) {
        mMetaDataView = metaDataView;
        mAdvert = advert;

        setUpAdDate();
        setUpAdViews();
    }

    private void setUpAdDate() {
        // Appends " ago" to the value as given, so "3 days" becomes "3 days ago".
        mMetaDataView.displayAdDate(mAdvert.getRenewedAgo() + " ago");
    }


    private void setUpAdViews() {
        // "#,###" groups digits in threes using the default locale's separator, so 1234567 becomes
        // "1,234,567" in an English locale.
        DecimalFormat formatter = new DecimalFormat("#,###");
        String numViewsText = formatter.format(mAdvert.getNumViews());

        mMetaDataView.displayAdViews(numViewsText);
    }

}
