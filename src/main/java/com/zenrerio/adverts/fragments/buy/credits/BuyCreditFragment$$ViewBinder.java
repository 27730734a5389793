/*
 * Looks up the views of the buy-credit layout inside source and stores them in the fragment's
 * fields, sends pay-button clicks to buyCredit, and gathers six credit cells into one array. The
 * returned unbinder is the only path that later clears those fields and the click listener, and it
 * can run just once.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.BuyCreditCell;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class BuyCreditFragment$$ViewBinder<T extends BuyCreditFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent, so a layout missing any of these views
        // fails at bind time instead of leaving a null field.
        target.mCreditBalance = finder.castView(finder.findRequiredView(source, R.id.text_credit_balance, "field 'mCreditBalance'"), R.id.text_credit_balance, "field 'mCreditBalance'");
        View view;
        view = finder.findRequiredView(source, R.id.button_pay, "field 'mPayButton' and method 'buyCredit'");
        target.mPayButton = finder.castView(view, R.id.button_pay, "field 'mPayButton'");
        // The raw view is kept on the unbinder so unbind can detach the listener even though it
        // nulls the fragment's mPayButton.
        unbinder.payView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap leads to
        // one buyCredit call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.buyCredit();
            }
        });
        target.mLoadingScreen = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
        // Array order runs from the 50 cell down to the 3 cell; the fragment indexes cells by this
        // position when filling prices and tracking the selection.
        target.mBuyCreditCells = Utils.arrayOf(
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_50, "field 'mBuyCreditCells'"), 
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_25, "field 'mBuyCreditCells'"), 
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_15, "field 'mBuyCreditCells'"), 
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_10, "field 'mBuyCreditCells'"), 
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_5, "field 'mBuyCreditCells'"), 
                finder.<BuyCreditCell>findRequiredView(source, R.id.cell_buy_3, "field 'mBuyCreditCells'"));
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends BuyCreditFragment> implements Unbinder {
        private T target;

        View payView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mCreditBalance = null;
            // Uses payView because mPayButton is nulled on the next line.
            payView.setOnClickListener(null);
            target.mPayButton = null;
            target.mLoadingScreen = null;
            target.mBuyCreditCells = null;
        }
    }
}
