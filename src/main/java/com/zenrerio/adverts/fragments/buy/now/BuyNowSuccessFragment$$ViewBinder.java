/*
 * Connects the four view fields of a BuyNowSuccessFragment to views found by id in a ButterKnife
 * source, and returns an Unbinder that later clears them. bind looks up each required view, casts
 * it to the field's type and stores it on the target. The returned Unbinder keeps the target until
 * unbind is called, and it allows that call only once.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;

public class BuyNowSuccessFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.buy.now.BuyNowSuccessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field in the failure message. A layout lacking any of these four ids therefore
    // stops binding at that view.
    view = finder.findRequiredView(source, R.id.image_buy_now_ad, "field 'mAdImage'");
    target.mAdImage = (ImageView) finder.castView(view, R.id.image_buy_now_ad, "field 'mAdImage'");
    view = finder.findRequiredView(source, R.id.text_buy_now_success_title, "field 'mSuccessTitleText'");
    target.mSuccessTitleText = (TextView) finder.castView(view, R.id.text_buy_now_success_title, "field 'mSuccessTitleText'");
    view = finder.findRequiredView(source, R.id.text_buy_now_success_message, "field 'mSuccessMessageText'");
    target.mSuccessMessageText = (TextView) finder.castView(view, R.id.text_buy_now_success_message, "field 'mSuccessMessageText'");
    view = finder.findRequiredView(source, R.id.footer_standard_buttons, "field 'mFooterButtons'");
    target.mFooterButtons = (FooterStandardButtons) finder.castView(view, R.id.footer_standard_buttons, "field 'mFooterButtons'");
    return unbinder;
  }

  /**
   * This method is protected so that a subclass binder can return its own InnerUnbinder subclass.
   * That subclass can clear extra fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.buy.now.BuyNowSuccessFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws. A successful call clears the
      // four view fields first and then drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAdImage = null;
      target.mSuccessTitleText = null;
      target.mSuccessMessageText = null;
      target.mFooterButtons = null;
    }
  }
}
