/*
 * Binds the close-ad dialog's six view fields after the base actionable-dialog binder has bound
 * its own, and nulls them again on unbind. bind calls super.bind first, which returns the unbinder
 * made by createUnbinder. Because createUnbinder is overridden here, that object is this class's
 * InnerUnbinder and the cast holds. The unbinder clears the base fields through super.unbind
 * before clearing its own.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

@SuppressWarnings("unchecked")
public class CloseAdDialog$$ViewBinder<T extends CloseAdDialog>
        extends BaseActionableDialog$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast depends on the createUnbinder override below; a subclass returning another unbinder
    // type would make it fail with ClassCastException.
    CloseAdDialog$$ViewBinder.InnerUnbinder unbinder = (CloseAdDialog$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);

    // Field binding
    View view;
    // Each lookup is required: a missing id in the inflated layout fails here with the quoted
    // field name in the message, and castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = (DialogImageError) finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    // The title id comes from the cars module's R class rather than the base R, matching the
    // field's @BindView in the dialog.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    target.mAdTitleText = (TextView) finder.castView(view, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    view = finder.findRequiredView(source, R.id.image_buyer_avatar, "field 'mBuyerAvatar'");
    target.mBuyerAvatar = (ImageView) finder.castView(view, R.id.image_buyer_avatar, "field 'mBuyerAvatar'");
    view = finder.findRequiredView(source, R.id.text_buyer_info, "field 'mBuyerInfoText'");
    target.mBuyerInfoText = (TextView) finder.castView(view, R.id.text_buyer_info, "field 'mBuyerInfoText'");
    view = finder.findRequiredView(source, R.id.text_offer_amount, "field 'mOfferAmountText'");
    target.mOfferAmountText = (TextView) finder.castView(view, R.id.text_offer_amount, "field 'mOfferAmountText'");
    view = finder.findRequiredView(source, R.id.text_action_hint, "field 'mActionHintText'");
    target.mActionHintText = (TextView) finder.castView(view, R.id.text_action_hint, "field 'mActionHintText'");
    return unbinder;
  }

  @Override protected CloseAdDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CloseAdDialog$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CloseAdDialog>
          extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.mDialogImageError = null;
      target.mAdTitleText = null;
      target.mBuyerAvatar = null;
      target.mBuyerInfoText = null;
      target.mOfferAmountText = null;
      target.mActionHintText = null;
    }
  }
}
