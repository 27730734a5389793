/*
 * Binds a CollectionShippingOverlay's close image, title text and address text to views looked up
 * by id in a source, and makes a click on the close image call dismissOverlay. The returned
 * InnerUnbinder keeps the close view so it can later detach that click listener and null the three
 * fields. Each bind gets its own unbinder, which works once; a second unbind call throws
 * IllegalStateException. createUnbinder lets a subclass supply its own InnerUnbinder.
 */
package com.zenrerio.adverts.dialogs.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class CollectionShippingOverlay$$ViewBinder<T extends CollectionShippingOverlay> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description names the field and the method, so the error raised for a missing id
        // tells which binding failed.
        view = finder.findRequiredView(source, R.id.image_close_overlay, "field 'mCloseOverlayImage' and method 'dismissOverlay'");
        target.mCloseOverlayImage = finder.castView(view, R.id.image_close_overlay, "field 'mCloseOverlayImage'");
        // Kept because unbind has to reach this view to clear its listener.
        unbinder.closeOverlayView = view;
        // The listener holds the target, so it stays set until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissOverlay();
            }
        });
        view = finder.findRequiredView(source, R.id.text_overlay_title, "field 'mOverlayTitle'");
        target.mOverlayTitle = finder.castView(view, R.id.text_overlay_title, "field 'mOverlayTitle'");
        view = finder.findRequiredView(source, R.id.text_address, "field 'mAddressText'");
        target.mAddressText = finder.castView(view, R.id.text_address, "field 'mAddressText'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CollectionShippingOverlay> implements Unbinder {
        private T target;

        View closeOverlayView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling the target below makes a repeated unbind land here.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            // The listener is removed before the fields are cleared, so a late click can no longer
            // reach the target.
            this.closeOverlayView.setOnClickListener(null);
            target.mCloseOverlayImage = null;
            target.mOverlayTitle = null;
            target.mAddressText = null;
        }
    }
}
