/*
 * Binds the pet warning fragment's two text views and its continue button, and returns an unbinder
 * that later clears them. bind looks up each view by id with findRequiredView, casts it into the
 * target's field, and attaches a debouncing click listener that calls closePetWarning. The button
 * view is also kept in the unbinder, so unbind can remove that listener after the fragment's own
 * field has been nulled. Each unbinder works once: unbind clears its target, and a second call
 * throws IllegalStateException.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class PetWarningFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.ad.placement.PetWarningFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.mMainText = finder.castView(finder.findRequiredView(source, R.id.text_main, "field 'mMainText'"), R.id.text_main, "field 'mMainText'");
    target.mTermsText = finder.castView(finder.findRequiredView(source, R.id.text_terms, "field 'mTermsText'"), R.id.text_terms, "field 'mTermsText'");
    View view;
    // The button id comes from the cars R class, while the two text ids come from the adverts R
    // class, so both resource sets must define their ids in the inflated layout.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.button_continue, "field 'mContinueButton' and method 'closePetWarning'");
    target.mContinueButton = finder.castView(view, com.zenrerio.adverts.cars.R.id.button_continue, "field 'mContinueButton'");
    // Keeps its own reference to the view because unbind nulls target.mContinueButton and still
    // needs the view to detach the listener.
    unbinder.continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closePetWarning();
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.ad.placement.PetWarningFragment> implements Unbinder {
    View continueButtonView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, which would otherwise dereference a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMainText = null;
      target.mTermsText = null;
      // Removes the listener before dropping the fields, so a click after unbinding can no longer
      // call closePetWarning on the fragment.
      continueButtonView.setOnClickListener(null);
      target.mContinueButton = null;
    }
  }
}
