/*
 * Binds the minimum-offer checkbox, the holder layout and the amount field into a
 * MinimumOfferView's fields, and routes checkbox clicks to onCheckMinimumOffer. The returned
 * InnerUnbinder keeps the clicked view so it can detach that listener later, then nulls the
 * target's fields; it can be used once.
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
import com.zenrerio.adverts.customview.CurrencyEditText;

public class MinimumOfferView$$ViewBinder<T extends MinimumOfferView> implements ViewBinder<T> {
  /**
   * Every lookup is required and cast to the field's declared type; only the checkbox gets a
   * listener, so only that view is kept in the unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_minimum_offer, "field 'mCheckbox' and method 'onCheckMinimumOffer'");
    target.mCheckbox = finder.castView(view, R.id.check_minimum_offer, "field 'mCheckbox'");
    // Kept here because unbind clears the listener through this reference rather than through the
    // target field, which it nulls.
    unbinder.view2131690616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckMinimumOffer();
      }
    });
    target.mMinimumOfferLayout = finder.castView(finder.findRequiredView(source, R.id.holder_minimum_offer, "field 'mMinimumOfferLayout'"), R.id.holder_minimum_offer, "field 'mMinimumOfferLayout'");
    target.mEditText = finder.castView(finder.findRequiredView(source, R.id.edit_minimum_offer, "field 'mEditText'"), R.id.edit_minimum_offer, "field 'mEditText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MinimumOfferView> implements Unbinder {
    private T target;

    View view2131690616;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second call throws instead of touching fields
     * that were already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131690616.setOnClickListener(null);
      target.mCheckbox = null;
      target.mMinimumOfferLayout = null;
      target.mEditText = null;
    }
  }
}
