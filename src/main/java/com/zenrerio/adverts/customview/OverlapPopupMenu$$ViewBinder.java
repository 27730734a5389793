/*
 * Binds and unbinds the mPopuplist field of an OverlapPopupMenu with Butter Knife. bind finds the
 * holder_popup_menu view in the source, casts it to the field's type and stores it. It then
 * returns an unbinder that clears the field and can be used only once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

/**
 * A {@linkplain butterknife.internal.ViewBinder view binder} for an {@link
 * OverlapPopupMenu com.zenrerio.adverts.customview.OverlapPopupMenu}.
 */
public class OverlapPopupMenu$$ViewBinder<T extends com.zenrerio.adverts.customview.OverlapPopupMenu> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.holder_popup_menu, "field 'mPopuplist'");
    target.mPopuplist = finder.castView(view, R.id.holder_popup_menu, "field 'mPopuplist'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.customview.OverlapPopupMenu> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after clearing, a second unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPopuplist = null;
    }
  }
}
