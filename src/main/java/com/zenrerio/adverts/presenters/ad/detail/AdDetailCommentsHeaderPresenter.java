/*
 * Chooses the comments header title for an advert detail once, at construction, and passes it to
 * the view.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.views.AdDetailCommentsHeaderView;

public class AdDetailCommentsHeaderPresenter extends BaseAdDetailPresenter {

    private AdDetailCommentsHeaderView mView;
    
    public AdDetailCommentsHeaderPresenter(AdDetailCommentsHeaderView view, Advert advert) {
        mView = view;
        mAdvert = advert;
        setUpHeaderText();
    }

    private void setUpHeaderText() {
        // Strings come from the application singleton's resources, not from a context passed in by
        // the caller.
        Resources resources = App.Companion.getApp().getResources();
        // If any one of the six flags is true, the plain comments title is used. Only when all six
        // are false is the comments-and-offers title shown.
        if (mAdvert.isMerchant() || mAdvert.isService() || mAdvert.isWanted() || mAdvert.isSwap() || mAdvert.isPetAd() || mAdvert.isJob()) {
            mView.displayHeaderText(resources.getString(R.string.title_ad_details_comments_header));
        }
        else {
            mView.displayHeaderText(resources.getString(R.string.title_ad_details_comments_offers_header));
        }
    }
    
}
