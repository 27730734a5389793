/*
 * Looks up the feedback fragment's list, pull-to-refresh layout and loading screen in the source
 * view and stores them in the target's fields. It returns an unbinder that later clears the same
 * three fields, so bind and unbind share one target instance.
 */
package com.zenrerio.adverts.fragments.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class BrowseFeedbackFragment$$ViewBinder<T extends BrowseFeedbackFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder comes from an overridable factory, so a subclass can return one that also
        // clears its own extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each view is required: findRequiredView fails when the id is absent, and castView checks
        // the type; the quoted field name only labels those errors.
        view = finder.findRequiredView(source, R.id.feedbackListView, "field 'mFeedbackList'");
        target.mFeedbackList = (RecyclerView) finder.castView(view, R.id.feedbackListView, "field 'mFeedbackList'");
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(view, com.zenrerio.adverts.cars.R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends BrowseFeedbackFragment> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            // The target is nulled after the first call, so unbinding works once and any second
            // call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }
        /**
         * Hook for subclasses to clear more fields before the target reference is dropped.
         */
        protected void unbind(T target) {
            target.mFeedbackList = null;
            target.mSwipeRefreshLayout = null;
            target.mLoadingScreen = null;
        }
    }
}
