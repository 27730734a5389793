/*
 * Binds the title, right-text and check-icon fields of an AdPlacementCheckableRow to views under
 * source, and returns an Unbinder that clears them. The title id is read from the
 * com.zenrerio.adverts.cars.R class, while the other two come from com.zenrerio.adverts.R. This
 * matches the ids named in the row's own annotations.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class AdPlacementCheckableRow$$ViewBinder<T extends AdPlacementCheckableRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing or if the view's type differs from the field's, and
    // the message names the field.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_right, "field 'mRightText'");
    target.mRightText = finder.castView(view, com.zenrerio.adverts.R.id.text_right, "field 'mRightText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.image_check, "field 'mCheck'");
    target.mCheck = finder.castView(view, com.zenrerio.adverts.R.id.image_check, "field 'mCheck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementCheckableRow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag. After the first unbind it is null, so a
      // repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the three bound view fields are cleared. The row's mScreenUtils and mChecked are left
     * untouched.
     */
    protected void unbind(T target) {
      target.mTitle = null;
      target.mRightText = null;
      target.mCheck = null;
    }
  }
}
