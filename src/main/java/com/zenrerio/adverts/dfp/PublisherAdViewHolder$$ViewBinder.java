/*
 * Binds the ad_view_holder view into PublisherAdViewHolder.mAdViewHolder and returns an Unbinder
 * that clears that field again. Binding must happen before the holder touches the field, and each
 * Unbinder can be used only once.
 */
package com.zenrerio.adverts.dfp;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

@SuppressWarnings("ALL")
public class PublisherAdViewHolder$$ViewBinder<T extends PublisherAdViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time, naming the field, when the layout lacks this id, rather
    // than leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.ad_view_holder, "field 'mAdViewHolder'");
    target.mAdViewHolder = (ViewGroup) finder.castView(view, R.id.ad_view_holder, "field 'mAdViewHolder'");
    return unbinder;
  }

  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<>(target);
  }

  protected static class UnbinderImpl<T extends PublisherAdViewHolder> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAdViewHolder = null;
    }
  }
}
