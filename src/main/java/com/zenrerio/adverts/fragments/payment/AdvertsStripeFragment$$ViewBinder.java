/*
 * Binds the card payment fragment's card number, expiry and CVC fields and its continue button
 * from a source view into the target's fields, and routes a debounced click on the button to the
 * target's addCard. The returned unbinder keeps the button view so that unbinding can detach its
 * click listener and null every bound field of the target.
 */
package com.zenrerio.adverts.fragments.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdvertsStripeFragment$$ViewBinder< T extends AdvertsStripeFragment > implements ViewBinder< T > {
  @Override
  public Unbinder bind( Finder finder, T target, Object source ) {
    // The unbinder is created first so the button view can be stored on it before it is returned.
    InnerUnbinder< T > unbinder = createUnbinder(target);
    target.mCreditCardNumber = finder.castView(finder.findRequiredView(source, R.id.credit_card, "field 'mCreditCardNumber'"),
        R.id.credit_card,
        "field 'mCreditCardNumber'");
    target.mExpiryDate = finder.castView(finder.findRequiredView(source, R.id.expiry, "field 'mExpiryDate'"), R.id.expiry, "field 'mExpiryDate'");
    target.mCvc = finder.castView(finder.findRequiredView(source, R.id.cvc, "field 'mCvc'"), R.id.cvc, "field 'mCvc'");
    // One lookup serves both the field cast and the click wiring, which is why the description
    // names both the field and the method.
    View view = finder.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'addCard'");
    target.mContinueButton = finder.castView(view, R.id.continue_button, "field 'mContinueButton'");
    // Kept here because unbind clears this view's listener through the unbinder's own reference.
    unbinder.continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick( View clickedView ) {
        target.addCard();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder< T > createUnbinder( T target ) {
    return new InnerUnbinder< >(target);
  }

  protected static class InnerUnbinder< T extends AdvertsStripeFragment > implements Unbinder {
    private T target;

    View continueButton;

    protected InnerUnbinder( T target ) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is nulled, so a second call fails here instead of
      // touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind( T target ) {
      target.mCreditCardNumber = null;
      target.mExpiryDate = null;
      target.mCvc = null;

      continueButton.setOnClickListener(null);
      target.mContinueButton = null;
    }
  }
}
