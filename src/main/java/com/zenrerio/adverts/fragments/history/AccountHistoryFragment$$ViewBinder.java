/*
 * Connects three views of an inflated account history layout to fields of an
 * AccountHistoryFragment, and clears them again later. bind looks up each id through the Finder,
 * which reports the named field if the view is required but missing. It then casts the view to the
 * field's type and returns an InnerUnbinder holding the target. Calling unbind on that unbinder
 * nulls the same three fields.
 */
package com.zenrerio.adverts.fragments.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsListView;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AccountHistoryFragment$$ViewBinder<T extends AccountHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    // This id is taken from com.zenrerio.adverts.R, while the other two come from
    // com.zenrerio.adverts.cars.R, matching the ids in the fragment's BindView annotations.
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_account_history, "field 'mAccountHistoryList'");
    target.mAccountHistoryList = finder.castView(view, com.zenrerio.adverts.R.id.list_account_history, "field 'mAccountHistoryList'");
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AccountHistoryFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws; subclasses can override
      // unbind(T) to clear more fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mAccountHistoryList = null;
      target.mLoadingScreen = null;
    }
  }
}
