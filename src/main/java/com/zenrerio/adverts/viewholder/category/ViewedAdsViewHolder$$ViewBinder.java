/*
 * Connects a ViewedAdsViewHolder to its layout views. bind looks up four views by id in the
 * source, stores them in the holder's fields and attaches debounced click listeners that call the
 * holder's toggleExpandCollapse and viewAllAds. It returns an InnerUnbinder that keeps the clicked
 * views, so unbind can later detach those listeners and null the holder's fields.
 */
package com.zenrerio.adverts.viewholder.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ViewedAdsViewHolder$$ViewBinder<T extends ViewedAdsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the clickable views can be stored on it as
    // they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the quoted field if the id is missing from the
    // layout, so binding stops at the first absent view.
    target.mViewedAdsHolder = finder.castView(finder.findRequiredView(source, R.id.holder_viewed_ads, "field 'mViewedAdsHolder'"), R.id.holder_viewed_ads, "field 'mViewedAdsHolder'");
    unbinder.imageExpandStateView = finder.findRequiredView(source, R.id.image_expand_state, "field 'mExpandStateImage' and method 'toggleExpandCollapse'");
    target.mExpandStateImage = finder.castView(unbinder.imageExpandStateView, R.id.image_expand_state, "field 'mExpandStateImage'");
    unbinder.imageExpandStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleExpandCollapse();
      }
    });
    unbinder.textViewAllView = finder.findRequiredView(source, R.id.text_view_all, "field 'mViewAllText' and method 'viewAllAds'");
    target.mViewAllText = finder.castView(unbinder.textViewAllView, R.id.text_view_all, "field 'mViewAllText'");
    unbinder.textViewAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAllAds();
      }
    });
    target.mViewedAdsList = finder.castView(finder.findRequiredView(source, R.id.list_viewed_ads, "field 'mViewedAdsList'"), R.id.list_viewed_ads, "field 'mViewedAdsList'");
    // This label has no field in the holder. It is looked up only so that a click on it toggles
    // the list, just as a click on the expand icon does.
    unbinder.textRecentlyViewedLabelView = finder.findRequiredView(source, R.id.text_recently_viewed_label, "method 'toggleExpandCollapse'");
    unbinder.textRecentlyViewedLabelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleExpandCollapse();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ViewedAdsViewHolder> implements Unbinder {
    private T target;

    View imageExpandStateView;

    View textViewAllView;

    View textRecentlyViewedLabelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached along with the field references, so no click can reach the holder
     * after unbinding.
     */
    protected void unbind(T target) {
      target.mViewedAdsHolder = null;
      imageExpandStateView.setOnClickListener(null);
      target.mExpandStateImage = null;
      textViewAllView.setOnClickListener(null);
      target.mViewAllText = null;
      target.mViewedAdsList = null;
      textRecentlyViewedLabelView.setOnClickListener(null);
    }
  }
}
