/*
 * Fills the activity's mViewPager and mSlidingTabLayout fields from its layout and returns an
 * unbinder that clears them again. bind looks up each id through the Finder, which throws if the
 * view is missing, and casts it to the field's type. It returns the InnerUnbinder from
 * createUnbinder. That unbinder works once: a second unbind throws, because its target reference
 * is already null.
 */
package com.zenrerio.adverts.activities.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsViewPager;
import com.zenrerio.adverts.customview.SlidingTabLayout;

public class AdvertsBrowseFeedbackActivity$$ViewBinder<T extends AdvertsBrowseFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (AdvertsViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.slidingTabLayout, "field 'mSlidingTabLayout'");
    target.mSlidingTabLayout = (SlidingTabLayout) finder.castView(view, R.id.slidingTabLayout, "field 'mSlidingTabLayout'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder subtype whose unbind(T) also clears
   * its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdvertsBrowseFeedbackActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.mSlidingTabLayout = null;
    }
  }
}
