/*
 * Fills the detail screen of a service advert for its owner and routes the owner's action-box
 * clicks. setUpScreen shows the shared header and feedback bars, calls setUpActionBox, and hides
 * the watch, report and footer controls. setUpActionBox records in actionButtonTwo what button two
 * should do, so clicks reflect the advert state seen at the last setUpScreen.
 */
package com.zenrerio.adverts.ads.detail.service;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.utils.TextUtils;

public final class AdDetailServicePresenterOwnerImp extends AdDetailBaseServicePresenterImp
    implements AdDetailServicePresenterOwner, AdDetailActionBox.ButtonListener {
  // Action of the second action-box button: "bump", "place" or "relist"
  private String actionButtonTwo = "bump";

  public AdDetailServicePresenterOwnerImp(AdDetailServiceScreen screen, long adId) {
    super(screen, adId);
  }

  @Override public final void inject(FragmentPresenterComponent fragmentPresenterComponent) {
    fragmentPresenterComponent.inject(this);
  }

  /**
   * When getAdvert returns null, nothing past the base setup runs, and actionButtonTwo keeps its
   * earlier value.
   */
  @Override public final void setUpScreen(boolean fetchFeedback) {
    super.setUpScreen();

    Advert advert = getAdvert();
    if (advert == null) return;

    if (fetchFeedback) startFetchFeedbackRequest();

    mScreen.displayAdType(TextUtils.capitalizeFirstLetter(advert.getSubType(), true));
    mScreen.displayAvatar(advert.getAvatarUrl());
    mScreen.showTopSellerBadge(advert.isTopSeller());
    mScreen.displayFeedbackBar("positive", advert.getTotalFeedback(), advert.getPositiveFeedback());
    mScreen.displayFeedbackBar("negative", advert.getTotalFeedback(), advert.getNegativeFeedback());

    setUpActionBox();

    // Owners get no watch button, no report link and no footer call or message buttons.
    mScreen.showWatchButton(false);
    mScreen.getDescriptionViewHelper().showReport(false);

    mScreen.displayCategoryAdCount(String.valueOf(advert.getAdNumInCategory()));

    mScreen.showFooterButtons(false);
  }

  /**
   * Button ONE withdraws the ad and button THREE edits it. Any other number does nothing.
   */
  @Override public final void onButtonClicked(@AdDetailActionBox.ButtonNumber int buttonNumber) {
    switch (buttonNumber) {
      case AdDetailActionBox.ButtonNumber.ONE:
        mScreen.getActivityCallback().sellWithdrawAd();
        break;
      case AdDetailActionBox.ButtonNumber.TWO:
        // actionButtonTwo only ever holds one of these three strings, so exactly one case always
        // matches.
        switch (actionButtonTwo) {
          case "bump":
            mScreen.getActivityCallback().showBumpAd();
            break;
          case "relist":
            mScreen.getActivityCallback().showReListAdDialog();
            break;
          case "place":
            mScreen.getActivityCallback().payForAd();
            break;
        }
        break;
      case AdDetailActionBox.ButtonNumber.THREE:
        mScreen.getActivityCallback().editAd();
        break;
    }
  }

  private void setUpActionBox() {
    Advert advert = getAdvert();
    if (advert == null) return;

    mScreen.getActionBox().displayDefaultOwnerBox(advert);
    // The checks run in order, so an advert that is both active and unpaid gets bump. An advert
    // that matches none of the three keeps its previous action, which starts as bump.
    if (advert.isActive()) {
      actionButtonTwo = "bump";
    } else if (advert.isUnpaid()) {
      actionButtonTwo = "place";
    } else if (advert.isWithdrawn()) {
      actionButtonTwo = "relist";
    }
  }
}
