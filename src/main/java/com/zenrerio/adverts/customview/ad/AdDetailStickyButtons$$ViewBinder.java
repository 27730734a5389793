/*
 * Binds the two buttons of an AdDetailStickyButtons into its fields and routes their clicks to
 * postComment and sendPm. It returns an unbinder that removes both listeners and nulls both
 * fields. Both views are required, and a missing one fails with a message naming the field and the
 * method. Clicks pass through Butter Knife's DebouncingOnClickListener, which drops rapid repeated
 * clicks.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

// Generated code from Butter Knife. Do not modify!
public class AdDetailStickyButtons$$ViewBinder<T extends AdDetailStickyButtons> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        com.zenrerio.adverts.customview.ad.AdDetailStickyButtons$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.button_post_comment, "field 'mPostCommentButton' and method 'postComment'");
        target.mPostCommentButton = finder.castView(view, R.id.button_post_comment, "field 'mPostCommentButton'");
        // The view is kept so unbind can detach its listener after the field is nulled.
        unbinder.postCommentView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.postComment();
                    }
                });
        view = finder.findRequiredView(source, R.id.button_place_offer, "field 'mPlaceOfferButton' and method 'sendPm'");
        target.mPlaceOfferButton = finder.castView(view, R.id.button_place_offer, "field 'mPlaceOfferButton'");
        // The same pattern for the offer button: the field is set, the view is stored for unbind,
        // and clicks go to sendPm.
        unbinder.placeOfferView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.sendPm();
                    }
                });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailStickyButtons> implements Unbinder {
        private T target;

        View postCommentView;

        View placeOfferView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // One-shot guard: the target is nulled after the first unbind, so a repeat call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // Each listener is removed through the stored view before the matching field is
            // cleared, so the buttons stop holding the target.
            postCommentView.setOnClickListener(null);
            target.mPostCommentButton = null;
            placeOfferView.setOnClickListener(null);
            target.mPlaceOfferButton = null;
        }
    }
}
