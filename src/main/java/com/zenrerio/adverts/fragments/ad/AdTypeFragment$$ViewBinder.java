/*
 * Looks up the views AdTypeFragment needs in the given source, stores them in its fields, and
 * attaches click listeners to the three type cells that call premiumSelected, prioritySelected or
 * basicSelected. bind returns an InnerUnbinder that remembers the clickable views. A later unbind
 * removes their listeners and nulls the fragment's fields.
 */
package com.zenrerio.adverts.fragments.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdTypeFragment$$ViewBinder<T extends AdTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.service_warning, "field 'mServiceWarningText'");
    target.mServiceWarningText = finder.castView(view, R.id.service_warning, "field 'mServiceWarningText'");
    // findRequiredView throws if the id is missing from the inflated layout; the description
    // string only feeds that error message. Keeping the raw view in the unbinder lets unbind clear
    // its listener independently of the target field.
    view = finder.findRequiredView(source, R.id.premium, "field 'mPremiumCell' and method 'premiumSelected'");
    target.mPremiumCell = finder.castView(view, R.id.premium, "field 'mPremiumCell'");
    unbinder.premiumView = view;
    // DebouncingOnClickListener collapses taps that arrive before the previous one has been
    // processed, so a quick double tap reaches premiumSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View clickedView) {
        target.premiumSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.priority, "field 'mPriorityCell' and method 'prioritySelected'");
    target.mPriorityCell = finder.castView(view, R.id.priority, "field 'mPriorityCell'");
    unbinder.priorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View clickedView) {
        target.prioritySelected();
      }
    });
    view = finder.findRequiredView(source, R.id.basic, "field 'mBasicCell' and method 'basicSelected'");
    target.mBasicCell = finder.castView(view, R.id.basic, "field 'mBasicCell'");
    unbinder.basicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View clickedView) {
        target.basicSelected();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdTypeFragment> implements Unbinder {
    private T target;

    View premiumView;

    View priorityView;

    View basicView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, because target is set to null
      // after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mServiceWarningText = null;
      premiumView.setOnClickListener(null);
      target.mPremiumCell = null;
      priorityView.setOnClickListener(null);
      target.mPriorityCell = null;
      basicView.setOnClickListener(null);
      target.mBasicCell = null;
    }
  }
}
