/*
 * Looks up five required views inside a BuyCreditSuccessFragment's layout, casts each one and
 * stores it in the matching fragment field. It returns an unbinder that clears those same fields.
 * bind must run before the fragment touches any of these fields. The unbinder can be used once: a
 * second unbind call throws instead of silently doing nothing.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.animations.CascadingItemsView;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;

public class BuyCreditSuccessFragment$$ViewBinder<T extends BuyCreditSuccessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it exists even while fields are still being
    // filled, and it holds the same target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed to the finder so that a failed lookup or cast can name the
    // fragment field involved.
    view = finder.findRequiredView(source, R.id.image_cascading_confetti, "field 'mCascadingConfettiView'");
    target.mCascadingConfettiView = (CascadingItemsView) finder.castView(view, R.id.image_cascading_confetti, "field 'mCascadingConfettiView'");
    view = finder.findRequiredView(source, R.id.text_buy_credits_amount, "field 'mBuyCreditsAmountText'");
    target.mBuyCreditsAmountText = (TextView) finder.castView(view, R.id.text_buy_credits_amount, "field 'mBuyCreditsAmountText'");
    view = finder.findRequiredView(source, R.id.text_buy_credits_success_message, "field 'mSuccessMessageText'");
    target.mSuccessMessageText = (TextView) finder.castView(view, R.id.text_buy_credits_success_message, "field 'mSuccessMessageText'");
    view = finder.findRequiredView(source, R.id.text_new_credit_balance, "field 'mBalanceText'");
    target.mBalanceText = (TextView) finder.castView(view, R.id.text_new_credit_balance, "field 'mBalanceText'");
    view = finder.findRequiredView(source, R.id.footer_standard_buttons, "field 'mFooterStandardButtons'");
    target.mFooterStandardButtons = (FooterStandardButtons) finder.castView(view, R.id.footer_standard_buttons, "field 'mFooterStandardButtons'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an InnerUnbinder subclass that also clears fields
   * of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyCreditSuccessFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // clearing an already released fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind assigns; a field added to bind must also be cleared
     * here, or the view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.mCascadingConfettiView = null;
      target.mBuyCreditsAmountText = null;
      target.mSuccessMessageText = null;
      target.mBalanceText = null;
      target.mFooterStandardButtons = null;
    }
  }
}
