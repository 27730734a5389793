/*
 * Connects a PlaceOfferDialog to the views of its layout and later releases them. bind first lets
 * the base binder wire the inherited views and build the unbinder, then looks up six required
 * views by resource id, casts each to its field's type and stores it on the dialog. createUnbinder
 * supplies the subclass unbinder that super.bind returns, and its unbind clears the base fields
 * before nulling the six fields set here.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogAdditionalComment;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class PlaceOfferDialog$$ViewBinder<T extends PlaceOfferDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because createUnbinder below is overridden, so the unbinder built inside
    // super.bind is this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view is not of the field's type; the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = (DialogImageError) finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.text_asking_price, "field 'mAskingPriceText'");
    target.mAskingPriceText = (TextView) finder.castView(view, R.id.text_asking_price, "field 'mAskingPriceText'");
    view = finder.findRequiredView(source, R.id.text_euro_symbol, "field 'mEuroSymbolText'");
    target.mEuroSymbolText = (TextView) finder.castView(view, R.id.text_euro_symbol, "field 'mEuroSymbolText'");
    view = finder.findRequiredView(source, R.id.input_offer_amount, "field 'mOfferAmountInput'");
    target.mOfferAmountInput = (SendEditText) finder.castView(view, R.id.input_offer_amount, "field 'mOfferAmountInput'");
    view = finder.findRequiredView(source, R.id.text_non_negotiable, "field 'mNonNegotiableText'");
    target.mNonNegotiableText = (TextView) finder.castView(view, R.id.text_non_negotiable, "field 'mNonNegotiableText'");
    view = finder.findRequiredView(source, R.id.dialog_additional_comment, "field 'mDialogAdditionalComment'");
    target.mDialogAdditionalComment = (DialogAdditionalComment) finder.castView(view, R.id.dialog_additional_comment, "field 'mDialogAdditionalComment'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlaceOfferDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Nulling the references lets the dialog drop its views after unbinding; any access to these
      // fields before a new bind sees null.
      target.mDialogImageError = null;
      target.mAskingPriceText = null;
      target.mEuroSymbolText = null;
      target.mOfferAmountInput = null;
      target.mNonNegotiableText = null;
      target.mDialogAdditionalComment = null;
    }
  }
}
