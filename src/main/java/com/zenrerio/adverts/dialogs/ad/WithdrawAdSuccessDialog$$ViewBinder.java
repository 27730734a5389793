/*
 * Binds and clears WithdrawAdSuccessDialog's error image view on top of BaseActionableDialog's
 * binder. Both bind and unbind run the parent step first and then handle this class's one field.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class WithdrawAdSuccessDialog$$ViewBinder<T extends WithdrawAdSuccessDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on the parent bind returning the InnerUnbinder that createUnbinder below
    // provides.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // The lookup fails with a message naming mDialogImageError if the layout has no view with this
    // id.
    target.mDialogImageError = finder.castView((View) finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'"), R.id.dialog_image_error, "field 'mDialogImageError'");

    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WithdrawAdSuccessDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.mDialogImageError = null;
    }
  }
}
