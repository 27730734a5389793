/*
 * Shows the success dialog after an ad is sold. supplyData keeps both adverts, builds the title,
 * congratulations and message texts through CloseAdSuccessTextHelper from the ad's sub-type and,
 * for pet ads, its pet type, and chooses the right footer label. setUpPresenter must inject before
 * supplyData or trackScreen runs, since both read mResources. trackScreen always reports the same
 * page tag, under the ad-management level-two site as a popup.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.helpers.ad.CloseAdSuccessTextHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.SoldAdSuccessDialogScreen;
import com.zenrerio.adverts.utils.RuleUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class SoldAdSuccessDialogPresenterImp implements SoldAdSuccessDialogPresenter {

    @Inject
    @Named("ACTIVITY")
    Context mContext;

    @Inject
    Resources mResources;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    XitiManager mXitiManager;

    private SoldAdSuccessDialogScreen mScreen;

    @Inject
    RuleUtils mRuleUtils;

    private Advert mAdvert;
    private BasicAdvert mClosedAd;

    private CloseAdSuccessTextHelper mCloseAdSuccessTextHelper;

    public SoldAdSuccessDialogPresenterImp(@NonNull SoldAdSuccessDialogScreen screen) {
        mScreen = screen;
        // Set in the constructor, before injection, because it needs only a drawable id.
        mScreen.setDialogImage(R.drawable.icon_item_sold);
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        component.inject(this);
    }

    @Override
    public void trackScreen() {
        String pageTag = mResources.getString(R.string.page_view_sold_success_no_success_fee);
        mAnalyticsManager.trackScreen(pageTag);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageTag)
                .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
                .pageType(PageType.POPUP));
    }

    @Override
    public void supplyData(@NonNull Advert advert, @NonNull BasicAdvert closedAd) {
        mAdvert = advert;
        mClosedAd = closedAd;

        // petType stays null for any advert that is not a PetAdvert, and the helper receives that
        // null.
        String petType = null;
        if (advert instanceof PetAdvert) {
            petType = ((PetAdvert) advert).getPetType();
        }

        // A new helper is built on every supplyData call, so the texts always follow the advert
        // most recently supplied.
        mCloseAdSuccessTextHelper = new CloseAdSuccessTextHelper(mResources, advert.getSubType(), petType);

        mScreen.displayTitleText(mCloseAdSuccessTextHelper.getCloseAdTitle());
        mScreen.displaySaleCongratsText(mCloseAdSuccessTextHelper.getCloseAdCongratsTitle());
        mScreen.displaySaleMessageText(mCloseAdSuccessTextHelper.getCloseAdMessage());


        String rightButtonText;
        // Leave feedback
        if (closedAd.canLeaveFeedback() && mRuleUtils.canLeaveFeedback()) {
            rightButtonText = mResources.getString(R.string.button_leave_feedback);
        } else {
            rightButtonText = mResources.getString(R.string.button_place_ad);
        }

        // The left label always points to the profile, and the right label is the one chosen
        // above.
        mScreen.displayFooterButtons(-1,
                mResources.getString(R.string.button_your_profile),
                -1,
                rightButtonText);

    }

    @Override
    public Advert getAdvert() {
        return mAdvert;
    }

    @Override
    public BasicAdvert getClosedAd() {
        return mClosedAd;
    }
}
