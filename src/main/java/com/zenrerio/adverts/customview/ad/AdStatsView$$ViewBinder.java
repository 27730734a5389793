/*
 * Binds the four text views of an AdStatsView to its fields and returns an unbinder that nulls
 * them again. No click listeners are attached, so the unbinder needs to keep only the target.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class AdStatsView$$ViewBinder<T extends AdStatsView> implements ViewBinder<T> {
    /**
     * Each findRequiredView throws when its id is missing from source, and castView throws when
     * the view is not a TextView. Fields already set before the failure stay set.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mAdTitleText = finder.castView(finder.findRequiredView(source, R.id.text_ad_title, "field 'mAdTitleText'"), R.id.text_ad_title, "field 'mAdTitleText'");
        target.mViewCountText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_view_count, "field 'mViewCountText'"), com.zenrerio.adverts.R.id.text_view_count, "field 'mViewCountText'");
        target.mLeadCountText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_lead_count, "field 'mLeadCountText'"), com.zenrerio.adverts.R.id.text_lead_count, "field 'mLeadCountText'");
        target.mAdExpiryText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_ad_expiry, "field 'mAdExpiryText'"), com.zenrerio.adverts.R.id.text_ad_expiry, "field 'mAdExpiryText'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can supply an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdStatsView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        /**
         * target is nulled after the first unbind, so a second call throws IllegalStateException.
         */
        @Override public final void unbind() {
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        protected void unbind(T target) {
          target.mAdTitleText = null;
          target.mViewCountText = null;
          target.mLeadCountText = null;
          target.mAdExpiryText = null;
        }
    }
}
