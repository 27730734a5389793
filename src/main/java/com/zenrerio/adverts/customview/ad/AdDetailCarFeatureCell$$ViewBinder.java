/*
 * Binds the header icon, header text and detail text fields of an AdDetailCarFeatureCell from its
 * inflated layout. It also sets a debouncing click listener on the detail text that calls
 * textLinkClicked. The returned unbinder keeps that view so unbind can remove the listener and
 * null all three fields; a second unbind throws IllegalStateException.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailCarFeatureCell$$ViewBinder<T extends AdDetailCarFeatureCell> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        AdDetailCarFeatureCell$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.image_header, "field 'mHeaderIcon'");
        target.mHeaderIcon = finder.castView(view, R.id.image_header, "field 'mHeaderIcon'");
        view = finder.findRequiredView(source, R.id.text_header, "field 'mHeaderText'");
        target.mHeaderText = finder.castView(view, R.id.text_header, "field 'mHeaderText'");
        view = finder.findRequiredView(source, R.id.text_detail, "field 'mDetailText' and method 'textLinkClicked'");
        target.mDetailText = finder.castView(view, R.id.text_detail, "field 'mDetailText'");
        // Stored so unbind can clear the listener on this exact view after the target field is
        // nulled.
        unbinder.detailTextView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                // The tapped view is not passed on; textLinkClicked checks for a listener itself,
                // so taps before makeTextLink do nothing.
                target.textLinkClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailCarFeatureCell> implements Unbinder {
        private T target;

        View detailTextView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the already-cleared check and the nulling of target always wrap unbind(T).
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mHeaderIcon = null;
            target.mHeaderText = null;
            detailTextView.setOnClickListener(null);
            target.mDetailText = null;
        }
    }
}
