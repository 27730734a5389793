/*
 * Connects LoadMoreViewHolder to its layout. bind finds the view with id load_more_view in the
 * source, casts it to LoadMoreView and stores it in mLoadMoreView. It then returns an unbinder
 * that later nulls that field. A missing or wrongly typed view fails with an error that names the
 * field.
 */
package com.zenrerio.adverts.adapters.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.loading.LoadMoreView;

public class LoadMoreViewHolder$$ViewBinder<T extends LoadMoreViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.load_more_view, "field 'mLoadMoreView'");
    target.mLoadMoreView = (LoadMoreView) finder.castView(view, R.id.load_more_view, "field 'mLoadMoreView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoadMoreViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLoadMoreView = null;
    }
  }
}
