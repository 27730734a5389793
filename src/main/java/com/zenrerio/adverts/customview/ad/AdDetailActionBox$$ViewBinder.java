/*
 * Connects an AdDetailActionBox to the views in its inflated layout. bind looks up each required
 * id under source, casts the view into the matching field of the target, and gives the button-one
 * holder and buttons two and three a debouncing click listener that calls onButtonClicked with the
 * tapped view. The views that carry listeners are kept on the returned unbinder, so unbind can
 * remove those listeners and then null every bound field. A required id with no matching view
 * makes bind fail rather than leave a field null.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailActionBox$$ViewBinder<T extends AdDetailActionBox> implements ViewBinder<T> {
    /**
     * The unbinder is created first because each clickable view is stored on it at the moment its
     * listener is attached.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        AdDetailActionBox$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The listener goes on the holder, not the text view, and onButtonClicked compares the
        // tapped view against this same holder to report ButtonNumber.ONE.
        view = finder.findRequiredView(source, R.id.action_button_one_holder, "field 'mActionButtonOneHolder' and method 'onButtonClicked'");
        target.mActionButtonOneHolder = finder.castView(view, R.id.action_button_one_holder, "field 'mActionButtonOneHolder'");
        // Kept so unbind can clear the listener on the exact view it was set on, after the target
        // fields are already gone.
        unbinder.buttonOneHolderView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onButtonClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.icon_button_one, "field 'mButtonOneIcon'");
        target.mButtonOneIcon = finder.castView(view, R.id.icon_button_one, "field 'mButtonOneIcon'");
        view = finder.findRequiredView(source, R.id.action_button_one, "field 'mActionButtonOne'");
        target.mActionButtonOne = finder.castView(view, R.id.action_button_one, "field 'mActionButtonOne'");
        // Dividers are bound as plain View fields, so no cast is made.
        target.mDividerOne = finder.findRequiredView(source, R.id.divider_one, "field 'mDividerOne'");
        view = finder.findRequiredView(source, R.id.action_button_two, "field 'mActionButtonTwo' and method 'onButtonClicked'");
        target.mActionButtonTwo = finder.castView(view, R.id.action_button_two, "field 'mActionButtonTwo'");
        unbinder.buttonTwoView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onButtonClicked(clickedView);
            }
        });
        target.mDividerTwo = finder.findRequiredView(source, R.id.divider_two, "field 'mDividerTwo'");
        view = finder.findRequiredView(source, R.id.action_button_three, "field 'mActionButtonThree' and method 'onButtonClicked'");
        target.mActionButtonThree = finder.castView(view, R.id.action_button_three, "field 'mActionButtonThree'");
        unbinder.buttonThreeView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onButtonClicked(clickedView);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until the first unbind; the three view fields are package-visible so bind
     * can fill them as it goes.
     */
    protected static class InnerUnbinder<T extends AdDetailActionBox> implements Unbinder {
        private T target;

        View buttonOneHolderView;

        View buttonTwoView;

        View buttonThreeView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the already-cleared check and the nulling of target always wrap any override of
         * unbind(T); a second call throws IllegalStateException instead of touching the views
         * again.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views rather than the target fields, so the
         * order relative to nulling the fields does not matter.
         */
        protected void unbind(T target) {
            buttonOneHolderView.setOnClickListener(null);
            target.mActionButtonOneHolder = null;
            target.mButtonOneIcon = null;
            target.mActionButtonOne = null;
            target.mDividerOne = null;
            buttonTwoView.setOnClickListener(null);
            target.mActionButtonTwo = null;
            target.mDividerTwo = null;
            buttonThreeView.setOnClickListener(null);
            target.mActionButtonThree = null;
        }
    }
}
