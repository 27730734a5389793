/*
 * Drives a dialog screen: setUpPresenter has its fields injected from a DialogComponent, then
 * pushes a title, an image and two footer button labels to the screen. trackScreen reports one
 * page view to both the analytics manager and Xiti.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.WithdrawAdSuccessDialogScreen;

import javax.inject.Inject;

public class WithdrawAdSuccessDialogPresenterImp implements WithdrawAdSuccessDialogPresenter {

    @Inject
    Resources mResources;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    XitiManager mXitiManager;

    private WithdrawAdSuccessDialogScreen mScreen;

    public WithdrawAdSuccessDialogPresenterImp(@NonNull WithdrawAdSuccessDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        // The lines below read mResources, so injection must come first; until then all three
        // fields are null, and calling trackScreen before setUpPresenter would throw.
        component.inject(this);

        mScreen.displayTitleText(mResources.getString(R.string.title_ad_withdrawn));
        mScreen.setDialogImage(R.drawable.icon_withdrawn_success);
        mScreen.displayFooterButtons(
                -1,
                mResources.getString(R.string.button_your_profile),
                -1,
                mResources.getString(R.string.button_place_ad));
    }

    @Override
    public void trackScreen() {
        // One title feeds both trackers, so the analytics screen name and the Xiti page tag always
        // match.
        final String pageTitle = mResources.getString(R.string.page_view_withdraw_success);
        mAnalyticsManager.trackScreen(pageTitle);

        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(pageTitle).levelTwoSite(LevelTwoSite.AD_MANAGEMENT).pageType(PageType.POPUP));
    }
}
