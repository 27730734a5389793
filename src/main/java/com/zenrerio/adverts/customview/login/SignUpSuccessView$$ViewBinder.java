/*
 * Binds SignUpSuccessView's three display views and its OK button from an inflated layout. It also
 * wires the OK click to onOkButtonClicked. bind looks up each view by id and stores it on the
 * target, then returns an unbinder that later clears those fields and removes the click listener.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class SignUpSuccessView$$ViewBinder<T extends SignUpSuccessView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the field text is used in
    // that message.
    view = finder.findRequiredView(source, R.id.image_sign_up_complete, "field 'mSignUpSuccessImage'");
    target.mSignUpSuccessImage = finder.castView(view, R.id.image_sign_up_complete, "field 'mSignUpSuccessImage'");
    view = finder.findRequiredView(source, R.id.text_inbox_complete_text, "field 'mInboxCompleteText'");
    target.mInboxCompleteText = finder.castView(view, R.id.text_inbox_complete_text, "field 'mInboxCompleteText'");
    view = finder.findRequiredView(source, R.id.text_check_spam, "field 'mCheckSpamText'");
    target.mCheckSpamText = finder.castView(view, R.id.text_check_spam, "field 'mCheckSpamText'");
    view = finder.findRequiredView(source, R.id.button_ok, "field 'mOkButton' and method 'onOkButtonClicked'");
    target.mOkButton = finder.castView(view, R.id.button_ok, "field 'mOkButton'");
    // Keeps the button so unbind can detach its listener after mOkButton has been cleared.
    unbinder.okButtonView = view;
    // DebouncingOnClickListener drops clicks that come in before the previous one has settled, so
    // a fast double tap calls onOkButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignUpSuccessView> implements Unbinder {
    private T target;

    View okButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSignUpSuccessImage = null;
      target.mInboxCompleteText = null;
      target.mCheckSpamText = null;
      // Removes the listener so the click handler no longer refers to the target.
      okButtonView.setOnClickListener(null);
      target.mOkButton = null;
    }
  }
}
