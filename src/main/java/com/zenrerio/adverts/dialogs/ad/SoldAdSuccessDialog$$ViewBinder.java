/*
 * Binds and clears the three SoldAdSuccessDialog view fields on top of BaseActionableDialog's
 * binder. bind runs the parent binding first and then looks up the error image, congrats text and
 * message text views. unbind runs the parent release first and then nulls those same three fields.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class SoldAdSuccessDialog$$ViewBinder<T extends SoldAdSuccessDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast assumes the parent bind returns an InnerUnbinder, the type that createUnbinder
    // below is overridden to supply.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // findRequiredView fails if the id is missing from source, and the quoted field name is used
    // in that failure message. castView then converts the view to the field's declared type.
    target.mDialogImageError = finder.castView((View) finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'"), R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mSaleCongratsText = finder.castView((View) finder.findRequiredView(source, R.id.text_sale_congrats, "field 'mSaleCongratsText'"), R.id.text_sale_congrats, "field 'mSaleCongratsText'");
    target.mSaleMessageText = finder.castView((View) finder.findRequiredView(source, R.id.text_sale_message, "field 'mSaleMessageText'"), R.id.text_sale_message, "field 'mSaleMessageText'");

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SoldAdSuccessDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Nulling the fields drops the dialog's references to its views once unbinding is done.
      target.mDialogImageError = null;
      target.mSaleCongratsText = null;
      target.mSaleMessageText = null;

    }
  }
}
