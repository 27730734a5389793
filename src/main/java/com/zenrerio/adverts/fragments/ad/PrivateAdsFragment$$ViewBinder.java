/*
 * Binds three required views from a layout to a PrivateAdsFragment's fields and returns an
 * unbinder that clears them again. bind looks up each view by id, casts it to the field's type and
 * assigns it; Butter Knife's Finder fails with the given field description if an id is missing or
 * the cast does not fit. The ids for the refresh layout and loading screen come from the cars
 * module's R class, while the recycler id comes from com.zenrerio.adverts.R.
 */
package com.zenrerio.adverts.fragments.ad;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class PrivateAdsFragment$$ViewBinder<T extends PrivateAdsFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
        view = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_search_results, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, com.zenrerio.adverts.R.id.list_search_results, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PrivateAdsFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * An unbinder works once: the first call clears the views and drops the target, and a
         * second call throws IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Sets the same three fields that bind assigned back to null, so the fragment holds no
         * view references after its view is torn down.
         */
        protected void unbind(T target) {
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.mLoadingScreen = null;
        }
    }
}
