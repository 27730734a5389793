/*
 * Binds EmptyStateView's eight view fields from a root view and wires click handlers on three of
 * them to the matching target methods. bind finds each required view by id and casts it. For a
 * clickable view it stores the view in the unbinder before the shared view variable is reused for
 * the next lookup. The returned unbinder detaches those three listeners and nulls every field, and
 * it can be used only once.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class EmptyStateView$$ViewBinder<T extends EmptyStateView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent, quoting the field and method from the
        // description string. A layout without one of these ids therefore fails at bind time.
        view = finder.findRequiredView(source, R.id.holder_no_content, "field 'mNoContentHolder'");
        target.mNoContentHolder = finder.castView(view, R.id.holder_no_content, "field 'mNoContentHolder'");
        view = finder.findRequiredView(source, R.id.no_connection_content_frame, "field 'mNoConnectionHolder' and method 'retryTapped'");
        target.mNoConnectionHolder = finder.castView(view, R.id.no_connection_content_frame, "field 'mNoConnectionHolder'");
        // Kept so unbind can detach the listener, since the local variable is overwritten by the
        // next lookup.
        unbinder.view2131690627 = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // then calls retryTapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryTapped();
            }
        });
        view = finder.findRequiredView(source, R.id.no_content_action_button, "field 'mPrimaryActionButton' and method 'primaryActionButtonClicked'");
        target.mPrimaryActionButton = finder.castView(view, R.id.no_content_action_button, "field 'mPrimaryActionButton'");
        unbinder.view2131690629 = view;
        // Same wiring for the primary button, forwarding to primaryActionButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.primaryActionButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.button_secondary_action, "field 'mSecondaryActionButton' and method 'secondaryActionButtonClicked'");
        target.mSecondaryActionButton = finder.castView(view, R.id.button_secondary_action, "field 'mSecondaryActionButton'");
        unbinder.view2131690630 = view;
        // Same wiring for the secondary button, forwarding to secondaryActionButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.secondaryActionButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.empty_icon, "field 'mIcon'");
        target.mIcon = finder.castView(view, R.id.empty_icon, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.empty_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.empty_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.empty_divider, "field 'mDivider'");
        // The field is a plain View, so it is assigned without a cast.
        target.mDivider = view;
        view = finder.findRequiredView(source, R.id.empty_details, "field 'mSubTitle'");
        target.mSubTitle = finder.castView(view, R.id.empty_details, "field 'mSubTitle'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EmptyStateView> implements Unbinder {
        View view2131690627;
        View view2131690629;
        View view2131690630;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws IllegalStateException. The first clears the listeners and fields,
         * then drops the target.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Detaches the click listeners from the stored views as well as nulling the fields. Later
         * clicks on those views then no longer call into the target.
         */
        protected void unbind(T target) {
            target.mNoContentHolder = null;
            view2131690627.setOnClickListener(null);
            target.mNoConnectionHolder = null;
            view2131690629.setOnClickListener(null);
            target.mPrimaryActionButton = null;
            view2131690630.setOnClickListener(null);
            target.mSecondaryActionButton = null;
            target.mIcon = null;
            target.mTitle = null;
            target.mDivider = null;
            target.mSubTitle = null;
        }
    }
}
