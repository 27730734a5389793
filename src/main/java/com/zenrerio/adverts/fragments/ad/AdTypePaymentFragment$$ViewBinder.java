/*
 * Binds five views from the payment fragment's layout into its fields, and later clears them. bind
 * looks up each required view by id, casts it to its field's type, and returns an unbinder that
 * holds the fragment. unbind sets all five fields to null once and throws if it is called again.
 */
package com.zenrerio.adverts.fragments.ad;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.payment.AdPlacementPaymentOptions;

public class AdTypePaymentFragment$$ViewBinder<T extends AdTypePaymentFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built first so the same object holding this target is returned after all
        // fields are set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup fails when the id is absent. The quoted field text names the field in
        // the error message.
        view = finder.findRequiredView(source, R.id.button_done, "field 'mContinueButton'");
        target.mContinueButton = (Button) finder.castView(view, R.id.button_done, "field 'mContinueButton'");
        view = finder.findRequiredView(source, R.id.priorityTitleText, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.priorityTitleText, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.payment_options, "field 'mPaymentOptions'");
        target.mPaymentOptions = (AdPlacementPaymentOptions) finder.castView(view, R.id.payment_options, "field 'mPaymentOptions'");
        view = finder.findRequiredView(source, R.id.bottom_message, "field 'mTermsText'");
        target.mTermsText = (TextView) finder.castView(view, R.id.bottom_message, "field 'mTermsText'");
        // This id comes from a different R class than the other four, so the layout must carry an
        // id defined there.
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdTypePaymentFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails rather than clearing
            // fields silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This is kept separate from the final unbind() so a subclass can clear extra fields while
         * the null guard stays in one place.
         */
        protected void unbind(T target) {
            target.mContinueButton = null;
            target.mTitleText = null;
            target.mPaymentOptions = null;
            target.mTermsText = null;
            target.mLoadingScreen = null;
        }
    }
}
