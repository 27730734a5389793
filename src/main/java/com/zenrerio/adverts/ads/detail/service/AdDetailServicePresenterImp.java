/*
 * Fills the detail screen of a service advert for a viewer who is not its owner. setUpScreen runs
 * the base setup, reads the advert from getAdvert and pushes its fields to mScreen, then calls
 * setUpWatchButton and setUpFooterButtons. Each helper rereads the advert and consults mRuleUtils.
 * mRuleUtils is set only through inject, so inject must run before setUpScreen.
 */
package com.zenrerio.adverts.ads.detail.service;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.di.component.FragmentPresenterComponent;
import com.zenrerio.adverts.utils.RuleUtils;

import javax.inject.Inject;

public final class AdDetailServicePresenterImp extends AdDetailBaseServicePresenterImp implements AdDetailServicePresenter {
  /**
   * Stays null until inject runs, and both helper methods dereference it without a check.
   */
  @Inject public RuleUtils mRuleUtils;

  public AdDetailServicePresenterImp(AdDetailServiceScreen screen, long adId) {
    super(screen, adId);
  }

  public final RuleUtils getMRuleUtils() {
    return mRuleUtils;
  }

  public final void setMRuleUtils(RuleUtils mRuleUtils) {
    this.mRuleUtils = mRuleUtils;
  }

  @Override public final void inject(FragmentPresenterComponent fragmentPresenterComponent) {
    fragmentPresenterComponent.inject(this);
  }

  /**
   * When there is no advert, everything after super.setUpScreen() is skipped, so the screen keeps
   * whatever the base setup showed.
   */
  @Override public final void setUpScreen(boolean fetchFeedback) {
    super.setUpScreen();

    Advert advert = getAdvert();
    if (advert == null) return;

    if (fetchFeedback) startFetchFeedbackRequest();

    mScreen.displayAdType(advert.getCategoryName());
    mScreen.displayAvatar(advert.getAvatarUrl());
    mScreen.showTopSellerBadge(advert.isTopSeller());
    mScreen.displayFeedbackBar("positive", advert.getTotalFeedback(), advert.getPositiveFeedback());
    mScreen.displayFeedbackBar("negative", advert.getTotalFeedback(), advert.getNegativeFeedback());

    setUpWatchButton();

    mScreen.displayCategoryAdCount(String.valueOf(advert.getAdNumInCategory()));

    setUpFooterButtons();

    // The action box is hidden only when displayDefaultPublicBox returns false; when it returns
    // true, the box is left as it was.
    if (!mScreen.getActionBox().displayDefaultPublicBox(advert))
      mScreen.showActionBox(false);
  }

  private void setUpWatchButton() {
    Advert advert = getAdvert();
    if (advert == null) return;

    if (mRuleUtils.canWatchAd(advert)) {
      mScreen.showWatchButton(true);
      mScreen.displayShareWatchBox(advert.isWatched());
    } else
      mScreen.showWatchButton(false);
  }

  private void setUpFooterButtons() {
    Advert advert = getAdvert();
    if (advert == null) return;

    if (advert.isActive()) {
      // A label is null when its action is unavailable. For example, an active advert with no
      // phone gets a null call label, while the message label still depends only on
      // hasActionsOnPublicAd.
      String phoneText = (advert.hasPhone()) ? getResources().getString(R.string.button_call) : null;
      String messageText = (mRuleUtils.hasActionsOnPublicAd()) ? getResources().getString(R.string.button_message) : null;
      mScreen.showFooterButtons(true);
      // -1: no icon for either footer button
      mScreen.displayFooterButtons(-1, phoneText, -1, messageText);
    } else
      mScreen.showFooterButtons(false);
  }
}
