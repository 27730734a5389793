/*
 * Binds the location fragment's list view and loading screen from a source view by id, then
 * returns an unbinder that later sets both fields back to null. Each unbinder can clear its
 * bindings only once.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdPlacementLocationFragment$$ViewBinder<T extends AdPlacementLocationFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The label names the field in the finder's messages. The loading screen's id is taken
        // from a second R class, so the two lookups use ids from different resource sets.
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.categories, "field 'mListView'"), R.id.categories, "field 'mListView'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder that clears extra fields in
     * unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdPlacementLocationFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first call the target is null, so a second call throws instead of clearing
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mListView = null;
            target.mLoadingScreen = null;
        }
    }
}
