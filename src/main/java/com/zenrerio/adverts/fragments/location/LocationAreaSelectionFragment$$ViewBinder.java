/*
 * Connects a LocationAreaSelectionFragment to its inflated views. bind looks up each required
 * view, casts it into the matching fragment field, and wires three of them to click handlers that
 * call fragment methods. The views that carry listeners are kept in an InnerUnbinder, whose unbind
 * detaches those listeners and nulls every bound field. So bind must come before unbind, and
 * unbind may run only once.
 */
package com.zenrerio.adverts.fragments.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class LocationAreaSelectionFragment$$ViewBinder<T extends LocationAreaSelectionFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so the clickable views can be recorded on it as they are found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
        target.mContentHolder = finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
        view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.county, "field 'mCountyButton' and method 'countySelected'");
        target.mCountyButton = finder.castView(view, com.zenrerio.adverts.R.id.county, "field 'mCountyButton'");
        unbinder.countyView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-arms, so a quick
        // double tap calls countySelected once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.countySelected();
            }
        });
        view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.area, "field 'mAreaButton' and method 'areaSelected'");
        target.mAreaButton = finder.castView(view, com.zenrerio.adverts.R.id.area, "field 'mAreaButton'");
        unbinder.areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.areaSelected();
            }
        });
        view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_area_disabled_warning, "field 'mAreaDisabledText'");
        target.mAreaDisabledText = finder.castView(view, com.zenrerio.adverts.R.id.text_area_disabled_warning, "field 'mAreaDisabledText'");
        view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_done, "field 'mDoneButton' and method 'selectionsMade'");
        target.mDoneButton = finder.castView(view, com.zenrerio.adverts.R.id.button_done, "field 'mDoneButton'");
        unbinder.doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectionsMade();
            }
        });
        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can return its own InnerUnbinder that clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends LocationAreaSelectionFragment> implements Unbinder {
        private T target;

        View countyView;

        View areaView;

        View doneView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind call throws, because target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed from the stored views rather than through the fragment fields,
         * because those fields are nulled here as well.
         */
        protected void unbind(T target) {
            target.mContentHolder = null;
            countyView.setOnClickListener(null);
            target.mCountyButton = null;
            areaView.setOnClickListener(null);
            target.mAreaButton = null;
            target.mAreaDisabledText = null;
            doneView.setOnClickListener(null);
            target.mDoneButton = null;
        }
    }
}
