/*
 * Connects a DraftAdView's six view fields to views found by id inside a source, and returns an
 * unbinder that clears those fields again. bind asks the finder for each required view, casts it
 * to the field's type and assigns it. The ids come from two R classes: the cars package's and the
 * adverts package's. The unbinder holds the target until unbind, which nulls every field and then
 * drops the target.
 */
package com.zenrerio.adverts.customview.draftAd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class DraftAdView$$ViewBinder<T extends DraftAdView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The text names the field in the error Butter Knife raises when the id is not found in
    // source.
    target.mImageThumbnail = finder.castView((View) finder.findRequiredView(source, R.id.image_thumbnail, "field 'mImageThumbnail'"), R.id.image_thumbnail, "field 'mImageThumbnail'");
    target.mImagePremiumStrip = finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.image_premium_strip, "field 'mImagePremiumStrip'"), com.zenrerio.adverts.R.id.image_premium_strip, "field 'mImagePremiumStrip'");
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_title, "field 'mTitle'"), R.id.text_title, "field 'mTitle'");
    target.mPrice = finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_price, "field 'mPrice'"), com.zenrerio.adverts.R.id.text_price, "field 'mPrice'");
    target.mStateTimeLabel = finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.state_time_label, "field 'mStateTimeLabel'"), com.zenrerio.adverts.R.id.state_time_label, "field 'mStateTimeLabel'");
    target.mSelectedIcon = finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.icon_selected, "field 'mSelectedIcon'"), com.zenrerio.adverts.R.id.icon_selected, "field 'mSelectedIcon'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DraftAdView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImageThumbnail = null;
      target.mImagePremiumStrip = null;
      target.mTitle = null;
      target.mPrice = null;
      target.mStateTimeLabel = null;
      target.mSelectedIcon = null;
    }
  }
}
