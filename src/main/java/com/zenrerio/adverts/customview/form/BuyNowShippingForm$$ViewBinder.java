/*
 * Binds BuyNowShippingForm's two views for ButterKnife and wires the shipping row's click to
 * onClickCollectionAvailable. bind fills the target's fields and returns an unbinder that
 * remembers the clicked view. unbind can then detach the listener and null the fields, and it may
 * run only once.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.CheckableListItem;

public class BuyNowShippingForm$$ViewBinder<T extends com.zenrerio.adverts.customview.form.BuyNowShippingForm> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the view, and
    // castView fails likewise if the view is not a CheckableListItem.
    view = finder.findRequiredView(source, R.id.shipping_available, "field 'mCheckableListItem' and method 'onClickCollectionAvailable'");
    target.mCheckableListItem = (CheckableListItem) finder.castView(view, R.id.shipping_available, "field 'mCheckableListItem'");
    unbinder.view2131689926 = view;
    // A debouncing listener, so a rapid double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollectionAvailable();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now_options, "field 'mOptionsContainer'");
    target.mOptionsContainer = (LinearLayout) finder.castView(view, R.id.buy_now_options, "field 'mOptionsContainer'");
    return unbinder;
  }

  /** Creates the unbinder for the target instance. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.customview.form.BuyNowShippingForm> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can clear the click listener set on this view.
     */
    View view2131689926;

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
     * Runs only through the final unbind, after its already-cleared check.
     */
    protected void unbind(T target) {
      view2131689926.setOnClickListener(null);
      target.mCheckableListItem = null;
      target.mOptionsContainer = null;
    }
  }
}
