/*
 * Extends the view binding of BaseActionableDialog to the six report-specific views of
 * ReportDialog. bind first lets the parent bind its fields, then binds these six. The returned
 * unbinder is this class's InnerUnbinder, built by the overridden createUnbinder, and its unbind
 * clears the parent's fields before these six.
 */
package com.zenrerio.adverts.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog$$ViewBinder;

public class ReportDialog$$ViewBinder<T extends ReportDialog> extends BaseActionableDialog$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on the parent's bind returning the object built by createUnbinder, which
    // this class overrides to build the matching InnerUnbinder.
    InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
    // If any of these ids is missing from the source view, or belongs to a view of another type,
    // bind fails with the quoted field description.
    target.mDialogImageError = finder.castView(finder.<View>findRequiredView(source, R.id.dialog_image_error, "field 'mDialogImageError'"), R.id.dialog_image_error, "field 'mDialogImageError'");
    target.mReportReasonsSpinner = finder.castView(finder.<View>findRequiredView(source, R.id.spinner_report_reasons, "field 'mReportReasonsSpinner'"), R.id.spinner_report_reasons, "field 'mReportReasonsSpinner'");
    target.mBlacklistUserHolder = finder.castView(finder.<View>findRequiredView(source, R.id.holder_blacklist_user, "field 'mBlacklistUserHolder'"), R.id.holder_blacklist_user, "field 'mBlacklistUserHolder'");
    target.mBlacklistUserCheck = finder.castView(finder.<View>findRequiredView(source, R.id.check_blacklist_user, "field 'mBlacklistUserCheck'"), R.id.check_blacklist_user, "field 'mBlacklistUserCheck'");
    target.mReportCommentInput = finder.castView(finder.<View>findRequiredView(source, R.id.input_report_comment, "field 'mReportCommentInput'"), R.id.input_report_comment, "field 'mReportCommentInput'");
    target.mWordCountText = finder.castView(finder.<View>findRequiredView(source, R.id.text_word_count, "field 'mWordCountText'"), R.id.text_word_count, "field 'mWordCountText'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReportDialog> extends BaseActionableDialog$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Calling super first clears the fields bound by the parent binder. Without it, those fields
      // would still hold views after unbind.
      super.unbind(target);
      target.mDialogImageError = null;
      target.mReportReasonsSpinner = null;
      target.mBlacklistUserHolder = null;
      target.mBlacklistUserCheck = null;
      target.mReportCommentInput = null;
      target.mWordCountText = null;
    }
  }
}
