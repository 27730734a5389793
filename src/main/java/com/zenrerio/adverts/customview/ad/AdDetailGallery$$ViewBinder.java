/*
 * Binds the views of an inflated layout into the fields of an AdDetailGallery and wires item
 * clicks on the gallery to its showGallery method. It returns an unbinder that undoes both. bind
 * looks up each view by id from the source. The two toolbar scrims are optional and may come back
 * null, while every other view is required and fails the lookup when absent. The gallery view is
 * kept in the unbinder so its item click listener can be removed later, and unbind can run only
 * once.
 */
package com.zenrerio.adverts.customview.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.DistilledGallery;
import com.zenrerio.adverts.customview.scrim.SemiCircularScrim;

// Generated code from Butter Knife. Do not modify!
public class AdDetailGallery$$ViewBinder<T extends AdDetailGallery> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        com.zenrerio.adverts.customview.ad.AdDetailGallery$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Optional lookup: a layout without the toolbar scrims leaves these fields null, which
        // matches their @Nullable declaration and the null checks in showScrims.
        view = finder.findOptionalView(source, R.id.scrim_toolbar_left, null);
        target.mToolbarLeftScrim = finder.castView(view, R.id.scrim_toolbar_left, "field 'mToolbarLeftScrim'");
        view = finder.findOptionalView(source, R.id.scrim_toolbar_right, null);
        target.mToolbarRightScrim = finder.castView(view, R.id.scrim_toolbar_right, "field 'mToolbarRightScrim'");
        view = finder.findRequiredView(source, R.id.scrim_image_number, "field 'mImageNumberScrim'");
        target.mImageNumberScrim = finder.castView(view, R.id.scrim_image_number, "field 'mImageNumberScrim'");
        // The description names both the field and the click method, so a missing view's error
        // message says which binding needs it.
        view = finder.findRequiredView(source, R.id.ad_detail_gallery, "field 'mGallery' and method 'showGallery'");
        target.mGallery = finder.castView(view, R.id.ad_detail_gallery, "field 'mGallery'");
        // The unbinder keeps the gallery view because mGallery is nulled during unbind but the
        // listener still has to be detached.
        unbinder.galleryView = view;
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        // Only the clicked position reaches the target; the adapter view, row view
                        // and row id are dropped.
                        target.showGallery(p2);
                    }
                });
        view = finder.findRequiredView(source, R.id.gallery_text_holder, "field 'mGalleryTexHolder'");
        target.mGalleryTexHolder = finder.castView(view, R.id.gallery_text_holder, "field 'mGalleryTexHolder'");
        view = finder.findRequiredView(source, R.id.text_image_number, "field 'mGalleryNumberText'");
        target.mGalleryNumberText = finder.castView(view, R.id.text_image_number, "field 'mGalleryNumberText'");
        view = finder.findRequiredView(source, R.id.gallery_empty_view, "field 'mGalleryEmptyView'");
        target.mGalleryEmptyView = finder.castView(view, R.id.gallery_empty_view, "field 'mGalleryEmptyView'");
        return unbinder;
    }

    /**
     * Protected factory so a subclass binder can return its own InnerUnbinder that clears more
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AdDetailGallery> implements Unbinder {
        private T target;

        View galleryView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call lands here and throws
            // instead of touching freed fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mToolbarLeftScrim = null;
            target.mToolbarRightScrim = null;
            target.mImageNumberScrim = null;
            ((AdapterView<?>) galleryView).setOnItemClickListener(null);
            // The item click listener was removed on the line above through the stored
            // galleryView, so the anonymous listener no longer keeps the target reachable.
            target.mGallery = null;
            target.mGalleryTexHolder = null;
            target.mGalleryNumberText = null;
            target.mGalleryEmptyView = null;
        }
    }
}
