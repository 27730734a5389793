/*
 * Looks up five required views from a source and casts each into a field of an
 * AdPlacementSuccessActivity, then returns an unbinder that later nulls those same fields. bind
 * creates the unbinder before assigning any field. The unbinder can run only once, because it
 * drops its target reference and throws on a second call.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.animations.CascadingItemsView;
import com.zenrerio.adverts.customview.buttons.FooterStandardButtons;

public class AdPlacementSuccessActivity$$ViewBinder<T extends AdPlacementSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both findRequiredView and castView get the view id and a field description, so any problem
    // can be reported by field name; if one lookup throws, the fields assigned before it stay set.
    target.mCascadingConfettiView = (CascadingItemsView) finder.castView((View) finder.findRequiredView(source, R.id.image_cascading_confetti, "field 'mCascadingConfettiView'"), R.id.image_cascading_confetti, "field 'mCascadingConfettiView'");
    target.mSuccessImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_ad_placement_success, "field 'mSuccessImage'"), R.id.image_ad_placement_success, "field 'mSuccessImage'");
    target.mSuccessTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_ad_placement_success_title, "field 'mSuccessTitleText'"), R.id.text_ad_placement_success_title, "field 'mSuccessTitleText'");
    target.mSuccessMessageText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_ad_placement_success_message, "field 'mSuccessMessageText'"), R.id.text_ad_placement_success_message, "field 'mSuccessMessageText'");
    target.mFooterButtons = (FooterStandardButtons) finder.castView((View) finder.findRequiredView(source, R.id.footer_standard_buttons, "field 'mFooterButtons'"), R.id.footer_standard_buttons, "field 'mFooterButtons'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass can return its own InnerUnbinder subclass whose
   * unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementSuccessActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCascadingConfettiView = null;
      target.mSuccessImage = null;
      target.mSuccessTitleText = null;
      target.mSuccessMessageText = null;
      target.mFooterButtons = null;
    }
  }
}
