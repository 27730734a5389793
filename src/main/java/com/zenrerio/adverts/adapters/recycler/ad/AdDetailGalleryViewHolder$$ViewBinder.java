/*
 * Connects AdDetailGalleryViewHolder to its layout. bind finds the views with ids galleryImage and
 * frameLayout, casts them to ImageView and FrameLayout, and stores them in mGalleryImage and
 * mFrameLayout. The returned unbinder later nulls both fields. Each lookup is required, so a
 * missing or wrongly typed view fails with an error that names its field.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailGalleryViewHolder$$ViewBinder<T extends AdDetailGalleryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.galleryImage, "field 'mGalleryImage'");
    target.mGalleryImage = (ImageView) finder.castView(view, R.id.galleryImage, "field 'mGalleryImage'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'mFrameLayout'");
    target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.frameLayout, "field 'mFrameLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailGalleryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mGalleryImage = null;
      target.mFrameLayout = null;
    }
  }
}
