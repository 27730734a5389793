/*
 * Wires a LoadMoreView to its inflated children. bind looks up the tap-to-load text and the
 * loading screen under the given source and assigns them to the target's fields. It also attaches
 * a debounced click listener that calls loadMoreClicked. The returned InnerUnbinder keeps the
 * clicked view so that unbind can later remove that listener and null both fields.
 */
package com.zenrerio.adverts.customview.loading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class LoadMoreView$$ViewBinder<T extends LoadMoreView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    // findRequiredView does not accept a missing id, so the layout must contain both ids; the
    // description string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.loadmoreText, "field 'mTapToLoadMore' and method 'loadMoreClicked'");
    target.mTapToLoadMore = finder.castView(view, R.id.loadmoreText, "field 'mTapToLoadMore'");
    // Kept on the unbinder because unbind nulls the target's field but still has to detach the
    // listener from this same view.
    unbinder.tapToLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.loadMoreClicked();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoadMoreView> implements Unbinder {
    View tapToLoadMoreView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target null and throws, so each unbinder clears its bindings at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tapToLoadMoreView.setOnClickListener(null);
      target.mTapToLoadMore = null;
      target.mLoadingScreen = null;
    }
  }
}
