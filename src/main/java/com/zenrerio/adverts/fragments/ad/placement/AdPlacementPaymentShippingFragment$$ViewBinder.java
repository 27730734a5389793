/*
 * Connects the payment and shipping fragment to its inflated views with ButterKnife. bind looks up
 * the list, the done button and the warning banner in the source and assigns them to the fragment.
 * It sends done-button clicks to submitOptions and returns an unbinder that later clears those
 * fields and the click listener. bind must run after the views exist, and unbind may run only
 * once.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdPlacementPaymentShippingFragment$$ViewBinder<T extends AdPlacementPaymentShippingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mPaymentShippingOptions = finder.castView(finder.findRequiredView(source, R.id.paymentShippingList, "field 'mPaymentShippingOptions'"), R.id.paymentShippingList, "field 'mPaymentShippingOptions'");
    View view;
    // The button is looked up once and also kept in the unbinder, so unbind can remove its
    // listener even after the fragment's field has been nulled.
    view = finder.findRequiredView(source, R.id.button_done, "field 'mDoneButton' and method 'submitOptions'");
    target.mDoneButton = finder.castView(view, R.id.button_done, "field 'mDoneButton'");
    unbinder.doneButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot submit the options
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitOptions();
      }
    });
    target.mWarningBanner = finder.castView(finder.findRequiredView(source, R.id.free_ad_collection_warning, "field 'mWarningBanner'"), R.id.free_ad_collection_warning, "field 'mWarningBanner'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementPaymentShippingFragment> implements Unbinder {
    private T target;

    View doneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind call fails
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPaymentShippingOptions = null;
      // The listener is removed through the kept view reference, because the fragment's button
      // field is cleared on the next line.
      doneButtonView.setOnClickListener(null);
      target.mDoneButton = null;
      target.mWarningBanner = null;
    }
  }
}
