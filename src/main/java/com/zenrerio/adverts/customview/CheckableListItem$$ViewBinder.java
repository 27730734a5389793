/*
 * Fills the three view fields of a CheckableListItem from a root view and returns an Unbinder that
 * clears them again. bind looks up each view by id, failing if it is missing, and casts it to the
 * field's type. The unbinder holds the target only until its first unbind.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class CheckableListItem$$ViewBinder<T extends CheckableListItem> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.title, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.detail, "field 'mRightText'");
        target.mRightText = finder.castView(view, R.id.detail, "field 'mRightText'");
        view = finder.findRequiredView(source, R.id.check, "field 'mCheckIcon'");
        target.mCheckIcon = finder.castView(view, R.id.check, "field 'mCheckIcon'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CheckableListItem> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Works only once. The first call nulls the fields and drops the target, and any later
         * call throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTitleText = null;
            target.mRightText = null;
            target.mCheckIcon = null;
        }
    }
}
