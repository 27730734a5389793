/*
 * Connects the four views of a ViewedAdViewHolder, namely the card container, title, image and
 * price, and routes clicks on the container to onViewedAdClicked. Only the container is kept on
 * the unbinder, since it is the one view with a listener to remove. unbind clears that listener
 * and nulls all four fields, and it throws if called a second time.
 */
package com.zenrerio.adverts.viewholder.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ViewedAdViewHolder$$ViewBinder<T extends ViewedAdViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewedAdViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.holder_viewed_ad, "field 'mViewedAdHolder' and method 'onViewedAdClicked'");
        target.mViewedAdHolder = finder.castView(view, R.id.holder_viewed_ad, "field 'mViewedAdHolder'");
        unbinder.viewedAdHolderView = view;
        // The listener sits on the card container, so taps over the title, image or price area
        // reach it too, unless those views handle clicks themselves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewedAdClicked();
            }
        });
        // The title id comes from the com.zenrerio.adverts.cars R class, while the other ids come
        // from com.zenrerio.adverts.R; the layout must contain all of them, or bind throws.
        view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
        target.mAdTitleText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
        view = finder.findRequiredView(source, R.id.image_viewed_ad, "field 'mAdImage'");
        target.mAdImage = finder.castView(view, R.id.image_viewed_ad, "field 'mAdImage'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'");
        target.mPriceText = finder.castView(view, R.id.text_price, "field 'mPriceText'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ViewedAdViewHolder> implements Unbinder {
        private T target;
        View viewedAdHolderView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The listener is removed first, while viewedAdHolderView is still set, and then the
         * target fields are nulled.
         */
        protected void unbind(T target) {
            viewedAdHolderView.setOnClickListener(null);
            target.mViewedAdHolder = null;
            target.mAdTitleText = null;
            target.mAdImage = null;
            target.mPriceText = null;
        }
    }
}
