/*
 * Sets BumpAdCellRow's tick image and info text fields from views found under source by id, and
 * returns an unbinder that nulls both. Each view is required and is cast to its field's type.
 * unbind works once and throws if it is called again.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BumpAdCellRow$$ViewBinder<T extends BumpAdCellRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.mTickImage = finder.castView(finder.findRequiredView(source, R.id.image_tick, "field 'mTickImage'"), R.id.image_tick, "field 'mTickImage'");
    target.mBumpInfoText = finder.castView(finder.findRequiredView(source, R.id.text_bump_info, "field 'mBumpInfoText'"), R.id.text_bump_info, "field 'mBumpInfoText'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder, which can clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BumpAdCellRow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both fields so that the row no longer holds its child views.
     */
    protected void unbind(T target) {
      target.mTickImage = null;
      target.mBumpInfoText = null;
    }
  }
}
