/*
 * Binds the five views of the private-message dialog layout onto the dialog's fields and clears
 * them again on unbind, layered on the base actionable-dialog binder. bind lets the base binder
 * fill its own fields first and reuses the unbinder it returns. createUnbinder supplies the
 * InnerUnbinder subclass that this dialog's unbind relies on.
 */
package com.zenrerio.adverts.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class SendPmDialog$$ViewBinder<T extends SendPmDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder superUnbinder = super.bind(finder, target, source);
    // The cast expects the base binder to return the unbinder made by createUnbinder below; any
    // other Unbinder type would throw ClassCastException here.
    SendPmDialog$$ViewBinder.InnerUnbinder unbinder = (SendPmDialog$$ViewBinder.InnerUnbinder) superUnbinder;
    View view;
    // Each view is looked up by id and cast to the field's type; if the view is missing or of the
    // wrong type, the quoted description names the field in the failure.
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.label_subject, "field 'mSubjectLabel'");
    target.mSubjectLabel = finder.castView(view, R.id.label_subject, "field 'mSubjectLabel'");
    view = finder.findRequiredView(source, R.id.text_subject, "field 'mSubjectText'");
    target.mSubjectText = finder.castView(view, R.id.text_subject, "field 'mSubjectText'");
    view = finder.findRequiredView(source, R.id.label_your_message, "field 'mMessageLabel'");
    target.mMessageLabel = finder.castView(view, R.id.label_your_message, "field 'mMessageLabel'");
    view = finder.findRequiredView(source, R.id.input_your_message, "field 'mMessageInput'");
    target.mMessageInput = finder.castView(view, R.id.input_your_message, "field 'mMessageInput'");
    return unbinder;
  }

  @Override
  protected SendPmDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SendPmDialog$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SendPmDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base fields are cleared first, then this dialog's five views.
      super.unbind(target);
      target.mDialogImageError = null;
      target.mSubjectLabel = null;
      target.mSubjectText = null;
      target.mMessageLabel = null;
      target.mMessageInput = null;
    }
  }
}
