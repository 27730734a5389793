/*
 * Finds each view the description row needs in the given source, casts it and stores it in the
 * holder's fields, then attaches a debounced click listener to the view-more button that calls the
 * holder's postShowDescriptionDialogCallback. bind returns an InnerUnbinder that keeps the button
 * view, so unbind can detach that listener and null every field bind set. Calls go bind first,
 * then unbind once; a second unbind throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.layout.EnhancedTableLayout;

public class AdDetailDescriptionViewHolder$$ViewBinder<T extends AdDetailDescriptionViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first so the button view can be stored on it while the views are
        // still being found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mAdTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_ad_title, "field 'mAdTitleText'"), R.id.text_ad_title, "field 'mAdTitleText'");
        target.mDescriptionText = (TextView) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_description, "field 'mDescriptionText'"), com.zenrerio.adverts.R.id.text_description, "field 'mDescriptionText'");
        View view;
        // One lookup serves both the field and the click listener, so the message names both uses;
        // findRequiredView fails at bind time when the id is absent from the source.
        view = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_view_more, "field 'mViewMoreButton' and method 'postShowDescriptionDialogCallback'");
        target.mViewMoreButton = (TextView) finder.castView(view, com.zenrerio.adverts.R.id.button_view_more, "field 'mViewMoreButton'");
        // Kept on the unbinder because unbind must reach the button after the target's own field
        // has already been cleared.
        unbinder.viewMoreView = view;
        // Debouncing drops a second tap that arrives while the first is still pending, so one
        // burst of taps asks for one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View butterknife_p0) {
                target.postShowDescriptionDialogCallback();
            }
        });
        target.mMetaTable = (EnhancedTableLayout) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.table_meta_details, "field 'mMetaTable'"), com.zenrerio.adverts.R.id.table_meta_details, "field 'mMetaTable'");
        target.mDescriptionTable = (EnhancedTableLayout) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.table_description, "field 'mDescriptionTable'"), com.zenrerio.adverts.R.id.table_description, "field 'mDescriptionTable'");
        target.mMetaDividerTop = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.divider_meta_table_top, "field 'mMetaDividerTop'");
        target.mTableDividerTop = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.divider_description_table_top, "field 'mTableDividerTop'");
        target.mTableDividerBottom = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.divider_description_table_bottom, "field 'mTableDividerBottom'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailDescriptionViewHolder> implements Unbinder {
        private T target;

        /**
         * Set only by bind; unbind relies on it being non-null.
         */
        View viewMoreView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, which is what makes a repeat call land
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mAdTitleText = null;
            target.mDescriptionText = null;
            // The listener is removed through the stored view, since the target's field may no
            // longer point at it.
            viewMoreView.setOnClickListener(null);
            target.mViewMoreButton = null;
            target.mMetaTable = null;
            target.mDescriptionTable = null;
            target.mMetaDividerTop = null;
            target.mTableDividerTop = null;
            target.mTableDividerBottom = null;
        }
    }
}
