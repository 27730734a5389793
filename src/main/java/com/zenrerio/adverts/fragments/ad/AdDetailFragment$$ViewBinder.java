/*
 * Finds the swipe-refresh layout and the details list in a source view by resource id and assigns
 * them to the fragment's fields. It returns an unbinder that later sets those same two fields back
 * to null. The unbinder holds the fragment until its first unbind, so it can be used once.
 */
package com.zenrerio.adverts.fragments.ad;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.HorizontalSupportSwipeRefreshLayout;

public class AdDetailFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.ad.AdDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted field name
    // goes into that error message. The two ids come from different R classes, matching the
    // fragment's BindView annotations.
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_ad_details, "field 'mAdDetailsList'");
    target.mAdDetailsList = finder.castView(view, com.zenrerio.adverts.R.id.list_ad_details, "field 'mAdDetailsList'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.ad.AdDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws here instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mAdDetailsList = null;
    }
  }
}
