/*
 * Connects a GalleryPage to its layout: bind finds the required view with id gallery, casts it to
 * AdvertsViewPager and stores it in mGallery, then returns an unbinder that later clears that
 * field. createUnbinder is the hook for supplying a different InnerUnbinder.
 */
package com.zenrerio.adverts.activities.images;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsViewPager;

public class GalleryPage$$ViewBinder<T extends GalleryPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    view = finder.findRequiredView(source, R.id.gallery, "field 'mGallery'");
    target.mGallery = (AdvertsViewPager) finder.castView((View) view, R.id.gallery, "field 'mGallery'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GalleryPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // the field twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mGallery = null;
    }
  }
}
