/*
 * Binds JobSalaryForm's four views for ButterKnife and routes clicks on the two check rows and the
 * salary period row to their handlers. Each clicked view is kept in the unbinder, so unbind can
 * clear its listener before nulling the target's fields. The salary input gets a field only. bind
 * throws if any required view is missing or of the wrong type, and unbind may be called only once.
 */
package com.zenrerio.adverts.customview.form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdPlacementRowItem;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.CurrencyEditText;

public class JobSalaryForm$$ViewBinder<T extends com.zenrerio.adverts.customview.form.JobSalaryForm> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.on_application, "field 'mOnApplication' and method 'onClickOnApplication'");
    target.mOnApplication = (CheckableListItem) finder.castView(view, R.id.on_application, "field 'mOnApplication'");
    unbinder.view2131690594 = view;
    // Debounced, so a rapid double tap toggles the row once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnApplication();
      }
    });
    view = finder.findRequiredView(source, R.id.commission_only, "field 'mCommissionOnly' and method 'onClickCommissionOnly'");
    target.mCommissionOnly = (CheckableListItem) finder.castView(view, R.id.commission_only, "field 'mCommissionOnly'");
    unbinder.view2131690595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommissionOnly();
      }
    });
    view = finder.findRequiredView(source, R.id.salary_period, "field 'mSalaryPeriod' and method 'onClickSalaryPeriod'");
    target.mSalaryPeriod = (AdPlacementRowItem) finder.castView(view, R.id.salary_period, "field 'mSalaryPeriod'");
    unbinder.view2131690596 = view;
    // The period handler only opens the dialog if it exists and is not already showing; debouncing
    // also keeps a double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSalaryPeriod();
      }
    });
    view = finder.findRequiredView(source, R.id.salary_input, "field 'mSalaryInput'");
    target.mSalaryInput = (CurrencyEditText) finder.castView(view, R.id.salary_input, "field 'mSalaryInput'");
    return unbinder;
  }

  /** Creates the unbinder for the target instance. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.customview.form.JobSalaryForm> implements Unbinder {
    private T target;

    /**
     * These three fields exist only for unbind; each holds the view whose click listener unbind
     * must clear.
     */
    View view2131690594;

    View view2131690595;

    View view2131690596;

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
     * Listeners are removed before the fields are nulled, and this method runs only through the
     * final unbind, after its already-cleared check.
     */
    protected void unbind(T target) {
      view2131690594.setOnClickListener(null);
      target.mOnApplication = null;
      view2131690595.setOnClickListener(null);
      target.mCommissionOnly = null;
      view2131690596.setOnClickListener(null);
      target.mSalaryPeriod = null;
      target.mSalaryInput = null;
    }
  }
}
