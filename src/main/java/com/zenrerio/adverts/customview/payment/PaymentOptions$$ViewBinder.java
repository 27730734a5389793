/*
 * Binds the view fields of a PaymentOptions target to views found by id under a given source, and
 * attaches click listeners that call the target's handler methods. bind looks up each required
 * view, casts it to its field's type and assigns it. For the five clickable views it also records
 * the view on an InnerUnbinder, so that unbind can later detach their listeners and null every
 * field. bind must run before unbind, and unbind works only once.
 */
package com.zenrerio.adverts.customview.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class PaymentOptions$$ViewBinder<T extends PaymentOptions> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // createUnbinder is protected so a subclass can return a subclass of InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when no view with this id exists under source, so a layout lacking
    // any of these ids stops binding; the string names the field in that error.
    target.mPaymentViewHolder = finder.castView(finder.findRequiredView(source, R.id.holder_payment_options, "field 'mPaymentViewHolder'"), R.id.holder_payment_options, "field 'mPaymentViewHolder'");
    target.mAndroidPayButton = finder.castView(finder.findRequiredView(source, R.id.button_android_pay_placeholder, "field 'mAndroidPayButton'"), R.id.button_android_pay_placeholder, "field 'mAndroidPayButton'");
    // One local is reused for each clickable view, because the same view is needed for the cast,
    // the unbinder record and the listener.
    View view;
    view = finder.findRequiredView(source, R.id.row_pre_populated_card, "field 'mPrePopulatedCardRow' and method 'setPrePopulatedCardRow'");
    target.mPrePopulatedCardRow = finder.castView(view, R.id.row_pre_populated_card, "field 'mPrePopulatedCardRow'");
    // The raw view is kept here so unbind can clear its listener after the target field has been
    // nulled.
    unbinder.prePopulatedCardRowView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first
    // one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPrePopulatedCardRow();
      }
    });
    // This row and the change-card text bound below both call requestAddCard, so either click asks
    // the target's listener for a new card.
    view = finder.findRequiredView(source, R.id.row_select_card_payment, "field 'mCardPaymentRow' and method 'requestAddCard'");
    target.mCardPaymentRow = finder.castView(view, R.id.row_select_card_payment, "field 'mCardPaymentRow'");
    unbinder.cardPaymentRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestAddCard();
      }
    });
    view = finder.findRequiredView(source, R.id.row_paypal_payment, "field 'mPaypalPaymentRow' and method 'setPayPayCardRow'");
    target.mPaypalPaymentRow = finder.castView(view, R.id.row_paypal_payment, "field 'mPaypalPaymentRow'");
    unbinder.paypalPaymentRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPayPayCardRow();
      }
    });
    view = finder.findRequiredView(source, R.id.row_cash_payment, "field 'mCashPaymentRow' and method 'setCashPaymentRow'");
    target.mCashPaymentRow = finder.castView(view, R.id.row_cash_payment, "field 'mCashPaymentRow'");
    unbinder.cashPaymentRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCashPaymentRow();
      }
    });
    view = finder.findRequiredView(source, R.id.text_change_card, "field 'mChangeCard' and method 'requestAddCard'");
    target.mChangeCard = finder.castView(view, R.id.text_change_card, "field 'mChangeCard'");
    unbinder.changeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestAddCard();
      }
    });
    // These views are display-only, with no listener, so the unbinder keeps no reference to them.
    target.mCardTypeImage = finder.castView(finder.findRequiredView(source, R.id.image_card_type, "field 'mCardTypeImage'"), R.id.image_card_type, "field 'mCardTypeImage'");
    target.mCardNumber = finder.castView(finder.findRequiredView(source, R.id.text_card_number, "field 'mCardNumber'"), R.id.text_card_number, "field 'mCardNumber'");
    target.mPrePopulateCardTick = finder.castView(finder.findRequiredView(source, R.id.image_tick_one, "field 'mPrePopulateCardTick'"), R.id.image_tick_one, "field 'mPrePopulateCardTick'");
    target.mPaypalTick = finder.castView(finder.findRequiredView(source, R.id.image_tick_two, "field 'mPaypalTick'"), R.id.image_tick_two, "field 'mPaypalTick'");
    target.mCashTick = finder.castView(finder.findRequiredView(source, R.id.image_tick_three, "field 'mCashTick'"), R.id.image_tick_three, "field 'mCashTick'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the five views that received click listeners.
   */
  protected static class InnerUnbinder<T extends PaymentOptions> implements Unbinder {
    private T target;

    View prePopulatedCardRowView;

    View cardPaymentRowView;

    View paypalPaymentRowView;

    View cashPaymentRowView;

    View changeCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so every subclass keeps the single-use guard; subclasses extend cleanup by overriding
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws, rather than clearing fields on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after unbind(target) returns, so an overriding unbind(T) still receives the
      // target.
      target = null;
    }

    /**
     * Each listener is removed next to its field; the anonymous listeners hold the target, so
     * removing them stops the views from keeping it reachable.
     */
    protected void unbind(T target) {
      target.mPaymentViewHolder = null;
      target.mAndroidPayButton = null;
      prePopulatedCardRowView.setOnClickListener(null);
      target.mPrePopulatedCardRow = null;
      cardPaymentRowView.setOnClickListener(null);
      target.mCardPaymentRow = null;
      paypalPaymentRowView.setOnClickListener(null);
      target.mPaypalPaymentRow = null;
      cashPaymentRowView.setOnClickListener(null);
      target.mCashPaymentRow = null;
      changeCardView.setOnClickListener(null);
      target.mChangeCard = null;
      target.mCardTypeImage = null;
      target.mCardNumber = null;
      target.mPrePopulateCardTick = null;
      target.mPaypalTick = null;
      target.mCashTick = null;
    }
  }
}
