/*
 * ButterKnife view binder for BumpAdSuccessFragment. bind looks up five views in the inflated
 * layout by resource id, casts each to its field's type and stores it on the fragment, then
 * returns an unbinder that clears those same five fields. The quoted field names only feed the
 * error messages raised when a view is missing or has the wrong type.
 */
package com.zenrerio.adverts.fragments.bump;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BumpAdSuccessFragment$$ViewBinder<T extends BumpAdSuccessFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built before any lookup but is returned only if all five views are
        // found; a failed lookup throws and leaves the fragment with whatever fields were already
        // set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.image_bump_success, "field 'mBumpSuccessImage'");
        target.mBumpSuccessImage = finder.castView(view, R.id.image_bump_success, "field 'mBumpSuccessImage'");
        view = finder.findRequiredView(source, R.id.image_cascading_arrows, "field 'mCascadingArrowsView'");
        target.mCascadingArrowsView = finder.castView(view, R.id.image_cascading_arrows, "field 'mCascadingArrowsView'");
        view = finder.findRequiredView(source, R.id.text_bump_success_title, "field 'mBumpSuccessTitle'");
        target.mBumpSuccessTitle = finder.castView(view, R.id.text_bump_success_title, "field 'mBumpSuccessTitle'");
        view = finder.findRequiredView(source, R.id.text_bump_success_message, "field 'mBumpSuccessMessage'");
        target.mBumpSuccessMessage = finder.castView(view, R.id.text_bump_success_message, "field 'mBumpSuccessMessage'");
        view = finder.findRequiredView(source, R.id.footer_standard_buttons, "field 'mFooterStandardButtons'");
        target.mFooterStandardButtons = finder.castView(view, R.id.footer_standard_buttons, "field 'mFooterStandardButtons'");
        return unbinder;
    }

    /**
     * Being protected lets a subclass binder return its own InnerUnbinder subclass that clears
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BumpAdSuccessFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {this.target = target;}

        @Override
        public final void unbind() {
            // Unbinding is one-shot: the target is nulled after clearing, so a second call throws
            // instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Must null exactly the fields bind sets; a field added to bind but not here keeps its
         * view after unbind.
         */
        protected void unbind(T target) {
            target.mBumpSuccessImage = null;
            target.mCascadingArrowsView = null;
            target.mBumpSuccessTitle = null;
            target.mBumpSuccessMessage = null;
            target.mFooterStandardButtons = null;
        }
    }
}
