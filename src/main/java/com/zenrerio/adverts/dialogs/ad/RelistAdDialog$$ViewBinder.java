/*
 * Binds the relist dialog's three view fields after the base actionable-dialog binder has bound
 * its own, and clears them on unbind after the base fields are cleared. The unbinder returned by
 * super.bind is the InnerUnbinder made by createUnbinder, which is why the cast holds.
 */
package com.zenrerio.adverts.dialogs.ad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.dialog.DialogImageError;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

@SuppressWarnings("unchecked")
public class RelistAdDialog$$ViewBinder<T extends RelistAdDialog>
        extends BaseActionableDialog$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RelistAdDialog$$ViewBinder.InnerUnbinder unbinder = (RelistAdDialog$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);

    // Field binding
    View view;
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = (DialogImageError) finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.text_relist_ad, "field 'mRelistAdText'");
    target.mRelistAdText = (TextView) finder.castView(view, R.id.text_relist_ad, "field 'mRelistAdText'");
    // Cast to SendEditText, so the layout must use that view type for this id or castView fails
    // with the field name in its message.
    view = finder.findRequiredView(source, R.id.input_relist_comment, "field 'mRelistCommentInput'");
    target.mRelistCommentInput = (SendEditText) finder.castView(view, R.id.input_relist_comment, "field 'mRelistCommentInput'");
    return unbinder;
  }

  @Override protected RelistAdDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new RelistAdDialog$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RelistAdDialog>
          extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // After unbind, any access to these fields throws NullPointerException until the dialog is
      // bound again.
      target.mDialogImageError = null;
      target.mRelistAdText = null;
      target.mRelistCommentInput = null;
    }
  }
}
