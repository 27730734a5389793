/*
 * Connects the views of a thumbnail row to the fields of an AdPlacementImageThumbnailViewHolder,
 * and sends clicks on the thumbnail image to the holder's onThumbnailClicked through a debouncing
 * listener. bind finds each required view by id, casts it into its target field and returns an
 * unbinder that remembers the clickable image view. Calling unbind clears the three fields and
 * detaches the click listener. A second unbind throws, because the target has already been set to
 * null.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class AdPlacementImageThumbnailViewHolder$$ViewBinder<T extends AdPlacementImageThumbnailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent. The holder and image
    // ids come from the cars R class, while the progress bar id comes from the main package R
    // class.
    view = (View) finder.findRequiredView(source, R.id.holder_thumbnail, "field 'mThumbnailHolder'");
    target.mThumbnailHolder = (ViewGroup) finder.castView(view, R.id.holder_thumbnail, "field 'mThumbnailHolder'");
    view = (View) finder.findRequiredView(source, R.id.image_thumbnail, "field 'mThumbnail' and method 'onThumbnailClicked'");
    target.mThumbnail = (ImageView) finder.castView(view, R.id.image_thumbnail, "field 'mThumbnail'");
    unbinder.imageThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThumbnailClicked();
      }
    });
    target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.progress_bar, "field 'mProgressBar'"), com.zenrerio.adverts.R.id.progress_bar, "field 'mProgressBar'");
    return unbinder;
  }

  /**
   * Protected, so a subclass of the binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementImageThumbnailViewHolder> implements Unbinder {
    private T target;

    /**
     * Kept so unbind can detach the click listener from this view after the target's own field is
     * cleared.
     */
    View imageThumbnailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mThumbnailHolder = null;

      imageThumbnailView.setOnClickListener(null);
      target.mThumbnail = null;
      target.mProgressBar = null;
    }
  }
}
