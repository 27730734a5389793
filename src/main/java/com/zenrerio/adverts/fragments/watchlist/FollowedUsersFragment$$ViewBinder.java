/*
 * Looks up four required views in a source view, assigns them to fields of a followed-users
 * fragment, and returns an unbinder that later nulls those same fields. bind does the lookups and
 * gets its unbinder from createUnbinder, so a subclass can supply its own; that unbinder holds the
 * target until its one permitted unbind call.
 */
package com.zenrerio.adverts.fragments.watchlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class FollowedUsersFragment$$ViewBinder<T extends FollowedUsersFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the Finder reports if the id is missing from the source
    // or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    // This id comes from the main app R class, while the other three come from the imported cars R
    // class; all four must exist in the same inflated layout.
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.list_followed_users, "field 'mFollowedUsersList'");
    target.mFollowedUsersList = finder.castView(view, com.zenrerio.adverts.R.id.list_followed_users, "field 'mFollowedUsersList'");
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FollowedUsersFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws, so each unbinder
      // can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields that bind set, dropping the fragment's references to the
     * views.
     */
    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mSwipeRefreshLayout = null;
      target.mFollowedUsersList = null;
      target.mLoadingScreen = null;
    }
  }
}
