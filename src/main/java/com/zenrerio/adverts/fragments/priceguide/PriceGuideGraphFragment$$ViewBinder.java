/*
 * Connects the price guide graph fragment to its layout with Butter Knife. bind looks up the list
 * view and the loading screen in the source view and assigns them to the fragment's fields. It
 * returns an unbinder that later sets both fields back to null, and that unbinder works only once:
 * a second unbind call throws.
 */
package com.zenrerio.adverts.fragments.priceguide;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class PriceGuideGraphFragment$$ViewBinder<T extends PriceGuideGraphFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so the
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.graphListView, "field 'mGraphListView'");
        target.mGraphListView = finder.castView(view, R.id.graphListView, "field 'mGraphListView'");
        // The loading screen id comes from a different R class than the list view id.
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PriceGuideGraphFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbind(target);
                target = null;
            }
        }

        protected void unbind(T target) {
            target.mGraphListView = null;
            target.mLoadingScreen = null;

        }
    }
}
