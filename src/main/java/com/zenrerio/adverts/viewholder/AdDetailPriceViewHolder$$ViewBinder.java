/*
 * Binds the price row of an advert detail: the price text, the layout holding the price action
 * buttons, two price action buttons, the icon and text inside the image button, and the ad action
 * button with its divider. Three of these views also get click listeners. They forward to the
 * holder's postPriceActionCallback, onActionImageButtonClick and postAdActionButton. The unbinder
 * keeps those three views separately so it can remove their listeners when clearing. Like the
 * other binders, it can be unbound only once.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailPriceViewHolder$$ViewBinder<T extends AdDetailPriceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup here is required, so a layout that lacks any of these ids fails binding at once
    // rather than leaving a null field to crash later.
    target.mPriceText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'"), R.id.text_price, "field 'mPriceText'");
    target.mPriceActionButtonsHolder = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.holder_price_action_buttons, "field 'mPriceActionButtonsHolder'"), R.id.holder_price_action_buttons, "field 'mPriceActionButtonsHolder'");
    View view;
    // When a view carries both a field and a click method, it is fetched once into view. That
    // reference is reused for the cast, the unbinder reference and the listener, and view is then
    // reassigned for the next button.
    view = finder.findRequiredView(source, R.id.button_price_action, "field 'mPriceActionButton' and method 'postPriceActionCallback'");
    target.mPriceActionButton = (Button) finder.castView(view, R.id.button_price_action, "field 'mPriceActionButton'");
    unbinder.postPriceActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postPriceActionCallback();
      }
    });
    // The listener goes on the RelativeLayout wrapper, not on the icon or text inside it, so a tap
    // anywhere on the composite button reaches onActionImageButtonClick.
    view = finder.findRequiredView(source, R.id.button_price_action_image, "field 'mPriceActionImageButton' and method 'onActionImageButtonClick'");
    target.mPriceActionImageButton = (RelativeLayout) finder.castView(view, R.id.button_price_action_image, "field 'mPriceActionImageButton'");
    unbinder.imageActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionImageButtonClick();
      }
    });
    target.mPriceActionImageButtonIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_price_action_icon, "field 'mPriceActionImageButtonIcon'"), R.id.image_price_action_icon, "field 'mPriceActionImageButtonIcon'");
    target.mPriceActionImageButtonText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_price_action_image, "field 'mPriceActionImageButtonText'"), R.id.text_price_action_image, "field 'mPriceActionImageButtonText'");
    view = finder.findRequiredView(source, R.id.button_ad_action, "field 'mAdActionButton' and method 'postAdActionButton'");
    target.mAdActionButton = (Button) finder.castView(view, R.id.button_ad_action, "field 'mAdActionButton'");
    unbinder.adActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postAdActionButton();
      }
    });
    // The divider field is a plain View, so it is stored without castView.
    target.mAdActionDivider = finder.findRequiredView(source, R.id.divider_sold_ad_action, "field 'mAdActionDivider'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailPriceViewHolder> implements Unbinder {
    private T target;

    View postPriceActionView;
    View imageActionView;
    View adActionView;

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
     * Fields are cleared in binding order, and each listener is removed just before its field is
     * nulled. The separate view references are needed because the fields pointing at the same
     * views are being cleared.
     */
    protected void unbind(T target) {
      target.mPriceText = null;
      target.mPriceActionButtonsHolder = null;
      postPriceActionView.setOnClickListener(null);
      target.mPriceActionButton = null;
      imageActionView.setOnClickListener(null);
      target.mPriceActionImageButton = null;
      target.mPriceActionImageButtonIcon = null;
      target.mPriceActionImageButtonText = null;
      adActionView.setOnClickListener(null);
      target.mAdActionButton = null;
      target.mAdActionDivider = null;
    }
  }
}
