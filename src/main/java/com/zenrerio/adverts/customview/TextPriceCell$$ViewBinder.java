/*
 * Finds TextPriceCell's two TextView fields by their ids in a source, casts them and assigns them
 * to the target. It returns an Unbinder that sets those fields back to null. The Unbinder can
 * clear them once and throws if unbind is called again.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class TextPriceCell$$ViewBinder<T extends TextPriceCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field in its message, if the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.text_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_price, "field 'mPriceText'");
    target.mPriceText = (TextView) finder.castView(view, com.zenrerio.adverts.R.id.text_price, "field 'mPriceText'");
    return unbinder;
  }

  /**
   * Protected so that subclasses can return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TextPriceCell> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleText = null;
      target.mPriceText = null;
    }
  }
}
