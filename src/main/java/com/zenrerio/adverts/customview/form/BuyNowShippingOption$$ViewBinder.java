/*
 * Binds BuyNowShippingOption's currency editor for ButterKnife. There is no click handling, so the
 * unbinder only nulls that field. A second call to unbind throws IllegalStateException because the
 * target is cleared after the first.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.CurrencyEditText;

public class BuyNowShippingOption$$ViewBinder<T extends com.zenrerio.adverts.customview.form.BuyNowShippingOption> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with the quoted description if the inflated layout lacks the view or the view is not a
    // CurrencyEditText.
    view = finder.findRequiredView(source, R.id.input_currency, "field 'mCurrencyEditText'");
    target.mCurrencyEditText = (CurrencyEditText) finder.castView(view, R.id.input_currency, "field 'mCurrencyEditText'");
    return unbinder;
  }

  /** Creates the unbinder for the target instance. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.customview.form.BuyNowShippingOption> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The public unbind is final, so this check always runs before the overridable unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCurrencyEditText = null;
    }
  }
}
