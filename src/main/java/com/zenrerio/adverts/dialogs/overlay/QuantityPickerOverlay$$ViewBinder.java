/*
 * Binds the RecyclerView with id list_quantity to mQuantityList on a QuantityPickerOverlay and
 * returns an unbinder that nulls that field. The unbinder keeps no view, because no listener is
 * attached. It works once; a second unbind throws IllegalStateException.
 */
package com.zenrerio.adverts.dialogs.overlay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class QuantityPickerOverlay$$ViewBinder<T extends QuantityPickerOverlay> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.list_quantity, "field 'mQuantityList'");
        target.mQuantityList = finder.castView(view, R.id.list_quantity, "field 'mQuantityList'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends QuantityPickerOverlay> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeat call fails here.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mQuantityList = null;
        }
    }
}
