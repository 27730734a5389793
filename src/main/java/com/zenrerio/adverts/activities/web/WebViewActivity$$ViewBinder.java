/*
 * Fills the activity's content holder and loading screen fields from the view tree by resource id,
 * and returns an Unbinder that clears them again. findRequiredView throws when an id is absent,
 * and castView converts the found view to the field's type.
 */
package com.zenrerio.adverts.activities.web;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        // The field name is passed along so a missing or mistyped view is reported against the
        // field it was meant for.
        view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
        target.mContentHolder = finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
        view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
        return innerUnbinder;
    }

    /**
     * Kept as a protected factory so a subclass binder can return an InnerUnbinder subclass that
     * also clears its own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WebViewActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // The target is nulled after the first unbind, so a second call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mContentHolder = null;
            target.mLoadingScreen = null;
        }
    }
}
