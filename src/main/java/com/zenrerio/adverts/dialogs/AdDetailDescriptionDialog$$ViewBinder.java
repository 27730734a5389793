/*
 * Binds the four views of AdDetailDescriptionDialog by id from the source view into the dialog's
 * fields, and returns an unbinder that clears them again. bind gets the unbinder from
 * createUnbinder before binding, so a subclass that overrides createUnbinder decides what unbind
 * later clears. Each bind allows exactly one unbind.
 */
package com.zenrerio.adverts.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailDescriptionDialog$$ViewBinder<T extends AdDetailDescriptionDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each findRequiredView fails with the quoted field description if the id is absent from the
    // layout, and castView fails if the view's type does not match the field.
    target.mDialogHolder = finder.castView(finder.<View>findRequiredView(source, R.id.holder_description_dialog, "field 'mDialogHolder'"), R.id.holder_description_dialog, "field 'mDialogHolder'");
    target.mDescriptionScroll = finder.castView(finder.<View>findRequiredView(source, R.id.scroll_description, "field 'mDescriptionScroll'"), R.id.scroll_description, "field 'mDescriptionScroll'");
    // Unlike the other three, the title id is read from the cars package's R class, so the layout
    // must use that id.
    target.mTitleText = finder.castView(finder.<View>findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_title, "field 'mTitleText'"), com.zenrerio.adverts.cars.R.id.text_title, "field 'mTitleText'");
    target.mDescriptionText = finder.castView(finder.<View>findRequiredView(source, R.id.text_description, "field 'mDescriptionText'"), R.id.text_description, "field 'mDescriptionText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailDescriptionDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses override this to clear their own fields and call super so that these four are
     * cleared too.
     */
    protected void unbind(T target) {
      target.mDialogHolder = null;
      target.mDescriptionScroll = null;
      target.mTitleText = null;
      target.mDescriptionText = null;
    }
  }
}
