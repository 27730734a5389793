/*
 * Attaches the views in a search results layout to the matching fields of a SearchResultsFragment
 * and returns an Unbinder that clears them again. bind looks up each view by id and casts it to
 * the field's type. The unbinder holds the fragment until unbind, which sets the same four fields
 * to null and then drops its reference.
 */
package com.zenrerio.adverts.fragments.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.search.SearchActionBar;

public class SearchResultsFragment$$ViewBinder<T extends SearchResultsFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_layout,
                "field 'mSwipeRefreshLayout'"), R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_search_results,
                "field 'mRecyclerView'"), R.id.list_search_results, "field 'mRecyclerView'");
        // search_action_bar is looked up with findOptionalView rather than findRequiredView, so a
        // layout without it is accepted, which is why the fragment checks mSearchActionBar for
        // null before each use.
        target.mSearchActionBar = (SearchActionBar) finder.castView((View) finder.findOptionalView(source, R.id.search_action_bar, null),
                R.id.search_action_bar, "field 'mSearchActionBar'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) finder.findRequiredView(source, R.id.loading_screen,
                "field 'mLoadingScreen'"), R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SearchResultsFragment> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A null target means unbind already ran, so a second call fails here instead of
            // touching the fragment again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.mSearchActionBar = null;
            target.mLoadingScreen = null;
        }
    }
}
