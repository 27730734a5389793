/*
 * Shows the dialog after an ad is withdrawn. The constructor binds views, listens to the footer
 * buttons and creates a presenter with this dialog as its screen. The presenter can set the image
 * through setDialogImage. One footer button opens the private profile and the other starts ad
 * placement, and both then dismiss the dialog.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.presenters.dialogs.BaseDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenter;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.screens.dialogs.WithdrawAdSuccessDialogScreen;

public class WithdrawAdSuccessDialog extends BaseActionableDialog implements FooterButtonToolbar.ButtonListener, WithdrawAdSuccessDialogScreen {

  @BindView(R.id.dialog_image_error)  DialogImageError mDialogImageError;

  private WithdrawAdSuccessDialogPresenter mPresenter;

  public WithdrawAdSuccessDialog(Context context) {
    this(context, null);
  }

  public WithdrawAdSuccessDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WithdrawAdSuccessDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Binding happens before the listener and presenter are set up, so the image view exists
    // before the presenter can use it.
    ButterKnife.bind(this);
    mFooterToolbar.setButtonListener(this);

    mPresenter = new WithdrawAdSuccessDialogPresenterImp(this);
  }

  @Override protected int getContentView() {
    return R.layout.dialog_withdraw_success;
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

  @Override public void buttonOneClicked() {
    // Reorders an existing profile activity to the front rather than adding a new one. The -1L
    // argument is passed unchanged.
    Intent activity = AdvertsPrivateProfileActivity.getIntent(mActivity, -1L);
    activity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    mActivity.startActivity(activity);
    dismissDialog();
  }

  @Override public void buttonTwoClicked() {
    // Unlike the sold dialog, this button always opens the ad placement flow with no feedback
    // check.
    mActivity.startAdPlacementFlow(false, true);
    dismissDialog();
  }
}
