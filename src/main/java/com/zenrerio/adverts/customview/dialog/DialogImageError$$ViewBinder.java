/*
 * Binds the four views that DialogImageError cross-fades: the main image, the error icon, and the
 * error title and body texts. bind finds each required id in the source, casts it to the field's
 * type and assigns it to the target, then returns an InnerUnbinder that nulls those four fields
 * once.
 */
package com.zenrerio.adverts.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class DialogImageError$$ViewBinder<T extends DialogImageError> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id or a view of another type makes the finder throw with the quoted field name,
    // and any fields assigned before that point stay set.
    target.mDialogImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_actionable_dialog, "field 'mDialogImage'"), R.id.image_actionable_dialog, "field 'mDialogImage'");
    target.mErrorIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_error_icon, "field 'mErrorIcon'"), R.id.image_error_icon, "field 'mErrorIcon'");
    target.mErrorTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_error_title, "field 'mErrorTitleText'"), R.id.text_error_title, "field 'mErrorTitleText'");
    target.mErrorBodyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_error_body, "field 'mErrorBodyText'"), R.id.text_error_body, "field 'mErrorBodyText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DialogImageError> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once; after that target is null and a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mDialogImage = null;
      target.mErrorIcon = null;
      target.mErrorTitleText = null;
      target.mErrorBodyText = null;
    }
  }
}
