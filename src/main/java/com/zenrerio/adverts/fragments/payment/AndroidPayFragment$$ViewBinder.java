/*
 * Binds the total text, the wallet placeholder and the pay button of an AndroidPayFragment's
 * layout to its fields and routes clicks on the button to payButtonClick. The Unbinder returned by
 * bind undoes exactly these bindings and can be used once.
 */
package com.zenrerio.adverts.fragments.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AndroidPayFragment$$ViewBinder<T extends AndroidPayFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id, so a missing view shows up at
    // bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.text_total, "field 'mTotalCostText'");
    target.mTotalCostText = finder.castView(view, R.id.text_total, "field 'mTotalCostText'");
    view = finder.findRequiredView(source, R.id.fragment_android_pay_placeholder, "field 'mAndroidPayView'");
    target.mAndroidPayView = finder.castView(view, R.id.fragment_android_pay_placeholder, "field 'mAndroidPayView'");
    view = finder.findRequiredView(source, R.id.button_pay, "field 'mPayButton' and method 'payButtonClick'");
    target.mPayButton = finder.castView(view, R.id.button_pay, "field 'mPayButton'");
    // The button view is kept in the unbinder so unbind can remove the click listener even after
    // the fragment's field is cleared.
    unbinder.payButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls payButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payButtonClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AndroidPayFragment> implements Unbinder {
    private T target;

    View payButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; target is set to null only after every field has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.mTotalCostText = null;
      target.mAndroidPayView = null;
      payButtonView.setOnClickListener(null);
      target.mPayButton = null;
    }
  }
}
