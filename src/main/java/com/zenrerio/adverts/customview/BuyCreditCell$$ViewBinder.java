/*
 * Sets BuyCreditCell's four text fields (euro symbol, price, description and extra description)
 * from required views found under source by id, and returns an unbinder that nulls them. No click
 * is wired here, because the cell sets its own click and touch listeners.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BuyCreditCell$$ViewBinder<T extends BuyCreditCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Each lookup is required and its result is cast to the field's TextView type, so a missing id
    // or a wrong view type fails binding instead of leaving a null field.
    target.mEuroSymbol = finder.castView(finder.findRequiredView(source, R.id.text_euro_symbol, "field 'mEuroSymbol'"), R.id.text_euro_symbol, "field 'mEuroSymbol'");
    target.mPriceText = finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'"), R.id.text_price, "field 'mPriceText'");
    target.mDescriptionText = finder.castView(finder.findRequiredView(source, R.id.label_credit, "field 'mDescriptionText'"), R.id.label_credit, "field 'mDescriptionText'");
    target.mExtraDescription = finder.castView(finder.findRequiredView(source, R.id.text_extra_description, "field 'mExtraDescription'"), R.id.text_extra_description, "field 'mExtraDescription'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyCreditCell> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEuroSymbol = null;
      target.mPriceText = null;
      target.mDescriptionText = null;
      target.mExtraDescription = null;
    }
  }
}
