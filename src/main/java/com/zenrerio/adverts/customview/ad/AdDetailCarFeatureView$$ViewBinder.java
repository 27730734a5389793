/*
 * Connects AdDetailCarFeatureView's twelve cell fields to the views of an inflated layout, and
 * later releases them. bind looks up each cell by id in the source and stores it on the target. It
 * then returns an InnerUnbinder that keeps the target until unbind nulls every one of those
 * fields. bind must run before the fields are read, and unbind may run only once per bind.
 */
package com.zenrerio.adverts.customview.ad;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailCarFeatureView$$ViewBinder<T extends AdDetailCarFeatureView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only holds the target at this point; it touches no fields until unbind is
    // called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Required lookups pass a field description for the error message, so a layout without this id
    // fails inside bind instead of leaving the field null.
    target.mMakeFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_make, "field 'mMakeFeature'"), R.id.car_feature_make, "field 'mMakeFeature'");
    // Model, body and doors use optional lookups with no message, so a layout without these ids
    // leaves the field null; the view checks for null before using them.
    target.mModelFeature = finder.castView(finder.findOptionalView(source, R.id.car_feature_model, null), R.id.car_feature_model, "field 'mModelFeature'");
    target.mYearFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_year, "field 'mYearFeature'"), R.id.car_feature_year, "field 'mYearFeature'");
    target.mMileageFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_mileage, "field 'mMileageFeature'"), R.id.car_feature_mileage, "field 'mMileageFeature'");
    target.mTransmissionFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_transmission, "field 'mTransmissionFeature'"), R.id.car_feature_transmission, "field 'mTransmissionFeature'");
    target.mEngineFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_engine, "field 'mEngineFeature'"), R.id.car_feature_engine, "field 'mEngineFeature'");
    target.mBodyFeature = finder.castView(finder.findOptionalView(source, R.id.car_feature_body, null), R.id.car_feature_body, "field 'mBodyFeature'");
    target.mNctFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_nct, "field 'mNctFeature'"), R.id.car_feature_nct, "field 'mNctFeature'");
    target.mColorFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_color, "field 'mColorFeature'"), R.id.car_feature_color, "field 'mColorFeature'");
    target.mDoorsFeature = finder.castView(finder.findOptionalView(source, R.id.car_feature_doors, null), R.id.car_feature_doors, "field 'mDoorsFeature'");
    target.mTaxExpiryFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_tax_expiry, "field 'mTaxExpiryFeature'"), R.id.car_feature_tax_expiry, "field 'mTaxExpiryFeature'");
    target.mTaxCostFeature = finder.castView(finder.findRequiredView(source, R.id.car_feature_tax_cost, "field 'mTaxCostFeature'"), R.id.car_feature_tax_cost, "field 'mTaxCostFeature'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target; setting it to null after the first unbind marks the bindings as
   * released.
   */
  protected static class InnerUnbinder<T extends AdDetailCarFeatureView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds the target already null and throws instead of clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all twelve fields, optional ones included, so the view drops its references to the
     * inflated cells; a subclass can override this to clear more.
     */
    protected void unbind(T target) {
      target.mMakeFeature = null;
      target.mModelFeature = null;
      target.mYearFeature = null;
      target.mMileageFeature = null;
      target.mTransmissionFeature = null;
      target.mEngineFeature = null;
      target.mBodyFeature = null;
      target.mNctFeature = null;
      target.mColorFeature = null;
      target.mDoorsFeature = null;
      target.mTaxExpiryFeature = null;
      target.mTaxCostFeature = null;
    }
  }
}
