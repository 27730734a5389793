/*
 * Shows the dialog for a sold ad. The constructor binds views, registers this as the footer button
 * listener and creates the presenter with this dialog as its screen. Callers pass the advert and
 * closed ad through supplyData, and the screen methods let the presenter set the image and both
 * texts. Each footer button starts another activity or flow and then dismisses the dialog. The
 * injected utilities are filled by inject(DialogComponent), not by the constructor.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.api.responses.ads.AcceptedOffer;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.SoldAdSuccessDialogScreen;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.RuleUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SoldAdSuccessDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener, SoldAdSuccessDialogScreen {

  @Inject ProfileManager mProfileManager;
  @Inject CardUtils      mCardUtils;
  @Inject RuleUtils      mRuleUtils;

  @BindView(R.id.dialog_image_error)  DialogImageError mDialogImageError;
  @BindView(R.id.text_sale_congrats)  TextView         mSaleCongratsText;
  @BindView(R.id.text_sale_message)   TextView         mSaleMessageText;

  private SoldAdSuccessDialogPresenter mPresenter;

  public SoldAdSuccessDialog(Context context) {
    this(context, null);
  }

  public SoldAdSuccessDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SoldAdSuccessDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Views are bound before the footer listener is set and before the presenter exists, so no
    // screen method touches an unbound field.
    ButterKnife.bind(this);
    mFooterToolbar.setButtonListener(this);

    mPresenter = new SoldAdSuccessDialogPresenterImp(this);
  }

  @Override protected int getContentView() {
    return R.layout.dialog_sold_ad_success;
  }

  /**
   * Closing the dialog needs no extra cleanup here.
   */
  @Override protected void dialogClosed() {
    // No impl
  }

  @Override protected BaseDialogPresenter getPresenter() {
    return mPresenter;
  }

  @Override protected void inject(@NonNull DialogComponent component) {
    component.inject(this);
  }

  @Override public void setDialogImage(@DrawableRes int dialogImage) {
    mDialogImageError.setDialogImage(dialogImage);
  }

  @Override public void displaySaleCongratsText(@Nullable String congratsText) {
    mSaleCongratsText.setText(congratsText);
  }

  @Override public void displaySaleMessageText(@Nullable String messageText) {
    mSaleMessageText.setText(messageText);
  }

  @Override public void buttonOneClicked() { // Private profile
    // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running profile activity forward instead of stacking
    // a new copy. The -1L argument is passed unchanged.
    Intent activity = AdvertsPrivateProfileActivity.getIntent(mActivity, -1L);
    activity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    mActivity.startActivity(activity);
    dismissDialog();
  }

  @Override public void buttonTwoClicked() { // Leave feedback/Place ad
    boolean canLeaveFeedback;
    // Both the closed ad and the global rules must allow feedback. If the closed ad allows it but
    // mRuleUtils does not, the else branch opens the ad placement flow instead.
    canLeaveFeedback = mPresenter.getClosedAd().canLeaveFeedback() && mRuleUtils.canLeaveFeedback();
    if (canLeaveFeedback) {
      AcceptedOffer acceptedOffer = mPresenter.getAdvert().getAcceptedOffer();
      // The feedback screen takes a list of adverts, so the single closed ad is wrapped in a list
      // of capacity one.
      ArrayList<BasicAdvert> adverts = new ArrayList<>(1);
      adverts.add(mPresenter.getClosedAd());
      // The buyer handle and id come from the accepted offer on the full advert, not the closed
      // ad. The seller id comes from the private profile.
      Intent activity = AdvertsLeaveFeedbackActivity.getInstance(getContext(),
          adverts,
          acceptedOffer.getBuyerHandle(),
          acceptedOffer.getBuyerId(),
          mProfileManager.getPrivateProfile().getId());
      mActivity.startActivity(activity);
    } else {
      mActivity.startAdPlacementFlow(false, true);
    }
    // The dialog is dismissed after either branch.
    dismissDialog();
  }

  /** Supply data to the class in order for it to display it correctly */
  public void supplyData(@NonNull Advert advert, @NonNull BasicAdvert closedAd) {
    // buttonTwoClicked later reads the advert and closed ad back from the presenter through
    // getAdvert and getClosedAd.
    mPresenter.supplyData(advert, closedAd);
  }

}
