/*
 * Connects the category name TextView of a CategoryViewHolder and makes clicks on it call
 * onCategoryClicked. The returned unbinder keeps that view, so unbind can remove its click
 * listener and null the field. A second unbind call is refused.
 */
package com.zenrerio.adverts.viewholder.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class CategoryViewHolder$$ViewBinder<T extends CategoryViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        CategoryViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Throws if text_category_name is missing from source, so the field is not left null after
        // bind.
        view = finder.findRequiredView(source, R.id.text_category_name, "field 'mCategoryNameText' and method 'onCategoryClicked'");
        target.mCategoryNameText = finder.castView(view, R.id.text_category_name, "field 'mCategoryNameText'");
        unbinder.categoryNameView = view;
        // The listener captures target, so taps reach the holder bound here until unbind removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CategoryViewHolder> implements Unbinder {
        private T target;
        View categoryNameView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Nulling target makes any later unbind call throw, so the bindings are cleared at
            // most once.
            target = null;
        }

        protected void unbind(T target) {
            categoryNameView.setOnClickListener(null);
            target.mCategoryNameText = null;
        }
    }
}
