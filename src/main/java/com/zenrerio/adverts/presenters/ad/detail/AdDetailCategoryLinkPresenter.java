/*
 * Fills an advert detail's category link view once, at construction, with a category name label
 * and a bracketed count of adverts in that category.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.JobAdvert;
import com.zenrerio.adverts.views.AdDetailCategoryLinkView;

public class AdDetailCategoryLinkPresenter extends BaseAdDetailPresenter {

    private AdDetailCategoryLinkView mCategoryLinkView;
    
    public AdDetailCategoryLinkPresenter(AdDetailCategoryLinkView categoryLinkView, Advert advert) {
        mCategoryLinkView = categoryLinkView;
        mAdvert = advert;
        setCategoryNameText();
        setCategoryAmountText();
    }

    private void setCategoryNameText() {
        // JobAdvert instances get "More jobs in " before the category name; every other advert
        // gets "More in ".
        if (mAdvert instanceof JobAdvert) {
            mCategoryLinkView.displayCategoryNameText("More jobs in " + mAdvert.getCategoryName());
        }
        else {
            mCategoryLinkView.displayCategoryNameText("More in " + mAdvert.getCategoryName());
        }

    }

    private void setCategoryAmountText() {
        // %,d adds the default locale's grouping separators, so 12345 becomes "(12,345)" in an
        // English locale.
        mCategoryLinkView.displayCategoryAmountText(
                String.format("(%,d)", mAdvert.getAdNumInCategory())
        );
    }

}
