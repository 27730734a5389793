/*
 * Connects an AdDetailDescriptionView's fields to views found in a source by id, and routes clicks
 * on three of them to the target's handlers. bind looks up each required view, casts it and stores
 * it on the target. For each clickable view it also keeps the raw view in the unbinder, so unbind
 * can detach that listener after the target fields are cleared. The returned unbinder can be used
 * once; a second unbind call throws.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailDescriptionView$$ViewBinder<T extends AdDetailDescriptionView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be recorded on it
        // as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.mContentScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'"), R.id.scroll_content, "field 'mContentScroll'");
        target.mDescriptionActionsHolder = finder.castView(finder.findRequiredView(source, R.id.holder_description_actions, "field 'mDescriptionActionsHolder'"), R.id.holder_description_actions, "field 'mDescriptionActionsHolder'");
        target.mDescriptionText = finder.castView(finder.findRequiredView(source, R.id.text_description, "field 'mDescriptionText'"), R.id.text_description, "field 'mDescriptionText'");

        View view;
        // The arrow icon and the state text both call changeDescriptionState, so tapping either
        // one toggles the description.
        view = finder.findRequiredView(source, R.id.image_arrow_icon, "field 'mArrowIcon' and method 'changeDescriptionState'");
        target.mArrowIcon = finder.castView(view, R.id.image_arrow_icon, "field 'mArrowIcon'");
        // The view is kept separately so unbind can remove its listener, which captures the
        // target, even after the field is nulled.
        unbinder.arrowIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeDescriptionState();
            }
        });

        view = finder.findRequiredView(source, R.id.text_description_state, "field 'mDescriptionStateText' and method 'changeDescriptionState'");
        target.mDescriptionStateText = finder.castView(view, R.id.text_description_state, "field 'mDescriptionStateText'");
        unbinder.textDescriptionStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeDescriptionState();
            }
        });

        target.mReportIcon = finder.castView(finder.findRequiredView(source, R.id.image_report_icon, "field 'mReportIcon'"), R.id.image_report_icon, "field 'mReportIcon'");

        // The report text calls the no-argument showReport overload, not showReport(boolean).
        view = finder.findRequiredView(source, R.id.text_report, "field 'mReportText' and method 'showReport'");
        target.mReportText = finder.castView(view, R.id.text_report, "field 'mReportText'");
        unbinder.textReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showReport();
            }
        });

        return unbinder;
    }

    /* BINDING INNER UNBINDER */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailDescriptionView> implements Unbinder {
        private T target;
        View arrowIconView;
        View textDescriptionStateView;
        View textReportView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so this guard makes repeated unbinding fail
            // loudly rather than touch a released view.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mContentScroll = null;
            target.mDescriptionActionsHolder = null;
            target.mDescriptionText = null;
            // Each listener is cleared before its field is nulled, so the view no longer holds the
            // anonymous listener that references the target.
            arrowIconView.setOnClickListener(null);
            target.mArrowIcon = null;
            textDescriptionStateView.setOnClickListener(null);
            target.mDescriptionStateText = null;
            target.mReportIcon = null;
            textReportView.setOnClickListener(null);
            target.mReportText = null;
        }
    }
}
