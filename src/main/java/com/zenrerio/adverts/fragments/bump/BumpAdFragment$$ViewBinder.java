/*
 * Wires a BumpAdFragment to its inflated layout. bind looks up six required views by id, casts
 * them into the fragment's fields, and makes the pay button call payForBump through a debouncing
 * click listener. It returns an InnerUnbinder that keeps the target and the pay button view, so
 * unbind can later null those fields and detach the listener. Unbind works once per bind: a second
 * call finds the target already cleared and throws IllegalStateException.
 */
package com.zenrerio.adverts.fragments.bump;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BumpAdFragment$$ViewBinder<T extends BumpAdFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if its id is absent from source, and the quoted field text is
   * used in that error. castView then converts the found view to the field's declared type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mCreditBalanceText = finder.castView(finder.findRequiredView(source, R.id.text_credit_balance, "field 'mCreditBalanceText'"), R.id.text_credit_balance, "field 'mCreditBalanceText'");
    target.mPriorityCell = finder.castView(finder.findRequiredView(source, R.id.bump_cell_priority, "field 'mPriorityCell'"), R.id.bump_cell_priority, "field 'mPriorityCell'");
    target.mPremiumCell = finder.castView(finder.findRequiredView(source, R.id.bump_cell_premium, "field 'mPremiumCell'"), R.id.bump_cell_premium, "field 'mPremiumCell'");
    target.mBasicCell = finder.castView(finder.findRequiredView(source, R.id.bump_cell_basic, "field 'mBasicCell'"), R.id.bump_cell_basic, "field 'mBasicCell'");
    target.mCreditWarningText = finder.castView(finder.findRequiredView(source, R.id.text_insufficient_credit_warning, "field 'mCreditWarningText'"), R.id.text_insufficient_credit_warning, "field 'mCreditWarningText'");
    View view;
    // The pay view is kept in a local so that one instance is cast into the field, stored in the
    // unbinder and given the click listener.
    view = finder.findRequiredView(source, R.id.button_bump_pay, "field 'mPayBumpButton' and method 'payForBump'");
    target.mPayBumpButton = finder.castView(view, R.id.button_bump_pay, "field 'mPayBumpButton'");
    unbinder.payBumpView = view;
    // The debouncing listener ignores clicks that repeat before it re-enables, so a quick double
    // tap leads to a single payForBump call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payForBump();
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder subclass that clears further
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BumpAdFragment> implements Unbinder {
    private T target;

    View payBumpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCreditBalanceText = null;
      target.mPriorityCell = null;
      target.mPremiumCell = null;
      target.mBasicCell = null;
      target.mCreditWarningText = null;
      // The listener is removed through the view stored in the unbinder, because the fragment's
      // field pointing at that button is nulled on the next line.
      payBumpView.setOnClickListener(null);
      target.mPayBumpButton = null;
    }
  }
}
