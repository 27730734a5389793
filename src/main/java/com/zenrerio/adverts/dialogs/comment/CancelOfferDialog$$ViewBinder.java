/*
 * Looks up the three views that CancelOfferDialog adds on top of its base dialog, and clears them
 * again on unbind. bind first lets the base binder fill the shared fields. It then finds each view
 * by id in the source and casts it to the field's type. The unbinder it returns is this class's
 * InnerUnbinder, because createUnbinder is overridden, so unbinding clears both the base fields
 * and these three.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class CancelOfferDialog$$ViewBinder<T extends CancelOfferDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // This cast holds only because the base binder builds its unbinder through createUnbinder,
    // which this class overrides to return its own InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = (DialogImageError) finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.label_cancel_offer, "field 'mCancelOfferLabel'");
    target.mCancelOfferLabel = (TextView) finder.castView(view, R.id.label_cancel_offer, "field 'mCancelOfferLabel'");
    view = finder.findRequiredView(source, R.id.input_cancel_reason, "field 'mCancelReasonInput'");
    target.mCancelReasonInput = (SendEditText) finder.castView(view, R.id.input_cancel_reason, "field 'mCancelReasonInput'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CancelOfferDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target) {
      super(target);
    }

    @Override
    protected void unbind(final T target) {
      // The base class's fields are released first, then this dialog's own, so the dialog no
      // longer holds any bound view after unbind.
      super.unbind(target);
      target.mDialogImageError = null;
      target.mCancelOfferLabel = null;
      target.mCancelReasonInput = null;
    }
  }
}
