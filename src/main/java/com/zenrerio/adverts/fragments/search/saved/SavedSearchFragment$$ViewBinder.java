/*
 * Binds the saved-search fragment's four views from the given source into its fields. Each view is
 * looked up as required and then cast to the field's type. The list also gets item-click and
 * item-long-click listeners that pass only the position on to the fragment's onItemClick and
 * onMessageLongClicked. The returned unbinder keeps the list view so it can detach those listeners
 * before nulling every field. It can run once only, since a second unbind throws.
 */
package com.zenrerio.adverts.fragments.search.saved;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.AdvertsListView;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class SavedSearchFragment$$ViewBinder<T extends SavedSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = (ViewGroup) finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(view, R.id.ptr_layout, "field 'mSwipeRefreshLayout'");
    // The description string names the field and both handler methods, because that one list view
    // serves all three bindings.
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.savedSearchList, "field 'mListView', method 'onItemClick', and method 'onMessageLongClicked'");
    target.mListView = (AdvertsListView) finder.castView(view, com.zenrerio.adverts.R.id.savedSearchList, "field 'mListView'");
    // Kept on the unbinder because unbind receives only the target and still has to reach this
    // view to clear its listeners.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p2);
        }
      });
    ((AdapterView<?>) view).setOnItemLongClickListener(
      new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // The fragment's boolean is returned as is, so a false result leaves the long press
          // unconsumed.
          return target.onMessageLongClicked(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SavedSearchFragment> implements Unbinder {
    private T target;

    View listView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes any later unbind() hit the "already cleared" exception instead
      // of nulling fields twice.
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mSwipeRefreshLayout = null;
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      ((AdapterView<?>) listView).setOnItemLongClickListener(null);
      target.mListView = null;
      target.mLoadingScreen = null;
    }
  }
}
