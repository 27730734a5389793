/*
 * Binds a SearchResultsToolbar's three views from a source view and wires the save button's click
 * to saveSearchPressed. It returns an unbinder that undoes both steps, so bind must run before
 * unbind. The unbinder keeps its own reference to the clicked view, so its listener can still be
 * cleared after the target field has been nulled.
 */
package com.zenrerio.adverts.customview.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class SearchResultsToolbar$$ViewBinder<T extends SearchResultsToolbar> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder innerUnbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description when the id is missing, so any layout
        // passed in must contain all three ids.
        view = (View) finder.findRequiredView(source, R.id.text_category_name, "field 'mCategoryNameText'");
        target.mCategoryNameText = finder.castView(view, R.id.text_category_name, "field 'mCategoryNameText'");
        view = (View) finder.findRequiredView(source, R.id.text_category_count, "field 'mCategoryCountText'");
        target.mCategoryCountText = finder.castView(view, R.id.text_category_count, "field 'mCategoryCountText'");
        view = (View) finder.findRequiredView(source, R.id.button_save_search,
                "field 'mSaveSearchButton' and method 'saveSearchPressed'");
        target.mSaveSearchButton = finder.castView(view, R.id.button_save_search, "field 'mSaveSearchButton'");
        ((InnerUnbinder) innerUnbinder).saveSearchView = view;
        // The debouncing listener filters rapid repeat clicks before they reach saveSearchPressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveSearchPressed();
            }
        });
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Simple Unbinder implementation that clears the views bound to the target.
     */
    protected static class InnerUnbinder<T extends SearchResultsToolbar> implements Unbinder {
        private T target;

        View saveSearchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinds view references in the target and clears the internal reference to it.
         */
        @Override
        public final void unbind() {
            // A second call to unbind ends here, because the first call nulled target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the bound views and the click listener of the target.
         */
        protected void unbind(T target) {
            target.mCategoryNameText = null;
            target.mCategoryCountText = null;
            // Uses the stored view rather than mSaveSearchButton, since that field is cleared on
            // the next line.
            saveSearchView.setOnClickListener(null);
            target.mSaveSearchButton = null;
        }
    }
}
