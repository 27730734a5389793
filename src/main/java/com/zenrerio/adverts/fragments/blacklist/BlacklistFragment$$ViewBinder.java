/*
 * Binds the four views of the blacklist fragment and returns an unbinder that clears them. Each
 * view is found with findRequiredView and converted with castView, so a layout missing any of
 * these ids, or holding the wrong view type, fails at bind time. No listeners are set here, so
 * unbinding only nulls the fields. Each unbinder works once: unbind clears its target, and a
 * second call throws IllegalStateException.
 */
package com.zenrerio.adverts.fragments.blacklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class BlacklistFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.blacklist.BlacklistFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.mContentHolder = finder.castView(finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'"), R.id.holder_content, "field 'mContentHolder'");
    target.mLoadingScreen = finder.castView(finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'"), R.id.loading_screen, "field 'mLoadingScreen'");
    // The list id comes from the adverts R class, while the other three ids come from the cars R
    // class.
    target.mBlacklistList = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_blacklist_users, "field 'mBlacklistList'"), com.zenrerio.adverts.R.id.list_blacklist_users, "field 'mBlacklistList'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'"), R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.blacklist.BlacklistFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind instead of running the field clearing on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference keeps the unbinder from holding on to the fragment after its views
      // are cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mLoadingScreen = null;
      target.mBlacklistList = null;
      target.mSwipeRefreshLayout = null;
    }
  }
}
