/*
 * Binds the request dialog's error image view and additional-comment view after the base binder
 * has bound the inherited fields, and nulls them on unbind. bind relies on createUnbinder
 * returning this class's InnerUnbinder, which makes the cast of the superclass result valid.
 */
package com.zenrerio.adverts.dialogs.comment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogAdditionalComment;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class RequestItemDialog$$ViewBinder<T extends RequestItemDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Both ids must exist in the layout. Butter Knife's findRequiredView throws otherwise, naming
    // the field in the message.
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.dialog_additional_comment, "field 'mDialogAdditionalComment'");
    target.mDialogAdditionalComment = finder.castView(view, R.id.dialog_additional_comment, "field 'mDialogAdditionalComment'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RequestItemDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Base fields are cleared first, then the two bound here.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.mDialogImageError = null;
      target.mDialogAdditionalComment = null;
    }
  }
}
