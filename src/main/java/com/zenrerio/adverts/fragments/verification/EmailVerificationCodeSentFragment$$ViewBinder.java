/*
 * Binds the "sent to" text and the OK button of the verification-sent layout to
 * EmailVerificationCodeSentFragment, and wires the button to closeVerificationScreens. The
 * returned InnerUnbinder clears both fields and removes the click listener.
 */
package com.zenrerio.adverts.fragments.verification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class EmailVerificationCodeSentFragment$$ViewBinder<T extends EmailVerificationCodeSentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.sent_to, "field 'mSentToText'");
    target.mSentToText = (TextView) finder.castView(view, R.id.sent_to, "field 'mSentToText'");
    view = finder.findRequiredView(source, R.id.okay, "field 'mOkButton' and method 'closeVerificationScreens'");
    target.mOkButton = (Button) finder.castView(view, R.id.okay, "field 'mOkButton'");
    // The button view is kept by the unbinder so its listener can be removed during unbind.
    unbinder.okayView = view;
    // Repeat clicks that arrive before the current one is handled are dropped, so the close event
    // is posted once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVerificationScreens();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EmailVerificationCodeSentFragment> implements Unbinder {
    private T target;

    View okayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSentToText = null;
      okayView.setOnClickListener(null);
      target.mOkButton = null;
    }
  }
}
