/*
 * Wires the discover ad row's views into a DiscoverAdViewHolder and can later undo that wiring.
 * bind finds each view by id in the source and casts it into the holder's fields. It also gives
 * the content holder a click listener that calls onAdClicked. It returns an InnerUnbinder that
 * keeps the target and the clicked view. Calling unbind on that object detaches the listener and
 * nulls the four view fields, and it can be called only once.
 */
package com.zenrerio.adverts.viewholder.discover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class DiscoverAdViewHolder$$ViewBinder<T extends DiscoverAdViewHolder>
    implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The message names both the field and the click method bound to this id, so a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.holder_discover_ad,
        "field 'mContentHolder' and method 'onAdClicked'");
    target.mContentHolder = finder.castView(view, R.id.holder_discover_ad, "field 'mContentHolder'");
    // The view is kept so unbind can remove its listener; unbind would fail on a null view if this
    // step were skipped.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClicked();
      }
    });
    target.mAdImage = finder.castView(finder.findRequiredView(source, R.id.image_discover_ad, "field 'mAdImage'"), R.id.image_discover_ad, "field 'mAdImage'");
    target.mPriceText = finder.castView(finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'"), R.id.text_price, "field 'mPriceText'");
    // The title id comes from a separate R class, unlike the other three ids.
    target.mTitleText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mTitleText'"), com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mTitleText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DiscoverAdViewHolder> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.mContentHolder = null;
      target.mAdImage = null;
      target.mPriceText = null;
      target.mTitleText = null;
    }
  }
}
