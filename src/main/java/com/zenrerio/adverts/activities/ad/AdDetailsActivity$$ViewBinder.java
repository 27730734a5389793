/*
 * A Butter Knife binder that fills four view fields of an AdDetailsActivity from a source and
 * returns an unbinder that nulls them again. bind creates the unbinder first, then looks up each
 * view by id and casts it to the field's type. The content and layout holders are looked up as
 * optional, while the screen holder and loading screen are required. The ids come from two R
 * classes: com.zenrerio.adverts.cars.R and com.zenrerio.adverts.R.
 */
package com.zenrerio.adverts.activities.ad;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdDetailsActivity$$ViewBinder<T extends AdDetailsActivity> implements ViewBinder<T> {

    /**
     * Holds the target until it is unbound. Subclasses can override unbind(T) to clear further
     * fields.
     */
    protected static class InnerUnbinder<T extends AdDetailsActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call fails here, because the first call set target to null.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mContentHolder = null;
            target.mLayoutHolder = null;
            target.mScreenHolder = null;
            target.mLoadingScreen = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        target.mContentHolder = (ScrimInsetsFrameLayout) finder.castView((View) finder.findOptionalView(source, R.id.holder_content, null), R.id.holder_content, "field 'mContentHolder'");
        target.mLayoutHolder = (ViewGroup) finder.castView((View) finder.findOptionalView(source, com.zenrerio.adverts.R.id.holder_layout, null), com.zenrerio.adverts.R.id.holder_layout, "field 'mLayoutHolder'");
        target.mScreenHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.holder_screen, "field 'mScreenHolder'"), com.zenrerio.adverts.R.id.holder_screen, "field 'mScreenHolder'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'"), R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    /**
     * A separate hook, so a subclass binder can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
