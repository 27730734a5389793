/*
 * Looks up five required child views in the source through the finder, casts each one and stores
 * it in the matching field of a ShowcaseView. It then returns an unbinder that sets the same
 * fields back to null. The unbinder works once: a second unbind throws.
 */
package com.zenrerio.adverts.customview.showcase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

@SuppressWarnings("unchecked")
public class ShowcaseView$$ViewBinder<T extends ShowcaseView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id fails here, and the quoted string names the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.holder_showcase_message, "field 'mMessageHolder'");
    target.mMessageHolder = finder.castView(view, R.id.holder_showcase_message, "field 'mMessageHolder'");
    // Ids come from two R classes, the adverts module and the cars module, and each cast reuses
    // its lookup's id.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_close, "field 'mCloseButton'");
    target.mCloseButton = finder.castView(view, com.zenrerio.adverts.cars.R.id.image_close, "field 'mCloseButton'");
    view = finder.findRequiredView(source, R.id.image_showcase, "field 'mShowcaseImage'");
    target.mShowcaseImage = finder.castView(view, R.id.image_showcase, "field 'mShowcaseImage'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_message, "field 'mMessageText'");
    target.mMessageText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_message, "field 'mMessageText'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShowcaseView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this guard makes repeat calls fail fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields bind assigned.
     */
    protected void unbind(T target) {
      target.mMessageHolder = null;
      target.mCloseButton = null;
      target.mShowcaseImage = null;
      target.mTitleText = null;
      target.mMessageText = null;
    }
  }
}
