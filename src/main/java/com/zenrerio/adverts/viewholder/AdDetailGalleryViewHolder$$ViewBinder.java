/*
 * Finds the gallery and its empty-state image in the source and stores them in the holder. It also
 * sets an item-click listener on the gallery that forwards the tapped position to postViewGallery.
 * bind returns an InnerUnbinder holding the gallery view, so unbind can clear that listener and
 * null both fields once; a second unbind throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.DistilledGallery;

public class AdDetailGalleryViewHolder$$ViewBinder<T extends AdDetailGalleryViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // One lookup serves both the field and the item-click listener, so the message names both
        // uses.
        view = (View) finder.findRequiredView(source, R.id.gallery, "field 'mGallery' and method 'postViewGallery'");
        target.mGallery = (DistilledGallery) finder.castView(view, R.id.gallery, "field 'mGallery'");
        // Stored so unbind can reach the gallery after the target's field is nulled.
        unbinder.viewGalleryView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> butterknife_p0, View butterknife_p1, int butterknife_p2, long butterknife_p3) {
                // Only the adapter position is passed on; the clicked child view and the row id
                // are dropped.
                target.postViewGallery(butterknife_p2);
            }
        });
        target.mEmptyGallery = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.gallery_empty_view, "field 'mEmptyGallery'"), R.id.gallery_empty_view, "field 'mEmptyGallery'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailGalleryViewHolder> implements Unbinder {
        private T target;

        View viewGalleryView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The listener is removed through the stored view first, then the fields are cleared.
         */
        protected void unbind(T target) {
            ((AdapterView<?>) viewGalleryView).setOnItemClickListener(null);
            target.mGallery = null;
            target.mEmptyGallery = null;
        }
    }
}
