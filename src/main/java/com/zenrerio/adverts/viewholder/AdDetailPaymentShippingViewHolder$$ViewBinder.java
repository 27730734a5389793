/*
 * Finds the shipping and payment containers and the payment label in the source, casts them and
 * stores them in the holder. bind returns an InnerUnbinder that keeps only the target and nulls
 * all three fields on unbind. With no listeners there is no view to detach, and a second unbind
 * throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailPaymentShippingViewHolder$$ViewBinder<T extends AdDetailPaymentShippingViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails at bind time if the id is missing, and castView fails if the view
        // is not the declared type.
        target.mShippingHolder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.holder_shipping, "field 'mShippingHolder'"), R.id.holder_shipping, "field 'mShippingHolder'");
        target.mPaymentHolder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.holder_payment, "field 'mPaymentHolder'"), R.id.holder_payment, "field 'mPaymentHolder'");
        target.mPaymentLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_payment_label, "field 'mPaymentLabel'"), R.id.text_payment_label, "field 'mPaymentLabel'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailPaymentShippingViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only the holder's references are cleared; the views themselves and any children added to
         * the containers are left as they are.
         */
        protected void unbind(T target) {
            target.mShippingHolder = null;
            target.mPaymentHolder = null;
            target.mPaymentLabel = null;
        }
    }
}
