/*
 * Copies the views of an inflated AdTypeSelection layout into the target's view fields. Each view
 * is looked up by resource id in the given source and cast to the field's type. bind returns an
 * InnerUnbinder that holds the target. Calling its unbind once sets the same thirteen fields back
 * to null and drops the target, and a second call throws. Lookups run in a fixed order, so the
 * first failing required lookup stops the rest.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdTypeSelection$$ViewBinder<T extends AdTypeSelection> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups throw when the id is absent from source, and the quoted string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.price, "field 'mSelectionPrice'");
    target.mSelectionPrice = finder.castView(view, R.id.price, "field 'mSelectionPrice'");
    view = finder.findRequiredView(source, R.id.text_selection_type, "field 'mMainTitle'");
    target.mMainTitle = finder.castView(view, R.id.text_selection_type, "field 'mMainTitle'");
    view = finder.findRequiredView(source, R.id.subTitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.subTitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.bullet_one, "field 'mBulletOne'");
    target.mBulletOne = finder.castView(view, R.id.bullet_one, "field 'mBulletOne'");
    // The three later bullets are optional, so a layout without them leaves the field null instead
    // of failing. This is what lets layouts with a single bullet bind.
    view = finder.findOptionalView(source, R.id.bullet_two, null);
    target.mBulletTwo = finder.castView(view, R.id.bullet_two, "field 'mBulletTwo'");
    view = finder.findOptionalView(source, R.id.bullet_three, null);
    target.mBulletThree = finder.castView(view, R.id.bullet_three, "field 'mBulletThree'");
    view = finder.findOptionalView(source, R.id.bullet_four, null);
    target.mBulletFour = finder.castView(view, R.id.bullet_four, "field 'mBulletFour'");
    view = finder.findRequiredView(source, R.id.ad_image_thumbnail, "field 'mAdImage'");
    target.mAdImage = finder.castView(view, R.id.ad_image_thumbnail, "field 'mAdImage'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'mAdTitle'");
    target.mAdTitle = finder.castView(view, R.id.ad_title, "field 'mAdTitle'");
    view = finder.findRequiredView(source, R.id.location_row, "field 'mLocationText'");
    target.mLocationText = finder.castView(view, R.id.location_row, "field 'mLocationText'");
    // This id comes from com.zenrerio.adverts.cars.R rather than the R imported above, so it must
    // exist in that resource set.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_time, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_time, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.text_company_name, "field 'mCompanyNameText'");
    target.mCompanyNameText = finder.castView(view, R.id.text_company_name, "field 'mCompanyNameText'");
    view = finder.findRequiredView(source, R.id.selling_price, "field 'mAdPrice'");
    target.mAdPrice = finder.castView(view, R.id.selling_price, "field 'mAdPrice'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdTypeSelection> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used. Nulling it after the first
      // call makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, the optional bullets included, so the view no longer
     * holds references to the inflated children.
     */
    protected void unbind(T target) {
      target.mSelectionPrice = null;
      target.mMainTitle = null;
      target.mSubtitle = null;
      target.mBulletOne = null;
      target.mBulletTwo = null;
      target.mBulletThree = null;
      target.mBulletFour = null;
      target.mAdImage = null;
      target.mAdTitle = null;
      target.mLocationText = null;
      target.mTimeText = null;
      target.mCompanyNameText = null;
      target.mAdPrice = null;
    }
  }
}
