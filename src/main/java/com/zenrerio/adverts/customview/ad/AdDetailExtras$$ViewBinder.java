/*
 * Connects an AdDetailExtras' fields to views found in a source by id, and sends clicks on the
 * close image to closeExtras. bind stores each cast view on the target and keeps the clickable
 * view in the returned unbinder. unbind can then clear that listener and null every bound field,
 * and it may be called only once.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailExtras$$ViewBinder<T extends AdDetailExtras> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder exists before the lookups so the close view can be recorded on it as it is
        // bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.mExtraHolder = finder.castView(finder.findRequiredView(source, R.id.holder_extras, "field 'mExtraHolder'"), R.id.holder_extras, "field 'mExtraHolder'");
        target.mExtrasHeader = finder.castView(finder.findRequiredView(source, R.id.holder_header_extras, "field 'mExtrasHeader'"), R.id.holder_header_extras, "field 'mExtrasHeader'");

        View view = finder.findRequiredView(source, R.id.image_close_extras, "field 'mCloseButton' and method 'closeExtras'");
        target.mCloseButton = finder.castView(view, R.id.image_close_extras, "field 'mCloseButton'");
        // The view is kept separately so unbind can detach its listener independently of the
        // target field.
        unbinder.closeExtrasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeExtras();
            }
        });

        target.mExtrasList = finder.castView(finder.findRequiredView(source, R.id.list_extras, "field 'mExtrasList'"), R.id.list_extras, "field 'mExtrasList'");

        return unbinder;
    }

    /* BINDING INNER UNBINDER */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // This is protected so a subclass binder can supply an unbinder subclass with extra
        // cleanup.
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailExtras> implements Unbinder {
        private T target;
        View closeExtrasView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so a repeated call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mExtraHolder = null;
            target.mExtrasHeader = null;
            // Clearing the listener drops the anonymous listener that references the target.
            closeExtrasView.setOnClickListener(null);
            target.mCloseButton = null;
            target.mExtrasList = null;
        }
    }
}
