/*
 * Copies five views from ViewedAdsFragment's inflated layout into its fields and returns an object
 * that later sets them back to null. bind finds each view by id through the Finder, casts it and
 * assigns it. createUnbinder supplies the returned InnerUnbinder, and a subclass may override it.
 * That object holds the fragment only until its first unbind.
 */
package com.zenrerio.adverts.fragments.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.EmptyStateView;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class ViewedAdsFragment$$ViewBinder<T extends ViewedAdsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built before any lookup but returned only after all five fields are set, so a lookup that
    // throws leaves the caller with no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field description goes into the exception text when the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = (FrameLayout) finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(view, R.id.ptr_layout,
        "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_viewed_ads, "field 'mViewedAdsList'");
    target.mViewedAdsList = (RecyclerView) finder.castView(view, com.zenrerio.adverts.R.id.list_viewed_ads,
        "field 'mViewedAdsList'");
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, R.id.loading_screen,
        "field 'mLoadingScreen'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (EmptyStateView) finder.castView(view, com.zenrerio.adverts.R.id.empty_view,
        "field 'mEmptyView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ViewedAdsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind sets. A subclass overriding it can clear more.
     */
    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mSwipeRefreshLayout = null;
      target.mViewedAdsList = null;
      target.mLoadingScreen = null;
      target.mEmptyView = null;
    }
  }
}
