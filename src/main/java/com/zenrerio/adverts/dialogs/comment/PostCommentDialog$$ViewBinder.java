/*
 * Wires the post-comment dialog's three views to its fields after the base binder has bound the
 * inherited ones, and clears them again on unbind. bind reuses the unbinder returned by the
 * superclass call. That unbinder comes from createUnbinder, which is overridden here, so the
 * object handed back is this class's InnerUnbinder. Its unbind nulls both the base fields and
 * these three.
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

public class PostCommentDialog$$ViewBinder<T extends PostCommentDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because createUnbinder below builds this class's InnerUnbinder. Butter
    // Knife's findRequiredView throws when an id is missing from the layout, and the field name in
    // quotes goes into that message.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mDialogImageError = finder.castView(view, R.id.dialog_image_error, "field 'mDialogImageError'");
    view = finder.findRequiredView(source, R.id.label_post_comment, "field 'mPostCommentLabel'");
    target.mPostCommentLabel = finder.castView(view, R.id.label_post_comment, "field 'mPostCommentLabel'");
    view = finder.findRequiredView(source, R.id.input_comment, "field 'mCommentInput'");
    target.mCommentInput = finder.castView(view, R.id.input_comment, "field 'mCommentInput'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PostCommentDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Calls the base unbind first so inherited fields are cleared too, then drops these three view
     * references.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.mDialogImageError = null;
      target.mPostCommentLabel = null;
      target.mCommentInput = null;
    }
  }
}
